/*
 * Robolectric test for starting with no active network. At that start the main activity shows its
 * error layout with the connection-lost header. Retry does nothing while offline, and once a
 * connected Wi-Fi network is set it finishes the activity and starts MainActivity again. Close
 * calls System.exit(0). Connectivity is faked through the ShadowConnectivityManager of the
 * application's connectivity service.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity;
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Job 2: no network at start shows the connection-lost page; Retry and Close. */
public class ErrorPageTest extends AppTestBase {
  private static ShadowConnectivityManager connectivity() {
    return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
  }

  /** startApp() without the wait for the main screen, as a fresh process starts it. */
  private void startOffline() throws Exception {
    StandIn.start();
    AppStart.prepareHost();
    // The splash flags live in a companion object and so persist across tests in one process,
    // which is why they are reset before the activity is built.
    MainSplashViewModel.Companion.setContentHasLoaded(false);
    MainSplashViewModel.Companion.setHasError(null);
    // The network is removed before the activity is built, so the first check the activity makes
    // sees none.
    connectivity().setActiveNetworkInfo(null);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    idle(300);
  }

  @Test
  public void noNetworkShowsConnectionLostRetryRestartsWhenOnlineCloseExits() throws Exception {
    startOffline();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.appHasError).getVisibility());
    assertEquals(activity.getString(R.string.header_connection_lost),
        ((TextView) activity.findViewById(R.id.errorDescription)).getText().toString());
    activity.findViewById(R.id.errorRetry).performClick();
    // While still offline, Retry leaves the activity running.
    assertFalse(activity.isFinishing());

    connectivity().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    activity.findViewById(R.id.errorRetry).performClick();
    assertTrue(activity.isFinishing());
    // The shadow records the intent started for the restart, and its component must be
    // MainActivity.
    Intent restart = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

    // A SecurityManager whose checkExit throws turns System.exit into a catchable
    // SecurityException that carries the status, so the test JVM keeps running. checkPermission is
    // overridden to allow every other permission.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(java.security.Permission permission) {}
      @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    try {
      activity.findViewById(R.id.errorClose).performClick();
      fail("Close did not exit");
    } catch (SecurityException exit) {
      assertEquals("exit 0", exit.getMessage());
    } finally {
      // The manager is removed in finally so that later tests run without it even if an assertion
      // fails.
      System.setSecurityManager(null);
    }
  }
}
