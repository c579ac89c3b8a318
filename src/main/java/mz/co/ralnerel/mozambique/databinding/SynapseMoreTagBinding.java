/*
 * Wraps the synapse_more_tag layout with no typed view fields, so callers get only the root and
 * the base class behavior. Every inflate and bind overload ends in the data binding library, keyed
 * by the synapse_more_tag id. The default component is filled in when none is passed.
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

public abstract class SynapseMoreTagBinding extends ViewDataBinding {
  /**
   * Nothing beyond the base class is set up here.
   */
  protected SynapseMoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SynapseMoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseMoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapseMoreTagBinding>inflateInternal(inflater, R.layout.synapse_more_tag, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseMoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseMoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<SynapseMoreTagBinding>inflateInternal(inflater, R.layout.synapse_more_tag, null, false, component);
  }

  public static SynapseMoreTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseMoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a synapse_more_tag tree.
    return (SynapseMoreTagBinding)bind(component, view, R.layout.synapse_more_tag);
  }
}
