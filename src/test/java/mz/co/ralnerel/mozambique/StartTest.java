/*
 * Runs start-up from a cold state and checks the requests the app makes, the navigation it builds,
 * the server strings it applies and the sportsbook URL it loads. A second test builds MainActivity
 * in debug mode and picks an environment from the picker. requests() is read as one text of
 * received request paths, so every check is a substring match.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity;
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1: start-up from the launcher activity to the main screen. */
public class StartTest extends AppTestBase {
  @Test
  public void startReachesMainScreenWithNavigationStringsAndSportsbookUrl() throws Exception {
    mz.co.ralnerel.mozambique.global.Data.Companion.setAppLanguage("pt-mz"); // as at a first start, whatever ran before
    // Null navigation data forces a fresh fetch instead of reuse.
    mz.co.ralnerel.mozambique.global.Data.Companion.setAllNavData(null);
    startApp();
    String received = requests();
    assertTrue(received.contains("/api/v1/RequestInfo"));
    assertTrue(received.contains("/api/v3/Configuration/Language/"));
    // Locale strings are fetched for the pt-mz culture set above.
    assertTrue(received, received.contains("/cron/locales/synapse/pt-mz/"));
    assertTrue(received.contains("/api/v3/Navigation/region/"));

    RecyclerView topNav = activity.findViewById(R.id.topNavigation);
    assertTrue(topNav.getAdapter().getItemCount() > 0);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationContainer).getVisibility());
    // the string the stand-in serves for pt-mz replaces the packaged one through Restring
    TextView login = activity.findViewById(R.id.toolbarLogin);
    assertEquals("Entrar", login.getText().toString());

    String url = shadowOf(webView()).getLastLoadedUrl();
    // The sportsbook URL is on the server host, with http turned into https.
    assertTrue(url, url.startsWith(StandIn.base().replace("http:", "https:") + "/"));
    assertTrue(url, url.contains("mobileappid=ralnerelMZ") && url.contains("appType=android") && url.contains("IsNativeApp"));
  }

  @Test
  public void debugStartShowsTheEnvironmentPickerAndAChoiceLoads() throws Exception {
    // Fresh server state, so the RequestInfo count below starts from none.
    resetStandIn();
    AppStart.prepareHost();
    // Set before the activity is built, and reset in finally for other tests.
    MainSplashViewModel.Companion.setInDebug(true);
    try {
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      activity = controller.get();
      View picker = activity.findViewById(R.id.devEnvironment);
      waitUntil(() -> picker.getVisibility() == View.VISIBLE);
      activity.findViewById(R.id.environmentProd).performClick();
      // The wait below needs at least two RequestInfo calls: splitting on the path with limit -1
      // gives one more piece than there are matches, so two calls give three pieces.
      assertEquals(View.GONE, picker.getVisibility());
      // the choice starts loading the content again
      waitUntil(() -> { try { return requests().split("/api/v1/RequestInfo", -1).length >= 3; } catch (Exception e) { return false; } });
    } finally {
      MainSplashViewModel.Companion.setInDebug(false);
    }
  }
}
