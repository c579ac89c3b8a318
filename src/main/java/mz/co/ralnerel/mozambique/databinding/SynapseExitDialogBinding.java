/*
 * Gives typed access to the two buttons and two text views of the synapse_exit_dialog layout,
 * along with inflate and bind factories that load or wrap that layout. Inflate creates a fresh
 * view tree, while bind works on a view that already exists. Either way, the binding comes from
 * the data binding library, keyed by the layout id.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton exitCancel;

  @NonNull
  public final AppCompatButton exitConfirm;

  @NonNull
  public final AppCompatTextView exitMessage;

  @NonNull
  public final AppCompatTextView exitTitle;

  /**
   * Protected, so only a subclass that has found these four views in the tree can build one.
   */
  protected SynapseExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton exitCancel, AppCompatButton exitConfirm, AppCompatTextView exitMessage,
      AppCompatTextView exitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitCancel = exitCancel;
    this.exitConfirm = exitConfirm;
    this.exitMessage = exitMessage;
    this.exitTitle = exitTitle;
  }

  @NonNull
  public static SynapseExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<SynapseExitDialogBinding>inflateInternal(inflater, R.layout.synapse_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is never attached.
    return ViewDataBinding.<SynapseExitDialogBinding>inflateInternal(inflater, R.layout.synapse_exit_dialog, null, false, component);
  }

  public static SynapseExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of a synapse_exit_dialog tree.
    return (SynapseExitDialogBinding)bind(component, view, R.layout.synapse_exit_dialog);
  }
}
