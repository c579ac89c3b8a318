/*
 * Declares the binding for the synapse_row_left_nav_child layout and exposes its icon and title
 * views as fields, which a concrete subclass supplies through the constructor. The inflate
 * overloads create that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. The overloads that take no component argument pass
 * DataBindingUtil's default component, and the overloads that do take one are marked deprecated.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseRowLeftNavChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final AppCompatTextView navTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected SynapseRowLeftNavChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView navIcon, AppCompatTextView navTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIcon = navIcon;
    this.navTitle = navTitle;
  }

  @NonNull
  public static SynapseRowLeftNavChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseRowLeftNavChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates this layout and returns the binding produced for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<SynapseRowLeftNavChildBinding>inflateInternal(inflater, R.layout.synapse_row_left_nav_child, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseRowLeftNavChildBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseRowLeftNavChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<SynapseRowLeftNavChildBinding>inflateInternal(inflater, R.layout.synapse_row_left_nav_child, null, false, component);
  }

  public static SynapseRowLeftNavChildBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseRowLeftNavChildBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding's static bind builds the binding for this layout id from an existing view;
    // the cast relies on that binding being of this type.
    return (SynapseRowLeftNavChildBinding)bind(component, view, R.layout.synapse_row_left_nav_child);
  }
}
