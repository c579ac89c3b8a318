/*
 * Clicks the top bar, the left drawer and the bottom "more" links, and checks the window.navigate
 * script each one sends. TopNavAdapter's static oldActivePosition holds the highlighted top item,
 * with -1 when a path has no top item. The tests also feed AppNavigation.unknownClicked a table of
 * component, value and expected script, and check the dialog, inbox fragment and browser intent it
 * opens for other actions. A last test sorts string positions with each Pillar comparator.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import mz.co.ralnerel.mozambique.global.AppNavigation;
import mz.co.ralnerel.mozambique.global.Data;
import mz.co.ralnerel.mozambique.network.models.response.Pillar;
import mz.co.ralnerel.mozambique.ui.adapters.TopNavAdapter;
import mz.co.ralnerel.mozambique.ui.views.main.*;
import org.junit.Before;
import org.junit.Test;

/** Job 5: top, left and bottom-more navigation, and AppNavigation.unknownClicked's actions. */
public class NavigationTest extends AppTestBase {
  @Before
  public void loggedOut() {
    // isLoggedIn is static app state, so each test starts logged out whatever an earlier test
    // left.
    Data.Companion.isLoggedIn().setValue(false);
  }

  /**
   * The page scripts escape slashes as \/, so this turns them back to plain paths for readable
   * expected strings.
   */
  private static String path(String script) {
    return script.replace("\\/", "/");
  }

  @Test
  public void topLeftAndBottomMoreNavigation() throws Exception {
    startApp();
    RecyclerView top = activity.findViewById(R.id.topNavigation);
    // Waits until the second top item is bound before clicking it; the list is not filled at the
    // moment startApp returns.
    waitUntil(() -> top.findViewHolderForAdapterPosition(1) != null);
    top.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.topNavItemContainer).performClick();
    idle(200);
    assertEquals("window.navigate(\"/sport/soccer/live\");", path(lastScript()));
    // Clicking the item at index 1 records it as the highlighted top item.
    assertEquals(1, TopNavAdapter.Companion.getOldActivePosition());
    // The more button switches the top list to a vertical grid of five columns.
    activity.findViewById(R.id.topNavMoreItems).performClick();
    GridLayoutManager grid = (GridLayoutManager) top.getLayoutManager();
    assertEquals(5, grid.getSpanCount());
    assertEquals(RecyclerView.VERTICAL, grid.getOrientation());

    ExpandableListView left = activity.findViewById(R.id.leftNavigationItems);
    left.getExpandableListAdapter().getChildView(0, 0, false, null, left).findViewById(R.id.navTitle).performClick();
    idle(100);
    assertEquals("window.navigate(\"/results\");", path(lastScript()));
    // A drawer link for a path with no top item clears the highlight to -1.
    assertEquals(-1, TopNavAdapter.Companion.getOldActivePosition());

    ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationContainer)).setSelectedItemId(R.id.synapseMore);
    idle(200);
    RecyclerView links = activity.findViewById(R.id.bottomNavLinksContainer);
    waitUntil(() -> links.findViewHolderForAdapterPosition(2) != null);
    links.findViewHolderForAdapterPosition(2).itemView.performClick();
    idle(100);
    assertEquals("window.navigate(\"/app-download\");", path(lastScript()));
    // Choosing a link closes the more panel again.
    assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigationMoreContainer).getVisibility());
  }

  @Test
  public void unknownClickedActions() throws Exception {
    startApp();
    AppNavigation nav = new AppNavigation();
    // Rows are component, value, expected script. Launch values match with or without a leading
    // slash and under either of two spellings, and a full URL given to NavigateTo keeps only its
    // path, dropping host and query.
    String[][] cases = {
      {"Launch", "/Chat", "window.launchChat();"},
      {"Launch", "Register", "window.launchReg();"},
      {"Launch", "Registration", "window.launchReg();"},
      {"Launch", "/Deposit", "window.launchDeposits();"},
      {"Launch", "Banking", "window.launchDeposits();"},
      {"Launch", "Withdraw", "window.launchWithdrawals();"},
      {"Launch", "/My Account", "window.launchUpdateDetails();"},
      {"Launch", "Profile", "window.launchUpdateDetails();"},
      {"NavigateTo", "https://elsewhere.example/casino/games?x=1", "window.navigate(\"/casino/games\");"},
      {"NavigateToEvent", "/event/4411", "window.navigate(\"/event/4411\");"},
      {"NavigateToCategory", "/category/77", "window.navigate(\"/category/77\");"},
      {"NavigateTo", "/lobby/virtuals/featured", "window.navigate(\"/lobby/virtuals/featured\");"},
    };
    for (String[] c : cases) {
      nav.unknownClicked(c[0], c[1], false);
      idle(50);
      assertEquals(c[0] + " " + c[1], c[2], path(lastScript()));
    }
    // Navigating to a path that matches a top item moves the highlight; the table's paths leave it
    // at index 2.
    assertEquals(2, TopNavAdapter.Companion.getOldActivePosition());
    // Login and Inbox open app UI rather than sending a script.
    nav.unknownClicked("Launch", "Login", false);
    nav.unknownClicked("Launch", "Inbox", false);
    idle(100);
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LoginDialog"));
    assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.navInboxFragment));
    // NavigateNewTab starts an ACTION_VIEW intent for the URL; Robolectric records it instead of
    // opening a browser.
    nav.unknownClicked("NavigateNewTab", "https://news.example/story", false);
    Intent tab = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, tab.getAction());
    assertEquals("https://news.example/story", tab.getDataString());
  }

  @Test
  public void navComparatorsSortByNumericPosition() {
    Gson gson = new Gson();
    List<Comparator<Pillar>> comparators = Arrays.asList(new PillarPositionComparator(), new AddBottomNavItemsComparator(),
        new AddVerticalNavItemsComparator(), new AddLeftNavItemsComparator());
    for (Comparator<Pillar> c : comparators) {
      List<Pillar> pillars = new ArrayList<>();
      // Positions are strings. Sorted as text, "10", "2", "9" would give 10,2,9, so the expected
      // 2,9,10 shows each comparator compares them as numbers.
      for (String p : new String[] {"10", "2", "9"}) pillars.add(gson.fromJson("{\"position\":\"" + p + "\"}", Pillar.class));
      pillars.sort(c);
      assertEquals(c.getClass().getSimpleName(), "2,9,10",
          pillars.get(0).getPosition() + "," + pillars.get(1).getPosition() + "," + pillars.get(2).getPosition());
    }
  }
}
