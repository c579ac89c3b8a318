/*
 * Drives the login dialog: openLogin puts the app in a logged-out state, clears the static dialog
 * holder and clicks the toolbar login button. signIn then fills the number and password fields,
 * taps sign-in and returns what lastScript reports. The tests check four things: the window.login
 * script and its normalised username, the Basic credentials and the key stored for biometric
 * login, the field errors on empty input, and how the Regex patterns and ApiCallback sort good and
 * bad input.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import mz.co.ralnerel.mozambique.global.Regex;
import mz.co.ralnerel.mozambique.global.ValidateFields;
import mz.co.ralnerel.mozambique.network.client.Api;
import mz.co.ralnerel.mozambique.network.client.ApiCallback;
import mz.co.ralnerel.mozambique.network.models.response.ErrorResponse;
import mz.co.ralnerel.mozambique.network.models.response.RequestInfoResponse;
import mz.co.ralnerel.mozambique.ui.views.login.LoginDialog;
import org.junit.Test;

/** Job 6: the login dialog, its field checks, the web login script and the biometric key request. */
public class LoginTest extends AppTestBase {
  private DialogFragment openLogin() throws Exception {
    startApp();
    // Companion values are static and outlive a single test in the same process, so logged-out
    // state and an empty dialog holder are set here rather than trusted from an earlier test.
    mz.co.ralnerel.mozambique.global.Data.Companion.isLoggedIn().setValue(false);
    LoginDialog.Companion.setLoginDialog(null);
    activity.findViewById(R.id.toolbarLogin).performClick();
    // Gives the main looper time to commit the dialog fragment before it is looked up by its tag.
    idle(300);
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LoginDialog");
    assertNotNull(dialog);
    return dialog;
  }

  /**
   * The returned script may be one left over from before the click; a caller spots a refused
   * submit by comparing it with the value it read first.
   */
  private String signIn(DialogFragment dialog, String number, String password) throws Exception {
    android.view.View root = dialog.requireView();
    ((EditText) root.findViewById(R.id.loginMobileNumber)).setText(number);
    ((EditText) root.findViewById(R.id.passwordInput)).setText(password);
    root.findViewById(R.id.loginSignIn).performClick();
    idle(200);
    return lastScript();
  }

  @Test
  public void signInSendsWebLoginAndStoresBioKey() throws Exception {
    DialogFragment dialog = openLogin();
    // The typed 0841234567 loses its leading 0 and gains the 258 prefix, giving the username
    // 258841234567 checked below.
    String script = signIn(dialog, "0841234567", "secret1");
    assertTrue(script, script.startsWith("window.login({\"AnonymousId\": "));
    assertTrue(script, script.contains("\"Username\": \"258841234567\", \"Password\": \"secret1\", \"CountryCode\": \"mz\""));
    Context context = activity;
    // The key is saved only after the biometric request finishes, so the recorded requests are
    // read once it has appeared.
    waitUntil(() -> context.getSharedPreferences("BIOMETRICS_KEY", Context.MODE_PRIVATE).getString("BIOMETRICS_KEY", null) != null);
    String received = requests();
    assertTrue(received, received.contains("/api/v4/Authenticate/Vuvuzela/Bio/Login"));
    // The header is HTTP Basic: Base64 of "username:password", with NO_WRAP so no line break is
    // added to the encoded value.
    assertTrue(received, received.contains("Basic " + android.util.Base64.encodeToString("258841234567:secret1".getBytes(), android.util.Base64.NO_WRAP)));
  }

  @Test
  public void emptyFieldsAreRefusedAndNumbersLoseTheirPrefixes() throws Exception {
    DialogFragment dialog = openLogin();
    String before = lastScript();
    // Empty fields must send nothing, so the last script is still the one read before the click.
    assertEquals(before, signIn(dialog, "", ""));
    TextInputLayout mobile = dialog.requireView().findViewById(R.id.loginMobileMain);
    TextInputLayout password = dialog.requireView().findViewById(R.id.passwordInputLayout);
    // Each empty field's error reuses that field's hint string.
    assertEquals(activity.getString(R.string.template_field_mobile_number_hint), mobile.getError().toString());
    assertEquals(activity.getString(R.string.formHints_Password), password.getError().toString());
    // All four forms end as 258841234567: 841234567 gets 258 in front, 0841234567 drops the 0
    // first, 258841234567 is kept, and 2580841234567 drops the 0 after 258.
    for (String typed : new String[] {"841234567", "0841234567", "258841234567", "2580841234567"}) {
      assertTrue(typed, signIn(dialog, typed, "pw").contains("\"Username\": \"258841234567\""));
    }
    // A valid submit clears the errors the empty submit set on both fields.
    assertTrue(!mobile.isErrorEnabled() && !password.isErrorEnabled());
  }

