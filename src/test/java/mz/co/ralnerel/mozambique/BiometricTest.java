/*
 * Robolectric tests for offering biometric login after a web login and for using it later. Each
 * test clears the BIO_ENABLED and BIOMETRICS_KEY preference files and reports a logged-out page.
 * It then lets the page report a login so the BiometricsEnable dialog appears and records Allow or
 * Skip. Next it reports a logout, enrols a strong biometric through Robolectric's shadows and taps
 * biometric login in the login dialog. A successful prompt sends the stored key to the Bio
 * endpoint and passes the credentials to the page, while an unrecognised key ends in the
 * ErrorDialog.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** Job 7: the biometric enable prompt after a web login, and biometric login through the Bio endpoint. */
public class BiometricTest extends AppTestBase {
  private SharedPreferences prefs(String name) {
    return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  /**
   * This returns the LoginDialog's root view once the idle has given the toolbar tap time to show
   * it.
   */
  private View openLogin() throws Exception {
    activity.findViewById(R.id.toolbarLogin).performClick();
    idle(300);
    return dialogView("LoginDialog");
  }

  private void start() throws Exception {
    startApp();
    // The files are cleared with commit, which writes synchronously, so keys or choices left by
    // earlier tests cannot change what the login dialog offers.
    prefs("BIO_ENABLED").edit().clear().commit();
    prefs("BIOMETRICS_KEY").edit().clear().commit();
    page("{\"message\":\"Login\",\"data\":{\"login\":false}}");
  }

  /** The device has an enrolled strong biometric from here on. */
  private void enrol() {
    android.hardware.biometrics.BiometricManager manager = activity.getSystemService(android.hardware.biometrics.BiometricManager.class);
    ShadowBiometricManager shadow = Shadow.extract(manager);
    // The platform BiometricManager's shadow is told it can authenticate, and the androidx
    // BIOMETRIC_STRONG constant is passed as its authenticator type.
    shadow.setCanAuthenticate(true);
    shadow.setAuthenticatorType(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG);
  }

  /** The device's biometric service reports a match for the shown prompt. */
  private void authenticate() throws Exception {
    idle(300);
    // Idling before the success lets the prompt be shown first, and idling after lets its callback
    // run before the test reads results.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    idle(300);
  }

  @Test
  public void allowAfterLoginThenBiometricLoginSendsTheStoredCredentials() throws Exception {
    start();
    View login = openLogin();
    // No key is stored yet, so the biometric option is hidden.
    assertEquals(View.GONE, login.findViewById(R.id.loginBiometric).getVisibility());
    ((EditText) login.findViewById(R.id.loginMobileNumber)).setText("841234567");
    ((EditText) login.findViewById(R.id.passwordInput)).setText("pa:ss@1");
    login.findViewById(R.id.loginSignIn).performClick();
    // The key appears in BIOMETRICS_KEY during sign-in, before the page reports the login, so the
    // test waits for it.
    waitUntil(() -> prefs("BIOMETRICS_KEY").getString("BIOMETRICS_KEY", null) != null);
    // A Login message with login true is what brings up the BiometricsEnable dialog.
    page("{\"message\":\"Login\",\"data\":{\"login\":true,\"PlayerId\":\"1001\",\"token\":\"Bearer t1\"}}");
    dialogView("BiometricsEnable").findViewById(R.id.biometricAllow).performClick();
    idle(200);
    assertEquals("Enabled", prefs("BIO_ENABLED").getString("BIO_ENABLED", null));

    page("{\"message\":\"Login\",\"data\":{\"login\":false}}");
    // enrol runs before openLogin, so the reopened dialog sees a device with an enrolled
    // biometric.
    enrol();
    login = openLogin();
    TextView biometric = login.findViewById(R.id.loginBiometric);
    assertEquals(activity.getString(R.string.biometric_login), biometric.getText().toString());
    // The key is read now so it can be compared with the X-Bio-Key header of the Bio request.
    String bioKey = prefs("BIOMETRICS_KEY").getString("BIOMETRICS_KEY", null);
    biometric.performClick();
    authenticate();
    waitUntil(() -> lastScript().startsWith("window.login("));
    // The page receives the credentials typed at sign-in. The mobile number has 258 in front of
    // it, and the colon and at sign of the password are kept as typed.
    assertTrue(lastScript(), lastScript().contains("\"Username\": \"258841234567\", \"Password\": \"pa:ss@1\""));
    String received = requests();
    assertTrue(received, received.contains("\"path\": \"/api/v4/Authenticate/Vuvuzela/Bio\"")
        && received.contains("\"X-Bio-Key\": \"" + bioKey + "\""));
  }

  @Test
  public void skipIsStoredAndAnUnknownBioKeyShowsTheError() throws Exception {
    start();
    openLogin();
    // The login dialog is open, but no credentials are submitted before this Login message, so no
    // key is stored for this login.
    page("{\"message\":\"Login\",\"data\":{\"login\":true,\"PlayerId\":\"1001\",\"token\":\"Bearer t1\"}}");
    dialogView("BiometricsEnable").findViewById(R.id.biometricSkip).performClick();
    idle(200);
    assertEquals("Skipped", prefs("BIO_ENABLED").getString("BIO_ENABLED", null));
    page("{\"message\":\"Login\",\"data\":{\"login\":false}}");
    // After Skip, the button offers to enable biometric login instead of logging in.
    assertEquals(activity.getString(R.string.biometric_login_enable),
        ((TextView) openLogin().findViewById(R.id.loginBiometric)).getText().toString());

    // The preferences are set by hand to an enabled state, with a key the server does not
    // recognise.
    prefs("BIO_ENABLED").edit().putString("BIO_ENABLED", "Enabled").commit();
    prefs("BIOMETRICS_KEY").edit().putString("BIOMETRICS_KEY", "not-a-key").commit();
    enrol();
    // The tap on the open dialog's title comes before a fresh openLogin, so the biometric button
    // is read from a newly shown dialog that sees the edited preferences.
    dialogView("LoginDialog").findViewById(R.id.loginMainTitle).performClick();
    idle(200);
    openLogin().findViewById(R.id.loginBiometric).performClick();
    authenticate();
    assertEquals("Biometric login is not set up on this device.",
        ((TextView) dialogView("ErrorDialog").findViewById(R.id.errorMessage)).getText().toString());
  }
}
