/*
 * Clicks toolbar, drawer and bottom-navigation views and checks the script each sends to the page,
 * read through lastScript, or the dialog it opens instead. After logging in through
 * Data.isLoggedIn, the same bottom item ids carry new titles and send different scripts. The last
 * test finds the back callback MainActivity registers and checks that back goes back in the web
 * view when it can, and otherwise shows the exit dialog.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.window.OnBackInvokedCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import mz.co.ralnerel.mozambique.global.Data;
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity;
import org.junit.Before;
import org.junit.Test;

/** Job 4: app actions turned into scripts for the page (SportsBookScripts). */
public class PageActionsTest extends AppTestBase {
  @Before
  public void loggedOut() {
    Data.Companion.isLoggedIn().setValue(false);
    // MainActivity's static betslip flag is set before each test, as earlier tests in the process
    // may have changed it.
    MainActivity.Companion.setBetslip(true);
  }

  /**
   * Returns the latest script after a short idle; when a click opens a dialog instead, the value
   * is stale and callers ignore it.
   */
  private String click(int id) throws InterruptedException {
    activity.findViewById(id).performClick();
    idle(100);
    return lastScript();
  }

  private String select(int item) throws InterruptedException {
    ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationContainer)).setSelectedItemId(item);
    idle(100);
    return lastScript();
  }

  /** The back callback MainActivity registers with the window (the system calls it on back). */
  static OnBackInvokedCallback appBackCallback(android.app.Activity activity) {
    // Goes through each list of callbacks held by the window's back dispatcher and returns the
    // first whose class is in the app's own package, skipping framework callbacks.
    for (java.util.List<OnBackInvokedCallback> callbacks : activity.getWindow().getDecorView().getViewRootImpl()
        .getOnBackInvokedDispatcher().mOnBackInvokedCallbacks.values())
      for (OnBackInvokedCallback callback : callbacks)
        if (callback.getClass().getName().startsWith("mz.co.ralnerel")) return callback;
    throw new AssertionError("MainActivity's back callback is not registered");
  }

  private boolean shown(String tag) {
    return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
  }

  @Test
  public void toolbarAndDrawerButtonsSendTheirScripts() throws Exception {
    startApp();
    assertEquals("window.launchReg();", click(R.id.toolbarRegister));
    assertEquals("window.launchDeposits();", click(R.id.toolbarDeposit));
    assertEquals("window.launchSearch();", click(R.id.navigationSearch));
    assertEquals("window.refreshBalances();", click(R.id.toolbarCashTitle));
    assertEquals("window.launchBonusSummary();", click(R.id.drawerSportInfo));
    // The drawer's sign-up entry sends the same registration script as the toolbar button.
    click(R.id.drawerSignUp);
    assertEquals("window.launchReg();", lastScript());
    // The logo sends a navigate to the root path; its escaped slash is undone before comparing.
    assertEquals("window.navigate(\"/\");", click(R.id.toolBarLogo).replace("\\/", "/"));
    click(R.id.toolbarMore);
    assertTrue(shown("BalanceDialog"));
    click(R.id.toolbarLogin);
    assertTrue(shown("LoginDialog"));
  }

  @Test
  public void bottomNavigationSendsScriptsAndSwapsOnLogin() throws Exception {
    startApp();
    assertEquals("window.openBetslip();", select(R.id.synapseBetslip));
    assertEquals("window.launchReg();", select(R.id.synapseSignUp));
    assertEquals("window.openTopEvents();", select(R.id.synapseTopEvents));
    // Promos sends a navigate whose exact path is not fixed by this test.
    assertTrue(select(R.id.synapsePromos), lastScript().startsWith("window.navigate("));
    select(R.id.synapseMore);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationMoreContainer).getVisibility());

    // Logging in retitles the bottom items: the top-events item becomes My Bets and the sign-up
    // item becomes a deposit button, so the same ids now send other scripts.
    Data.Companion.isLoggedIn().setValue(true);
    idle(100);
    BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationContainer);
    assertEquals(activity.getString(R.string.my_bets), nav.getMenu().findItem(R.id.synapseTopEvents).getTitle().toString());
    assertEquals("window.launchDeposits();", select(R.id.synapseSignUp));
    assertEquals("window.launchMyBets();", select(R.id.synapseTopEvents));
    select(R.id.synapsePromos);
    // Once logged in, Promos opens the inbox fragment rather than sending a script.
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navInboxFragment) != null);
  }

  @Test
  public void potentialReturnBarStrikesBetAndBackGoesWebBackOrExit() throws Exception {
    // stands in for the manifest's android:enableOnBackInvokedCallback, which this build's API-29 aapt cannot compile
    org.robolectric.shadows.ShadowApplication.setEnableOnBackInvokedCallback(true);
    startApp();
    // A BetslipCount with Count 1 shows the potential-return bar, whose bet button is clicked
    // next.
    page("{\"message\":\"BetslipCount\",\"data\":{\"Count\":1,\"rightBottom\":\"5.00\"}}");
    assertEquals("window.strikeBet();", click(R.id.potentialBetNow));

    OnBackInvokedCallback back = appBackCallback(activity);
    // While the web view can go back, back must call goBack exactly once.
    shadowOf(webView()).setCanGoBack(true);
    int before = shadowOf(webView()).getGoBackInvocations();
    back.onBackInvoked();
    assertEquals(before + 1, shadowOf(webView()).getGoBackInvocations());
    shadowOf(webView()).setCanGoBack(false);
    // With no web history left, back shows the exit dialog instead.
    back.onBackInvoked();
    idle(100);
    assertTrue(shown("ExitAppDialog"));
  }
}
