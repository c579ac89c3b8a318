/*
 * Binds the synapse_bottom_nav layout to a typed holder that exposes its single
 * BottomNavigationView, built either by inflating the layout or by wrapping a view that is already
 * inflated. Each non-deprecated factory fetches DataBindingUtil's default component and delegates
 * to its deprecated counterpart. That counterpart passes R.layout.synapse_bottom_nav to
 * ViewDataBinding, which creates the binding instance.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView activityMainBottomNav;

  /**
   * Subclasses call this constructor; the view reference is captured once and never reassigned, so
   * it stays valid for the binding's lifetime.
   */
  protected SynapseBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView activityMainBottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainBottomNav = activityMainBottomNav;
  }

  @NonNull
  public static SynapseBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SynapseBottomNavBinding>inflateInternal(inflater, R.layout.synapse_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is left
    // unattached for the caller to place.
    return ViewDataBinding.<SynapseBottomNavBinding>inflateInternal(inflater, R.layout.synapse_bottom_nav, null, false, component);
  }

  @NonNull
  public static SynapseBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated synapse_bottom_nav layout for the cast result to
    // match this binding.
    return (SynapseBottomNavBinding) bind(component, view, R.layout.synapse_bottom_nav);
  }
}
