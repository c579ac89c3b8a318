/*
 * Checks two rules directly. The first is how AddQueryParams builds sportsbook URLs and updates
 * the stored banner tag and query string. The second is how the splash screen shows a
 * restricted-access error page and the hidden way past it. Both tests change static app state and
 * restore it in finally, so later tests start from the defaults.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import mz.co.ralnerel.mozambique.global.Data;
import mz.co.ralnerel.mozambique.global.sportsbook.AddQueryParams;
import mz.co.ralnerel.mozambique.network.models.enums.ErrorType;
import mz.co.ralnerel.mozambique.network.models.enums.Platform;
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity;
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Rules the jobs rest on: AddQueryParams and the splash's error-page choice. */
public class RulesTest extends AppTestBase {
  @Test
  public void addQueryParamsAddsMissingParamsOnceAndKeepsBtagAndQuery() {
    // Saved so that finally can put back the tag the btag case overwrites.
    String tag = Data.Companion.getBannerTag();
    try {
      String url = new AddQueryParams().addQueryParams("/sport/soccer");
      // Relative paths are resolved against the server base, switched to https.
      String site = StandIn.base().replace("http://", "https://");
      assertTrue(url, url.startsWith(site + "/sport/soccer?nogeoredirect=1&appType=android"));
      assertTrue(url, url.endsWith("&IsNativeApp=true&gaId=&fbId=&ismobileapp=true&btag=" + tag + "&mobileappid=ralnerelMZ&mobileappversion=5.0.11"));
      // Feeding the result back changes nothing, because every parameter is already present.
      assertEquals(url, new AddQueryParams().addQueryParams(url));

      // A URL with its own btag keeps it, while utm loses its value (organic becomes empty) before
      // the missing parameters are appended.
      String own = new AddQueryParams().addQueryParams(site + "/live?btag=OWN7&utm=organic");
      assertTrue(own, own.startsWith(site + "/live?btag=OWN7&utm=&nogeoredirect=1&"));
      assertFalse(own, own.contains("btag=" + tag));
      // The page's btag replaces the stored banner tag.
      assertEquals("OWN7", Data.Companion.getBannerTag());
      // The stored query string is everything after ?, with ? prepended.
      assertEquals("?" + own.substring(own.indexOf('?') + 1), Data.Companion.getQueryString());

      Data.Companion.setPlatform(Platform.Vuvuzela);
      // On this platform, an IsNativeApp at the start of the query is left as given, while one
      // later in the query leads to &IsNativeApp=false in the result.
      assertTrue(new AddQueryParams().addQueryParams("/x?IsNativeApp=true&a=1").contains("?IsNativeApp=true&a=1"));
      assertTrue(new AddQueryParams().addQueryParams("/x?a=1&IsNativeApp=true").contains("&IsNativeApp=false"));
    } finally {
      Data.Companion.setPlatform(Platform.Synapse);
      Data.Companion.setBannerTag(tag);
    }
  }

  @Test
  public void restrictedErrorPageHidesRetryAndTenLogoTapsContinue() throws Exception {
    StandIn.start();
    AppStart.prepareHost();
    // The static splash flags are set before the activity is built, so creation shows the error
    // page at once.
    MainSplashViewModel.Companion.setContentHasLoaded(false);
    MainSplashViewModel.Companion.setHasError(ErrorType.RESTRICTED);
    try {
      controller = Robolectric.buildActivity(MainActivity.class).setup();
      activity = controller.get();
      assertEquals(View.VISIBLE, activity.findViewById(R.id.appHasError).getVisibility());
      assertEquals(View.GONE, activity.findViewById(R.id.errorRetry).getVisibility());
      assertEquals(View.VISIBLE, activity.findViewById(R.id.errorSubDescription).getVisibility());
      // The taps start only after the navigation data has loaded.
      waitUntil(() -> Data.Companion.getAllNavData() != null);
      // Ten taps leave the page up and the eleventh hides it, so the threshold lies past ten.
      for (int tap = 0; tap < 10; tap++) activity.findViewById(R.id.errorLogo).performClick();
      assertEquals(View.VISIBLE, activity.findViewById(R.id.appHasError).getVisibility());
      activity.findViewById(R.id.errorLogo).performClick();
      assertEquals(View.GONE, activity.findViewById(R.id.appHasError).getVisibility());
    } finally {
      // Cleared so that other tests build MainActivity without the error page.
      MainSplashViewModel.Companion.setHasError(null);
    }
  }
}
