/*
 * Declares the binding for the synapse_row_left_nav_parent layout and exposes three text views: a
 * title plus navTopShadow and navBottomShadow. A concrete subclass passes these in through the
 * protected constructor. Inflating goes through ViewDataBinding.inflateInternal with this layout
 * id, and binding an existing view goes through ViewDataBinding's static bind. Each overload
 * without a component argument falls back to DataBindingUtil's default component.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseRowLeftNavParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView navBottomShadow;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final AppCompatTextView navTopShadow;

  /**
   * The three views arrive in alphabetical order of their field names, so a subclass must pass
   * them in that order.
   */
  protected SynapseRowLeftNavParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView navBottomShadow, AppCompatTextView navTitle,
      AppCompatTextView navTopShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBottomShadow = navBottomShadow;
    this.navTitle = navTitle;
    this.navTopShadow = navTopShadow;
  }

  @NonNull
  public static SynapseRowLeftNavParentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The root is used for layout params, and it is also the container the row is added to when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseRowLeftNavParentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<SynapseRowLeftNavParentBinding>inflateInternal(inflater, R.layout.synapse_row_left_nav_parent, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseRowLeftNavParentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseRowLeftNavParentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attachment, so the row's layout params are left unset until
    // it is added to a container.
    return ViewDataBinding.<SynapseRowLeftNavParentBinding>inflateInternal(inflater, R.layout.synapse_row_left_nav_parent, null, false, component);
  }

  public static SynapseRowLeftNavParentBinding bind(@NonNull final View view) {
    // Takes a view already inflated from synapse_row_left_nav_parent and wraps it without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseRowLeftNavParentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (SynapseRowLeftNavParentBinding)bind(component, view, R.layout.synapse_row_left_nav_parent);
  }
}
