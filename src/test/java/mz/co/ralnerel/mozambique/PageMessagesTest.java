/*
 * Posts JSON messages into the page bridge with page() and checks the views each message type
 * changes. These cover the betslip badge, edit-bet view and potential-return bar, the balance
 * fields, and the login dialog. They also cover login state with its token, player id and
 * marketing session, the loader, game mode, maintenance screen and register result. Static login,
 * betslip and dialog state is reset before each test.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.appsflyer.AppsFlyerProperties;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import mz.co.ralnerel.mozambique.global.Data;
import mz.co.ralnerel.mozambique.ui.views.login.LoginDialog;
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity;
import org.junit.Test;

/** Job 3: messages the page sends through window.Data.postData. */
public class PageMessagesTest extends AppTestBase {
  @org.junit.Before
  public void loggedOut() {
    Data.Companion.isLoggedIn().setValue(false);
    MainActivity.Companion.setBetslip(true);
    // Clearing the static dialog holder lets the login message show a new dialog in this test's
    // activity.
    LoginDialog.Companion.setLoginDialog(null);
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private int visibility(int id) {
    return activity.findViewById(id).getVisibility();
  }

  @Test
  public void betslipCountShowsBadgeOverlayAndPotentialReturnBar() throws Exception {
    startApp();
    BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationContainer);
    // Count sets the badge number; leftTop and rightBottom fill the potential-return bar's texts.
    page("{\"message\":\"BetslipCount\",\"data\":{\"Count\":3,\"leftTop\":\"3 Selections\",\"rightTop\":\"10.00\",\"rightBottom\":\"12.50\"}}");
    BadgeDrawable badge = nav.getBadge(R.id.synapseBetslip);
    assertTrue(badge.isVisible());
    assertEquals(3, badge.getNumber());
    assertEquals(View.VISIBLE, visibility(R.id.bottomPotentialReturnBar));
    assertEquals("3 Selections", text(R.id.potentialLeftTop));
    assertTrue(text(R.id.potentialRightBottom), text(R.id.potentialRightBottom).contains("12.50"));
    // The edit-bet view is only added when a message sets isEditingBet.
    assertNull(nav.findViewById(R.id.editBetSlip));

    page("{\"message\":\"BetslipCount\",\"data\":{\"Count\":2,\"isEditingBet\":true}}");
    assertNotNull(nav.findViewById(R.id.editBetSlip));
    // Count 0 hides the badge and removes the edit view and the bar, even with display set to
    // true.
    page("{\"message\":\"BetslipCount\",\"data\":{\"Count\":0,\"display\":true}}");
    assertFalse(nav.getBadge(R.id.synapseBetslip).isVisible());
    assertNull(nav.findViewById(R.id.editBetSlip));
    assertEquals(View.GONE, visibility(R.id.bottomPotentialReturnBar));
  }

  @Test
  public void balanceShowsInToolbarAndDrawer() throws Exception {
    startApp();
    page("{\"message\":\"Balance\",\"data\":{\"cashBalance\":1234.5,\"freeBetBalance\":20.0,\"currencySymbol\":\"MT\"}}");
    // Only the whole part 1234 is checked, as the decimals and currency symbol depend on
    // formatting not fixed here.
    assertTrue(text(R.id.toolbarCash), text(R.id.toolbarCash).contains("1234"));
    assertTrue(text(R.id.drawerCash), text(R.id.drawerCash).contains("1234"));
  }

  @Test
  public void loginMessageOpensDialogAndLoginLogsInWithMarketingSession() throws Exception {
    startApp();
    // Lower-case "login" only opens the dialog; the capitalised "Login" with data below actually
    // logs in.
    page("{\"message\":\"login\"}");
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getSimpleName()));
    page("{\"message\":\"Login\",\"data\":{\"login\":true,\"PlayerId\":\"777001\",\"token\":\"Bearer tok777\"}}");
    // requests() throws a checked exception, which the boolean lambda must catch; polling goes on
    // until the marketing-session request has arrived.
    waitUntil(() -> { try { return requests().contains("AddMarketingSession"); } catch (Exception e) { return false; } });
    assertEquals(Boolean.TRUE, Data.Companion.isLoggedIn().getValue());
    // The token is stored without its scheme: "Bearer tok777" becomes "tok777".
    assertEquals("tok777", Data.Companion.getAccessToken());
    BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationContainer);
    assertEquals(activity.getString(R.string.deposit), nav.getMenu().findItem(R.id.synapseSignUp).getTitle().toString());
    String state = http("GET", "/standin/state", null);
    // The server's recorded state shows the player id sent as both vendorAccountID and
    // customer_user_id.
    assertTrue(state, state.contains("\"vendorAccountID\": \"777001\"") && state.contains("\"customer_user_id\": \"777001\""));
    // job 15: the AppsFlyer customer user id is the logged-in player
    assertEquals("777001", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID));
  }

  @Test
  public void otherMessagesReachTheirViews() throws Exception {
    startApp();
    page("{\"message\":\"Ready\"}");
    assertEquals(View.GONE, visibility(R.id.sportsBookLoader));
    page("{\"message\":\"Navigate\",\"data\":{\"path\":\"/lobby/betgames/betgames\"}}");
    // The path /lobby/betgames/betgames matches top item 3, so that item is highlighted.
    assertEquals(3, mz.co.ralnerel.mozambique.ui.adapters.TopNavAdapter.Companion.getOldActivePosition());
    page("{\"message\":\"LaunchGame\",\"data\":{\"launch\":true}}");
    // Launching a game sets the static gameLaunched flag and hides the toolbar navigation; launch
    // false shows it again.
    assertTrue(MainActivity.Companion.getGameLaunched());
    assertEquals(View.GONE, visibility(R.id.toolBarNavigation));
    page("{\"message\":\"LaunchGame\",\"data\":{\"launch\":false}}");
    assertEquals(View.VISIBLE, visibility(R.id.toolBarNavigation));
    page("{\"message\":\"maintenance\",\"data\":{\"maintenance\":true}}");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.mainMaintenanceContainer).getVisibility());
    page("{\"message\":\"Register\",\"data\":{\"Success\":true}}");
    // A successful registration message puts the app in logged-in state.
    assertEquals(Boolean.TRUE, Data.Companion.isLoggedIn().getValue());
  }
}