  @Test
  public void regexAndValidateFieldsRules() {
    // PASSWORD takes 5 to 20 characters including symbols such as # . + - ! & @. "ab12" (4), "ab
    // c12" (space) and the 21-character string are rejected.
    assertTrue(ValidateFields.INSTANCE.validate(Regex.PASSWORD, "ab#12") && ValidateFields.INSTANCE.validate(Regex.PASSWORD, "Abc.def+12345678-!&@"));
    assertTrue(!ValidateFields.INSTANCE.validate(Regex.PASSWORD, "ab12") && !ValidateFields.INSTANCE.validate(Regex.PASSWORD, "ab c12")
        && !ValidateFields.INSTANCE.validate(Regex.PASSWORD, "abcdefghij0123456789x"));
    // PIN takes 2 to 10 letters or digits. "1", "12-34" (hyphen) and the 11-digit "12345678901"
    // fail.
    assertTrue(ValidateFields.INSTANCE.validate(Regex.PIN, "12") && ValidateFields.INSTANCE.validate(Regex.PIN, "A1b2C3d4E5"));
    assertTrue(!ValidateFields.INSTANCE.validate(Regex.PIN, "1") && !ValidateFields.INSTANCE.validate(Regex.PIN, "12-34")
        && !ValidateFields.INSTANCE.validate(Regex.PIN, "12345678901"));
    // MOBILE takes nine digits with or without a leading 0. A 0 plus only eight digits, and the
    // 13-digit 2588412345678, fail.
    assertTrue(ValidateFields.INSTANCE.validate(Regex.MOBILE, "841234567") && ValidateFields.INSTANCE.validate(Regex.MOBILE, "0841234567"));
    assertTrue(!ValidateFields.INSTANCE.validate(Regex.MOBILE, "084123456") && !ValidateFields.INSTANCE.validate(Regex.MOBILE, "2588412345678"));
  }

  @Test
  public void apiCallbackSplitsErrorBodies() {
    // onResponse is called directly below, so this call is never executed; it only fills the call
    // parameter.
    retrofit2.Call<RequestInfoResponse> call = Api.INSTANCE.service("http://127.0.0.1:1/").getRequestInfo(new java.util.HashMap<>());
    // A one-slot array lets the anonymous callback record whichever method fired, since a captured
    // local must stay effectively final.
    Object[] got = new Object[1];
    ApiCallback<RequestInfoResponse> callback = new ApiCallback<RequestInfoResponse>() {
      @Override public void onSuccess(RequestInfoResponse response) { got[0] = response; }
      @Override public void onError(ErrorResponse response) { got[0] = response; }
      @Override public void onFailure(retrofit2.Call<RequestInfoResponse> c, Throwable t) { got[0] = t; }
    };
    // A 400 with a JSON body is parsed into ErrorResponse and passed to onError, field errors
    // included.
    callback.onResponse(call, retrofit2.Response.error(400, okhttp3.ResponseBody.create(null,
        "{\"message\":\"Validation failed\",\"errors\":{\"ConfirmPassword\":[\"No match\"]}}")));
    assertEquals("No match", ((ErrorResponse) got[0]).getErrors().getConfirmPassword().get(0));
    callback.onResponse(call, retrofit2.Response.error(500, okhttp3.ResponseBody.create(null, "")));
    // the null from an empty body fails the non-null check before onError, so it is reported as a failure
    assertTrue(String.valueOf(got[0]), got[0] instanceof NullPointerException);
    // A body that is not JSON makes Gson throw JsonSyntaxException, which reaches onFailure rather
    // than onError.
    callback.onResponse(call, retrofit2.Response.error(502, okhttp3.ResponseBody.create(null, "<html>Bad gateway</html>")));
    assertTrue(String.valueOf(got[0]), got[0] instanceof com.google.gson.JsonSyntaxException);
  }
}
