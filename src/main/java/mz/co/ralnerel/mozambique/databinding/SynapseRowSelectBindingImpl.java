/*
 * Implements the select row binding, which keeps a DropDownElement and writes its drop-down value
 * into the row's text view. setValues and invalidateAll set bits in the shared mDirtyFlags field
 * and request a rebind. When executeBindings runs later, it reads and clears those bits under the
 * object's lock and updates the text if either bit was set. A null element passes null as the
 * text.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mz.co.ralnerel.mozambique.network.models.request.DropDownElement;

public class SynapseRowSelectBindingImpl extends SynapseRowSelectBinding {

  /**
   * Both stay null, meaning mapBindings has no included layouts and no extra id-mapped views to
   * record.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public SynapseRowSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
    // drop-down text view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SynapseRowSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    // Clearing the tags removes the markers used to find these views, and setRootTag then ties the
    // root to this binding.
    this.dropDownItem.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings writes the text even if setValues is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 1 (0x2) is the invalidate-all flag; it overwrites rather than ORs the flags, and
        // executeBindings treats either bit the same.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the generated id of the "Values" variable
    if (8 == variableId) {
      setValues((DropDownElement) variable);
    }
    else {
      // Returns false for any other id, so a caller can tell that the variable does not belong to
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValues(@Nullable DropDownElement Values) {
    this.mValues = Values;
    synchronized(this) {
      // Sets bit 0 so the next pass rereads Values; for example, flags 0 become 0x1, and 0x1 & 0x3
      // is non-zero, so the text is rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a setValues that runs during this pass sets fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values
    DropDownElement Values = mValues;
    String Values_DropDownValue = null;

    // 0x3 covers both the Values bit and the invalidate-all bit.
    if ((dirtyFlags & 0x3L) != 0) {

        if (Values != null) {
            // read Values.DropDownValue
            Values_DropDownValue = Values.getDropDownValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropDownItem, Values_DropDownValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Values
      flag 1 (0x2L): null
    flag mapping end*/
}
