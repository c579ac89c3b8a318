package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;

/** Job 1: start-up from the launcher activity to the main screen. */
public class StartTest extends AppTestBase {
  @Test
  public void startReachesMainScreenWithNavigationStringsAndSportsbookUrl() throws Exception {
    mz.co.ralnerel.mozambique.global.Data.Companion.setAppLanguage("pt-mz"); // as at a first start, whatever ran before
    mz.co.ralnerel.mozambique.global.Data.Companion.setAllNavData(null);
    startApp();
    String received = requests();
    assertTrue(received.contains("/api/v1/RequestInfo"));
    assertTrue(received.contains("/api/v3/Configuration/Language/"));
    assertTrue(received, received.contains("/cron/locales/synapse/pt-mz/"));
    assertTrue(received.contains("/api/v3/Navigation/region/"));

    RecyclerView topNav = activity.findViewById(R.id.topNavigation);
    assertTrue(topNav.getAdapter().getItemCount() > 0);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigationContainer).getVisibility());
    // the string the stand-in serves for pt-mz replaces the packaged one through Restring
    TextView login = activity.findViewById(R.id.toolbarLogin);
    assertEquals("Entrar", login.getText().toString());

    String url = shadowOf(webView()).getLastLoadedUrl();
    assertTrue(url, url.startsWith(StandIn.base().replace("http:", "https:") + "/"));
    assertTrue(url, url.contains("mobileappid=ralnerelMZ") && url.contains("appType=android") && url.contains("IsNativeApp"));
  }
}
