/*
 * Declares the typed binding for the synapse_app_error layout, with public final fields for the
 * error screen's views and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the synapse_app_error layout id. The overloads that
 * take no component supply DataBindingUtil's default component.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SynapseAppErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorBody;

  @NonNull
  public final ConstraintLayout errorButtons;

  @NonNull
  public final AppCompatTextView errorButtonsTitle;

  @NonNull
  public final AppCompatButton errorClose;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final AppCompatTextView errorDescription;

  @NonNull
  public final AppCompatImageView errorLogo;

  @NonNull
  public final AppCompatButton errorRetry;

  @NonNull
  public final AppCompatTextView errorSubDescription;

  @NonNull
  public final AppCompatTextView errorTitle;

  /**
   * The fields are assigned once here, from views that the subclass found in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected SynapseAppErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorBody, ConstraintLayout errorButtons, AppCompatTextView errorButtonsTitle,
      AppCompatButton errorClose, ConstraintLayout errorContainer, AppCompatTextView errorDescription,
      AppCompatImageView errorLogo, AppCompatButton errorRetry, AppCompatTextView errorSubDescription,
      AppCompatTextView errorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBody = errorBody;
    this.errorButtons = errorButtons;
    this.errorButtonsTitle = errorButtonsTitle;
    this.errorClose = errorClose;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.errorLogo = errorLogo;
    this.errorRetry = errorRetry;
    this.errorSubDescription = errorSubDescription;
    this.errorTitle = errorTitle;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static SynapseAppErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseAppErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapseAppErrorBinding>inflateInternal(inflater, mz.co.ralnerel.mozambique.R.layout.synapse_app_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view is neither attached nor given a
   * container's layout parameters.
   */
  @NonNull
  public static SynapseAppErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseAppErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SynapseAppErrorBinding>inflateInternal(inflater, mz.co.ralnerel.mozambique.R.layout.synapse_app_error, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast relies on that
   * view coming from synapse_app_error.
   */
  public static SynapseAppErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseAppErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (SynapseAppErrorBinding)bind(component, view, mz.co.ralnerel.mozambique.R.layout.synapse_app_error);
  }
}
