/*
 * Declares the binding for the synapse_row_top_nav layout and exposes four views: a badge text
 * view, a ConstraintLayout container, a menu icon and a menu item text view. A concrete subclass
 * supplies all four through the protected constructor. Callers either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view with ViewDataBinding's static bind.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseRowTopNavBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView topNavBadge;

  @NonNull
  public final ConstraintLayout topNavItemContainer;

  @NonNull
  public final AppCompatImageView topNavMenuIcon;

  @NonNull
  public final AppCompatTextView topNavMenuItem;

  /**
   * The views arrive in alphabetical order of their field names, so a subclass must keep that
   * order when calling this constructor.
   */
  protected SynapseRowTopNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView topNavBadge, ConstraintLayout topNavItemContainer,
      AppCompatImageView topNavMenuIcon, AppCompatTextView topNavMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBadge = topNavBadge;
    this.topNavItemContainer = topNavItemContainer;
    this.topNavMenuIcon = topNavMenuIcon;
    this.topNavMenuItem = topNavMenuItem;
  }

  @NonNull
  public static SynapseRowTopNavBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The root supplies layout params, and it receives the row itself when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseRowTopNavBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Passing the layout id makes inflateInternal build the binding that belongs to
    // synapse_row_top_nav.
    return ViewDataBinding.<SynapseRowTopNavBinding>inflateInternal(inflater, R.layout.synapse_row_top_nav, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseRowTopNavBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseRowTopNavBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attachment, so the row is only shown once the caller adds
    // getRoot() to a container.
    return ViewDataBinding.<SynapseRowTopNavBinding>inflateInternal(inflater, R.layout.synapse_row_top_nav, null, false, component);
  }

  public static SynapseRowTopNavBinding bind(@NonNull final View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseRowTopNavBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on ViewDataBinding returning this binding type for the synapse_row_top_nav
    // layout id.
    return (SynapseRowTopNavBinding)bind(component, view, R.layout.synapse_row_top_nav);
  }
}
