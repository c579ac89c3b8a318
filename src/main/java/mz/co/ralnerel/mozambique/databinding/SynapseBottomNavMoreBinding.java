/*
 * Binds the synapse_bottom_nav_more layout, exposing its outer ConstraintLayout, a title text view
 * and a RecyclerView. Instances come only from the static factories. The plain inflate and bind
 * overloads look up DataBindingUtil's default component and forward to the deprecated ones. Those
 * hand R.layout.synapse_bottom_nav_more to ViewDataBinding for inflation or binding.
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

public abstract class SynapseBottomNavMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMoreOuter;

  @NonNull
  public final AppCompatTextView bottomMoreTitle;

  @NonNull
  public final RecyclerView bottomNavLinksContainer;

  /**
   * All three view references are fixed at construction; _localFieldCount tells the base class how
   * many observable local fields it tracks.
   */
  protected SynapseBottomNavMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMoreOuter, AppCompatTextView bottomMoreTitle,
      RecyclerView bottomNavLinksContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMoreOuter = bottomMoreOuter;
    this.bottomMoreTitle = bottomMoreTitle;
    this.bottomNavLinksContainer = bottomNavLinksContainer;
  }

  @NonNull
  public static SynapseBottomNavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseBottomNavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // provides layout parameters for the new root view.
    return ViewDataBinding.<SynapseBottomNavMoreBinding>inflateInternal(inflater, R.layout.synapse_bottom_nav_more, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseBottomNavMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseBottomNavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<SynapseBottomNavMoreBinding>inflateInternal(inflater, R.layout.synapse_bottom_nav_more, null, false, component);
  }

  @NonNull
  public static SynapseBottomNavMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseBottomNavMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the view has to be the root of this layout
    // for the cast to hold.
    return (SynapseBottomNavMoreBinding) bind(component, view, R.layout.synapse_bottom_nav_more);
  }
}
