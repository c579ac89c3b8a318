/*
 * Binds the two text views of the synapse_error layout and lets callers either inflate that layout
 * or wrap an existing view. The inflate overloads differ only in whether a parent and an attach
 * flag are given and whether the binding component is explicit. All of them reach the library
 * through this layout id.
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

public abstract class SynapseErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView errorTitle;

  protected SynapseErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView errorMessage, AppCompatTextView errorTitle) {
    // The base class receives the component, root and local field count; the two text views are
    // stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
  }

  @NonNull
  public static SynapseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapseErrorBinding>inflateInternal(inflater, R.layout.synapse_error, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and carries no parent layout parameters.
    return ViewDataBinding.<SynapseErrorBinding>inflateInternal(inflater, R.layout.synapse_error, null, false, component);
  }

  public static SynapseErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a synapse_error tree.
    return (SynapseErrorBinding)bind(component, view, R.layout.synapse_error);
  }
}
