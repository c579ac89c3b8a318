/*
 * Gives typed, non-null access to the twelve views of the synapse_dialog_login layout and to one
 * nested binding for its password field include, and provides the ways to obtain such an object.
 * Callers either inflate the layout through one of the inflate overloads or attach to an already
 * inflated view with bind. Every path ends in the data binding library, which builds the concrete
 * subclass and returns it with these fields filled in.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseDialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView loginBiometric;

  @NonNull
  public final AppCompatTextView loginDialingCode;

  @NonNull
  public final AppCompatTextView loginDivider;

  @NonNull
  public final AppCompatTextView loginForgotPassword;

  @NonNull
  public final CardView loginLoader;

  @NonNull
  public final AppCompatTextView loginMainTitle;

  @NonNull
  public final ConstraintLayout loginMobile;

  @NonNull
  public final TextInputLayout loginMobileMain;

  @NonNull
  public final AppCompatEditText loginMobileNumber;

  @NonNull
  public final AppCompatTextView loginNoAccountTitle;

  /**
   * Not a view but the binding of the included password field layout, so the password field's own
   * views are reached through it rather than directly.
   */
  @NonNull
  public final SynapsePasswordFieldBinding loginPassword;

  @NonNull
  public final AppCompatTextView loginSignIn;

  @NonNull
  public final AppCompatTextView loginSignUp;

  /**
   * Only reachable from a subclass, which passes the views it found in the inflated tree; the
   * component, root and _localFieldCount are handed straight to the base class.
   */
  protected SynapseDialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView loginBiometric, AppCompatTextView loginDialingCode,
      AppCompatTextView loginDivider, AppCompatTextView loginForgotPassword, CardView loginLoader,
      AppCompatTextView loginMainTitle, ConstraintLayout loginMobile,
      TextInputLayout loginMobileMain, AppCompatEditText loginMobileNumber,
      AppCompatTextView loginNoAccountTitle, SynapsePasswordFieldBinding loginPassword,
      AppCompatTextView loginSignIn, AppCompatTextView loginSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBiometric = loginBiometric;
    this.loginDialingCode = loginDialingCode;
    this.loginDivider = loginDivider;
    this.loginForgotPassword = loginForgotPassword;
    this.loginLoader = loginLoader;
    this.loginMainTitle = loginMainTitle;
    this.loginMobile = loginMobile;
    this.loginMobileMain = loginMobileMain;
    this.loginMobileNumber = loginMobileNumber;
    this.loginNoAccountTitle = loginNoAccountTitle;
    this.loginPassword = loginPassword;
    this.loginSignIn = loginSignIn;
    this.loginSignUp = loginSignUp;
  }

  /**
   * Inflates under root with the default binding component; with attachToRoot false the root only
   * supplies layout parameters.
   */
  @NonNull
  public static SynapseDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the annotation allows a null
    // component.
    return ViewDataBinding.<SynapseDialogLoginBinding>inflateInternal(inflater, R.layout.synapse_dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere and carries no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SynapseDialogLoginBinding>inflateInternal(inflater, R.layout.synapse_dialog_login, null, false, component);
  }

  public static SynapseDialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseDialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a synapse_dialog_login tree.
    return (SynapseDialogLoginBinding)bind(component, view, R.layout.synapse_dialog_login);
  }
}
