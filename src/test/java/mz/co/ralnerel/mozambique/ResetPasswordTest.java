/*
 * Walks the reset-password dialog, opened from the login dialog, through its screens: choosing
 * USSD or SMS, the USSD step list and its dial intent, the SMS number step, and the confirmation
 * with OTP and new password. openReset starts the app, opens the login dialog and then the reset
 * dialog, and stores the reset view in the reset field. shown, click and confirm all read that
 * field, so openReset must run first in each test. confirm fills the code and both password
 * fields, then reads back the error dialog in which every confirmation result is shown, success
 * included.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;

/** Job 8: reset password from the login dialog, by USSD steps or by SMS code. */
public class ResetPasswordTest extends AppTestBase {
  /**
   * The root view of the dialog under test; openReset sets it.
   */
  private View reset;

  /**
   * Each idle lets the click add its dialog fragment before the next lookup by tag.
   */
  private View openReset() throws Exception {
    startApp();
    activity.findViewById(R.id.toolbarLogin).performClick();
    idle(300);
    dialogView("LoginDialog").findViewById(R.id.loginForgotPassword).performClick();
    idle(300);
    // Stores the view and also returns it to callers that want it directly.
    return reset = dialogView("ResetPasswordDialog");
  }

  private boolean shown(int id) {
    return reset.findViewById(id).getVisibility() == View.VISIBLE;
  }

  private void click(int id) throws Exception {
    reset.findViewById(id).performClick();
    // A short idle so the visibility changes a click causes are applied before any check.
    idle(200);
  }

  /**
   * The root argument matters because the new-password and confirm-password fields share the
   * passwordInput id, so each one is found inside its own container.
   */
  private void type(View root, int id, String text) {
    ((EditText) root.findViewById(id)).setText(text);
  }

  /**
   * Returns "title: message", for example "Invalid password: The passwords do not match." when the
   * two passwords differ.
   */
  private String confirm(String otp, String password, String again) throws Exception {
    type(reset, R.id.resetPasswordOtpCode, otp);
    type(reset.findViewById(R.id.resetNewPassword), R.id.passwordInput, password);
    type(reset.findViewById(R.id.resetConfirmPassword), R.id.passwordInput, again);
    click(R.id.resetPasswordConfirm);
    // The answer arrives asynchronously, so this polls until the ErrorDialog fragment has been
    // added.
    waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog") != null);
    idle(200);
    View error = dialogView("ErrorDialog");
    // The text is captured before the title is clicked below.
    String text = ((TextView) error.findViewById(R.id.errorTitle)).getText() + ": " + ((TextView) error.findViewById(R.id.errorMessage)).getText();
    error.findViewById(R.id.errorTitle).performClick();
    idle(200);
    return text;
  }

  @Test
  public void resetByUssdStepsOrBySmsCode() throws Exception {
    openReset();
    assertTrue(shown(R.id.resetCodeSelectContainer));
    click(R.id.resetCodeSelectUssd);
    assertTrue(shown(R.id.resetCodeUSSDContainer));
    ViewGroup steps = reset.findViewById(R.id.resetCodeUssdOptions);
    // The configured USSD options render as three step rows; the first row is checked word for
    // word.
    assertEquals(3, steps.getChildCount());
    assertEquals("1. Marque *123# no seu telemóvel", ((TextView) steps.getChildAt(0)).getText().toString());
    click(R.id.resetPasswordUSSD);
    // The dial intent's data carries the whole USSD code as its scheme-specific part.
    Intent dial = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("*123#", dial.getData().getSchemeSpecificPart());

    click(R.id.resetPasswordBack);
    click(R.id.resetCodeSelectSms);
    assertTrue(shown(R.id.resetCodeContainer));
    // A local number: the server keys it in international form, 0841234567 becoming 258841234567
    // with the leading 0 dropped and 258 added, as the OTP lookup and the state check below show.
    type(reset, R.id.resetCodeMobileNumber, "0841234567");
    click(R.id.resetPasswordSendCode);
    waitUntil(() -> shown(R.id.resetPasswordContainer));
    // Keeps only the digits of the issued code through the regex group, so a body such as "code":
    // "1234" yields 1234.
    String otp = http("GET", "/standin/otp?username=258841234567", null).replaceAll(".*\"code\": *\"(\\d+)\".*", "$1");

    // The mismatch is rejected and the same code then succeeds, so a rejected mismatch leaves the
    // code usable.
    assertEquals("Invalid password: The passwords do not match.", confirm(otp, "newPass1", "newPass2"));
    assertEquals(activity.getString(R.string.success) + ": " + activity.getString(R.string.password_change_successful), confirm(otp, "newPass1", "newPass1"));
    // The server state confirms that the password was changed for this number.
    assertTrue(http("GET", "/standin/state", null).contains("\"passwords\": [\"258841234567\"]"));
  }

  @Test
  public void backStepsAndFieldRules() throws Exception {
    openReset();
    click(R.id.resetCodeSelectUssd);
    // Going back from the USSD screen returns to the method choice.
    click(R.id.resetPasswordBack);
    assertTrue(shown(R.id.resetCodeSelectContainer));
    click(R.id.resetCodeSelectSms);
    // a number that breaks Regex.MOBILE stays on the number step with its error
    type(reset, R.id.resetCodeMobileNumber, "12345");
    click(R.id.resetPasswordSendCode);
    // The hint error is set on the TextInputLayout that wraps the number field.
    assertEquals(activity.getString(R.string.formHints_MobileNumber), ((com.google.android.material.textfield.TextInputLayout) reset.findViewById(R.id.resetCodeMain)).getError().toString());
    click(R.id.resetPasswordBack);
    assertTrue(shown(R.id.resetCodeSelectContainer));

    // an error answer to the code request is shown, as the reset call shows one
    new mz.co.ralnerel.mozambique.ui.views.resetpassword.ResetPasswordViewModel().resetPasswordCodeRequest("", reset.findViewById(R.id.resetPasswordLoader));
    // Calling the view model directly with an empty number skips the form check, so the message
    // shown comes from the server's answer.
    waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ErrorDialog") != null);
    assertEquals("The mobile number is required.", ((TextView) dialogView("ErrorDialog").findViewById(R.id.errorMessage)).getText().toString());

    // a portal configuration with no USSD steps opens the dialog with none
    mz.co.ralnerel.mozambique.global.Data.Companion.getAllNavData().getDeveloperOptions().getUssdOptions().getSteps().clear();
    // A fresh dialog under a second tag, r2, so its view is looked up apart from the first dialog.
    mz.co.ralnerel.mozambique.ui.views.resetpassword.ResetPasswordDialog.newInstance().show(activity.getSupportFragmentManager(), "r2");
    // With an empty steps list, no step rows are inflated.
    assertEquals(0, ((ViewGroup) dialogView("r2").findViewById(R.id.resetCodeUssdOptions)).getChildCount());
  }
}
