/*
 * Declares the binding for the synapse_row_select layout, which shows one drop-down text view and
 * carries one bindable DropDownElement variable. The subclass implements setValues to store the
 * element and schedule a rebind. getValues simply returns the stored element. The inflate and bind
 * overloads create or wrap the view through ViewDataBinding, and each one without a component uses
 * DataBindingUtil's default.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;
import mz.co.ralnerel.mozambique.network.models.request.DropDownElement;

public abstract class SynapseRowSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dropDownItem;

  @Bindable
  protected DropDownElement mValues;

  protected SynapseRowSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dropDownItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownItem = dropDownItem;
  }

  /**
   * Implementations must store the element in mValues and request a rebind so the row's text
   * follows it.
   */
  public abstract void setValues(@Nullable DropDownElement Values);

  @Nullable
  public DropDownElement getValues() {
    // Returns the stored element as is, or null if none has been set.
    return mValues;
  }

  @NonNull
  public static SynapseRowSelectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseRowSelectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id tells inflateInternal which binding to build for the inflated view.
    return ViewDataBinding.<SynapseRowSelectBinding>inflateInternal(inflater, R.layout.synapse_row_select, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseRowSelectBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseRowSelectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflated without a parent and not attached; the caller adds the root to a container.
    return ViewDataBinding.<SynapseRowSelectBinding>inflateInternal(inflater, R.layout.synapse_row_select, null, false, component);
  }

  public static SynapseRowSelectBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseRowSelectBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding's static bind creates the binding for this layout from an already inflated
    // view.
    return (SynapseRowSelectBinding)bind(component, view, R.layout.synapse_row_select);
  }
}
