/*
 * Holds non-null references to the two containers, the RecyclerView and the title text view of the
 * synapse_dialog_select layout, and offers the usual inflate and bind entry points. Every entry
 * point passes the synapse_dialog_select layout id to the data binding library, which decides the
 * concrete binding that is returned.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseDialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dropDownContainer;

  @NonNull
  public final ConstraintLayout dropDownInnerContainer;

  @NonNull
  public final RecyclerView dropDownItems;

  @NonNull
  public final AppCompatTextView dropDownTitle;

  /**
   * Filled by a subclass with views it located in the inflated tree; the fields are final, so they
   * cannot be replaced later.
   */
  protected SynapseDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dropDownContainer, ConstraintLayout dropDownInnerContainer,
      RecyclerView dropDownItems, AppCompatTextView dropDownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownContainer = dropDownContainer;
    this.dropDownInnerContainer = dropDownInnerContainer;
    this.dropDownItems = dropDownItems;
    this.dropDownTitle = dropDownTitle;
  }

  @NonNull
  public static SynapseDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapseDialogSelectBinding>inflateInternal(inflater, R.layout.synapse_dialog_select, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachment is off, so the root comes back detached.
    return ViewDataBinding.<SynapseDialogSelectBinding>inflateInternal(inflater, R.layout.synapse_dialog_select, null, false, component);
  }

  public static SynapseDialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseDialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view with this layout id; the cast holds only for a
    // synapse_dialog_select root.
    return (SynapseDialogSelectBinding)bind(component, view, R.layout.synapse_dialog_select);
  }
}
