/*
 * Checks app-wide reactions that don't belong to one screen: game mode toggled by page messages,
 * bottom navigation hidden while the soft keyboard is up, the AppsFlyer id sent to the page, and
 * SMS retriever broadcasts routed to a listener. Page messages go in through page() and the
 * scripts the app runs come back through lastScript(), so each check follows the message that
 * causes it.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.View;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import mz.co.ralnerel.mozambique.global.SmsBroadcastReceiver;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;

/** Jobs 13-16: game mode, keyboard listener, AppsFlyer, SMS retriever receiver. */
public class SystemJobsTest extends AppTestBase {
  @Test
  public void gameModeHidesBarsAndBackGoesHome() throws Exception {
    // stands in for the manifest's android:enableOnBackInvokedCallback, which this build's API-29 aapt cannot compile
    org.robolectric.shadows.ShadowApplication.setEnableOnBackInvokedCallback(true);
    startApp();
    // A game launch hides the toolbar and the bottom bar and removes the content's top padding.
    page("{\"message\":\"LaunchGame\",\"data\":{\"launch\":true}}");
    assertEquals(View.GONE, activity.findViewById(R.id.toolBarNavigation).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigationContainer).getVisibility());
    assertEquals(0, activity.findViewById(R.id.contentHost).getPaddingTop());
    // Back during a game navigates the page home instead of leaving the activity.
    PageActionsTest.appBackCallback(activity).onBackInvoked();
    idle(100);
    // Escaped slashes in the script are undone before the comparison.
    assertEquals("window.navigate(\"/\");", lastScript().replace("\\/", "/"));
    // launch false brings both bars back.
    page("{\"message\":\"LaunchGame\",\"data\":{\"launch\":false}}");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.toolBarNavigation).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationContainer).getVisibility());
  }

  @Test
  public void keyboardOpenHidesBottomNavigationAndClosingShowsIt() throws Exception {
    startApp();
    View decor = activity.getWindow().getDecorView();
    Rect screen = new Rect();
    // The full display size, read before shrinking so the height can be restored later.
    ShadowDisplay.getDefaultDisplay().getRectSize(screen);
    // A layout pass at full height before the change.
    decor.getViewTreeObserver().dispatchOnGlobalLayout();
    // the keyboard takes 300 px of the visible frame
    shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(screen.height() - 300);
    // With the visible height 300 px lower, the layout pass counts as the keyboard being open.
    decor.getViewTreeObserver().dispatchOnGlobalLayout();
    assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigationContainer).getVisibility());
    // Restoring the full height counts as the keyboard being closed.
    shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(screen.height());
    decor.getViewTreeObserver().dispatchOnGlobalLayout();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationContainer).getVisibility());
  }

  @Test
  public void appsFlyerUidReachesThePageWhenReady() throws Exception {
    startApp();
    // A Ready message from the page makes the app pass the AppsFlyer UID into the page script.
    page("{\"message\":\"Ready\"}");
    assertEquals("window.appsFlyerInit(\"" + AppsFlyerLib.getInstance().getAppsFlyerUID(activity) + "\");", lastScript());
  }

  @Test
  public void smsRetrievedBroadcastReachesListener() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
    // Collects, in order, the consent intent on success or the string failure.
    List<Object> results = new ArrayList<>();
    receiver.setSmsBroadcastReceiverListener(new SmsBroadcastReceiver.SmsBroadcastReceiverInterface() {
      @Override public void onSuccess(Intent intent) { results.add(intent); }
      @Override public void onFailure() { results.add("failure"); }
    });
    // Runtime-registered receivers need an export flag on recent Android versions.
    context.registerReceiver(receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), Context.RECEIVER_EXPORTED);
    Intent consent = new Intent("consent.standin");
    // A SUCCESS status with a consent intent: the listener receives that same intent object.
    context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
    // A TIMEOUT status leads to onFailure.
    context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT)));
    // Broadcasts are delivered on the main looper, so the idle runs them before the checks.
    idle(100);
    assertEquals(2, results.size());
    // assertSame shows that the exact intent from the extras is passed through.
    assertSame(consent, results.get(0));
    assertEquals("failure", results.get(1));
  }
}
