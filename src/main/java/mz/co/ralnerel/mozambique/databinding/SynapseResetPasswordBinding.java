/*
 * Declares the typed view references and the bindable view model for the reset-password screen,
 * leaving the model setter abstract for the concrete subclass. The fields are grouped by name
 * prefix into containers that the subclass shows or hides according to the model's current step,
 * plus a back arrow, a loader card and a title. Two of the fields are nested bindings for the
 * shared password field rather than views. Callers obtain an instance through the static inflate
 * or bind factories, then call setResetViewModel so the subclass can rebind the views from the
 * model's state.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mz.co.ralnerel.mozambique.R;
import mz.co.ralnerel.mozambique.ui.views.resetpassword.ResetPasswordViewModel;

/**
 * Abstract because the model setter needs the subclass's dirty-flag handling; every view field is
 * final and set once in the constructor, so the references cannot be swapped after binding.
 */
public abstract class SynapseResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout resetCodeContainer;

  @NonNull
  public final AppCompatTextView resetCodeDialingCode;

  @NonNull
  public final TextInputLayout resetCodeMain;

  @NonNull
  public final ConstraintLayout resetCodeMobile;

  @NonNull
  public final AppCompatEditText resetCodeMobileNumber;

  @NonNull
  public final ConstraintLayout resetCodeSelectContainer;

  @NonNull
  public final AppCompatTextView resetCodeSelectSms;

  @NonNull
  public final AppCompatTextView resetCodeSelectTitle;

  @NonNull
  public final AppCompatTextView resetCodeSelectUssd;

  @NonNull
  public final ConstraintLayout resetCodeUSSDContainer;

  @NonNull
  public final LinearLayoutCompat resetCodeUssdOptions;

  @NonNull
  public final AppCompatTextView resetCodeUssdTitle;

  /**
   * A nested binding, not a view: its widgets are reached through it, e.g.
   * resetConfirmPassword.passwordInput for the confirm text, and the same holds for
   * resetNewPassword below.
   */
  @NonNull
  public final SynapsePasswordFieldBinding resetConfirmPassword;

  @NonNull
  public final SynapsePasswordFieldBinding resetNewPassword;

  @NonNull
  public final AppCompatImageView resetPasswordBack;

  @NonNull
  public final AppCompatTextView resetPasswordConfirm;

  @NonNull
  public final ConstraintLayout resetPasswordContainer;

  /**
   * A CardView wrapping the included loader layout, so its visibility governs the loader inside it
   * as a whole.
   */
  @NonNull
  public final CardView resetPasswordLoader;

  @NonNull
  public final AppCompatTextView resetPasswordOTPTitle;

  @NonNull
  public final ConstraintLayout resetPasswordOtp;

  @NonNull
  public final AppCompatEditText resetPasswordOtpCode;

  @NonNull
  public final TextInputLayout resetPasswordOtpMain;

  @NonNull
  public final AppCompatTextView resetPasswordSendCode;

  @NonNull
  public final AppCompatTextView resetPasswordTitle;

  @NonNull
  public final AppCompatTextView resetPasswordUSSD;

  @Bindable
  protected ResetPasswordViewModel mResetViewModel;

  /**
   * Arguments arrive in the same order as the fields; swapping two arguments of the same type
   * would still compile and bind the wrong view, so the order must match the subclass call
   * exactly.
   */
  protected SynapseResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout resetCodeContainer, AppCompatTextView resetCodeDialingCode,
      TextInputLayout resetCodeMain, ConstraintLayout resetCodeMobile,
      AppCompatEditText resetCodeMobileNumber, ConstraintLayout resetCodeSelectContainer,
      AppCompatTextView resetCodeSelectSms, AppCompatTextView resetCodeSelectTitle,
      AppCompatTextView resetCodeSelectUssd, ConstraintLayout resetCodeUSSDContainer,
      LinearLayoutCompat resetCodeUssdOptions, AppCompatTextView resetCodeUssdTitle,
      SynapsePasswordFieldBinding resetConfirmPassword,
      SynapsePasswordFieldBinding resetNewPassword, AppCompatImageView resetPasswordBack,
      AppCompatTextView resetPasswordConfirm, ConstraintLayout resetPasswordContainer,
      CardView resetPasswordLoader, AppCompatTextView resetPasswordOTPTitle,
      ConstraintLayout resetPasswordOtp, AppCompatEditText resetPasswordOtpCode,
      TextInputLayout resetPasswordOtpMain, AppCompatTextView resetPasswordSendCode,
      AppCompatTextView resetPasswordTitle, AppCompatTextView resetPasswordUSSD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetCodeContainer = resetCodeContainer;
    this.resetCodeDialingCode = resetCodeDialingCode;
    this.resetCodeMain = resetCodeMain;
    this.resetCodeMobile = resetCodeMobile;
    this.resetCodeMobileNumber = resetCodeMobileNumber;
    this.resetCodeSelectContainer = resetCodeSelectContainer;
    this.resetCodeSelectSms = resetCodeSelectSms;
    this.resetCodeSelectTitle = resetCodeSelectTitle;
    this.resetCodeSelectUssd = resetCodeSelectUssd;
    this.resetCodeUSSDContainer = resetCodeUSSDContainer;
    this.resetCodeUssdOptions = resetCodeUssdOptions;
    this.resetCodeUssdTitle = resetCodeUssdTitle;
    this.resetConfirmPassword = resetConfirmPassword;
    this.resetNewPassword = resetNewPassword;
    this.resetPasswordBack = resetPasswordBack;
    this.resetPasswordConfirm = resetPasswordConfirm;
    this.resetPasswordContainer = resetPasswordContainer;
    this.resetPasswordLoader = resetPasswordLoader;
    this.resetPasswordOTPTitle = resetPasswordOTPTitle;
    this.resetPasswordOtp = resetPasswordOtp;
    this.resetPasswordOtpCode = resetPasswordOtpCode;
    this.resetPasswordOtpMain = resetPasswordOtpMain;
    this.resetPasswordSendCode = resetPasswordSendCode;
    this.resetPasswordTitle = resetPasswordTitle;
    this.resetPasswordUSSD = resetPasswordUSSD;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies property observers and schedules
   * a rebind; null is accepted.
   */
  public abstract void setResetViewModel(@Nullable ResetPasswordViewModel resetViewModel);

  @Nullable
  public ResetPasswordViewModel getResetViewModel() {
    // Returns the stored reference as is, without triggering any binding work.
    return mResetViewModel;
  }

  @NonNull
  public static SynapseResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the data binding library creates for the reset-password layout id, cast
    // to this type.
    return ViewDataBinding.<SynapseResetPasswordBinding>inflateInternal(inflater, R.layout.synapse_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add getRoot() to a container before it appears.
    return ViewDataBinding.<SynapseResetPasswordBinding>inflateInternal(inflater, R.layout.synapse_reset_password, null, false, component);
  }

  public static SynapseResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from the reset-password layout; the cast assumes the binding
    // found for that layout id is this type.
    return (SynapseResetPasswordBinding)bind(component, view, R.layout.synapse_reset_password);
  }
}
