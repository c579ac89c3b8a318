/*
 * Checks the update flow. The server is told which version to offer, the app is launched, and the
 * update library's prompt, download and install intent are checked. startOffering resets the
 * server, posts the version JSON and then launches, because the check runs at start and the offer
 * must already be in place. The second test drives UpdateToLatest directly, first against an
 * unreachable base URL and then against an offer whose file name tries to leave the update folder.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import co.za.ralnerel.android_ralnerel_update.apiclasses.LatestVersion;
import co.za.ralnerel.android_ralnerel_update.classes.UpdateToLatest;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job 23: update check at start, prompt, download with progress, install through the FileProvider. */
public class UpdateTest extends AppTestBase {
  /** startApp() with the stand-in offering the given version before the app starts. */
  void startOffering(String version) throws Exception {
    resetStandIn();
    // Sets the version the server answers with on the next check.
    http("POST", "/standin/appversion", version);
    launch();
    // Gives the start-up check time to answer and show its prompt.
    idle(1500);
  }

  @Test
  public void newerVersionPromptsDownloadsAndInstalls() throws Exception {
    // Version 99 is above the app's version, and forceUpdate true hides the cancel button.
    startOffering("{\"appVersion\":\"99\",\"forceUpdate\":true}");
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
    assertEquals(View.GONE, prompt.findViewById(co.za.ralnerel.android_ralnerel_update.R.id.downloadCancel).getVisibility());
    prompt.findViewById(co.za.ralnerel.android_ralnerel_update.R.id.downloadLatest).performClick();
    idle(200);
    // The download opens a progress dialog in place of the prompt.
    assertTrue(ShadowDialog.getLatestDialog() != prompt);
    waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent install = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    // The APK is shared through the FileProvider: the authority is the app package plus .provider,
    // then the app_update path, then a folder named after the version.
    assertEquals("content://mz.co.ralnerel.mozambique.provider/app_update/AppUpdate_99/ralnerel-mz.apk", install.getData().toString());
    // The file is over 1000 bytes, so real content was written rather than an empty file.
    assertTrue(new java.io.File(activity.getFilesDir(), "AppUpdate_99/ralnerel-mz.apk").length() > 1000);
  }

  @Test
  public void versionComparisonAndApkNameGuard() throws Exception {
    startOffering("{\"appVersion\":\"41\",\"forceUpdate\":true}"); // the same version as the manifest's

    // When the same version is offered, no prompt appears at start.
    assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
    int[] noUpdate = {0};
    LatestVersion.Companion.setBaseUrl("http://127.0.0.1:1"); // no answer: onError, the app goes on without a prompt
    // noUpdate counts calls of the callback and is an array so the lambda can change it.
    new UpdateToLatest().checkLatestVersion(activity, "mz", () -> noUpdate[0]++, null, false);
    idle(1500);
    assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
    // Points back at the server for the next offer.
    LatestVersion.Companion.setBaseUrl(StandIn.base());
    // Version 42 is newer than 41, forceUpdate false shows the cancel button, and the identifier
    // tries to climb out of the update folder.
    http("POST", "/standin/appversion", "{\"appVersion\":\"42\",\"forceUpdate\":false,\"appIdentifier\":\"../outside.apk\"}");
    new UpdateToLatest().checkLatestVersion(activity, "mz", () -> noUpdate[0]++, null, false);
    waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(View.VISIBLE, prompt.findViewById(co.za.ralnerel.android_ralnerel_update.R.id.downloadCancel).getVisibility());
    prompt.findViewById(co.za.ralnerel.android_ralnerel_update.R.id.downloadLatest).performClick();
    idle(1500);
    assertNull(shadowOf(activity).getNextStartedActivity()); // a name leaving the update folder is refused
    assertTrue(!new java.io.File(activity.getFilesDir(), "outside.apk").exists());
    // the failed download closes its progress dialog and the app goes on as without an update
    assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    // Across both checks, the callback ran once in all.
    assertEquals(1, noUpdate[0]);
  }
}
