/*
 * Binding for the password-field layout: it holds the container, the text input and its wrapping
 * TextInputLayout as final view references, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The short overloads pass DataBindingUtil's
 * default component on to the deprecated overloads, which take a component explicitly.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapsePasswordFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * Instances come only through the factories below or a subclass; _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  protected SynapsePasswordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout passwordContainer, AppCompatEditText passwordInput,
      TextInputLayout passwordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
  }

  @NonNull
  public static SynapsePasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapsePasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapsePasswordFieldBinding>inflateInternal(inflater, R.layout.synapse_password_field, root, attachToRoot, component);
  }

  @NonNull
  public static SynapsePasswordFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapsePasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<SynapsePasswordFieldBinding>inflateInternal(inflater, R.layout.synapse_password_field, null, false, component);
  }

  public static SynapsePasswordFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapsePasswordFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id, so the view passed
    // in must have been inflated from that same layout.
    return (SynapsePasswordFieldBinding)bind(component, view, R.layout.synapse_password_field);
  }
}
