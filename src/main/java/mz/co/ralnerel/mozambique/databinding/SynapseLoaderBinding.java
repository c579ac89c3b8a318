/*
 * Wraps the synapse_loader layout without exposing any child views, so it serves only to inflate
 * or bind that layout and to carry the base class's binding machinery. The login dialog also uses
 * it as a nested binding, and the outer binding forwards invalidation and execution to it.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseLoaderBinding extends ViewDataBinding {
  /**
   * Only base class state is set; there are no view fields to fill.
   */
  protected SynapseLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SynapseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapseLoaderBinding>inflateInternal(inflater, R.layout.synapse_loader, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<SynapseLoaderBinding>inflateInternal(inflater, R.layout.synapse_loader, null, false, component);
  }

  public static SynapseLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a synapse_loader tree.
    return (SynapseLoaderBinding)bind(component, view, R.layout.synapse_loader);
  }
}
