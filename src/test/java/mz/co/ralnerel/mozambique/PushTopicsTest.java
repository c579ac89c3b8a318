/*
 * Drives the app's push setup on a Robolectric device whose Google Play services are shadowed,
 * then checks the topic subscriptions the test server records for the current Firebase token.
 * PlayServices decides whether Play services count as installed, and PlayServicesRegistration
 * hands out a fresh numbered token on each registration. withPlayServices restores availability
 * before every test because the flag is static and one test clears it. topics() cuts this token's
 * list out of the server state and is polled through waitUntil, since subscriptions finish
 * asynchronously. login() sends a login message over the page bridge and waits for the logged-in
 * flag.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralnerel.ralnerel_notification.NotificationData;
import com.ralnerel.ralnerel_notification.PushHandle;
import com.ralnerel.ralnerel_notification.enums.PushType;
import com.ralnerel.ralnerel_notification.utils.InboxRequestData;
import java.util.concurrent.atomic.AtomicInteger;
import mz.co.ralnerel.mozambique.global.Data;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Jobs 17 and 22, and the topic calls of 3 (login) and 10 (language), on a device with Google Play services. */
@Config(shadows = {PushTopicsTest.PlayServices.class, PushTopicsTest.PlayServicesRegistration.class})
public class PushTopicsTest extends AppTestBase {
  /** The device's Google Play services, which Robolectric has not: present unless a test takes them away. */
  @Implements(value = GoogleApiAvailabilityLight.class, isInAndroidSdk = false)
  public static class PlayServices {
    /**
     * Static, so every shadow instance Robolectric creates reads the same flag; it outlives a
     * single test, which is why withPlayServices resets it.
     */
    static boolean present;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
      // SUCCESS makes push setup pick Firebase, while SERVICE_MISSING lets the third test reach
      // the HMS branch.
      return present ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
  }

  /** Play services' registration with Google's servers: each request issues a new token. */
  @Implements(className = "com.google.firebase.messaging.GmsRpc", isInAndroidSdk = false)
  public static class PlayServicesRegistration {
    /**
     * The counter is shared across tests: each getToken call returns fcm-token-N with N one higher
     * (fcm-token-1, then fcm-token-2), so a second registration gets a token different from the
     * first.
     */
    static final AtomicInteger issued = new AtomicInteger();

    @Implementation
    protected Task<String> getToken(String senderId) {
      // The task is already completed, so Firebase's token request resolves without any network.
      return Tasks.forResult("fcm-token-" + issued.incrementAndGet());
    }

    @Implementation
    protected Task<?> deleteToken(String senderId) {
      // Deletion succeeds at once with a null result, so turning push off can finish before the
      // next registration.
      return Tasks.forResult(null);
    }
  }

  @Before
  public void withPlayServices() {
    // Runs before each test and undoes the false that the HMS test leaves behind.
    PlayServices.present = true;
  }

  /** The server's topics for the app's push token. */
  static String topics() {
    String state;
    try {
      // Fetches the whole server state as text; any failure becomes an AssertionError, so topics()
      // throws no checked exception and can be called inside waitUntil lambdas.
      state = http("GET", "/standin/state", null);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    // This is the key that opens this token's array in the state JSON, for example "fcm-token-1":
    // [.
    String token = "\"" + InboxRequestData.Companion.getFirebaseToken() + "\": [";
    // Returns the text from the key up to the first ] after it, so only this token's topic names
    // are searched; if the token has no entry the result is the empty string and every contains
    // check fails.
    return state.contains(token) ? state.substring(state.indexOf(token), state.indexOf("]", state.indexOf(token))) : "";
  }

  void login() throws Exception {
    // The login message the page would send over the JavaScript bridge, for player 1001.
    pageOnBridge("{\"message\":\"Login\",\"data\":{\"login\":true,\"PlayerId\":\"1001\",\"token\":\"Bearer 1001\"}}");
    // Login is handled asynchronously, and the player's topic subscriptions start from this state.
    waitUntil(() -> Data.Companion.isLoggedIn().getValue() == Boolean.TRUE);
  }

  @Test
  public void playServicesChooseFirebaseKeepTheTokenAndLoginSubscribesThePlayersTopics() throws Exception {
    startApp();
    // With Play services present, start-up selects the Firebase push type.
    assertEquals(PushType.FIREBASE_MESSAGING_SERVICE, NotificationData.INSTANCE.getPushServiceTypeEnabled());
    // The token arrives asynchronously from the shadowed registration, and topics() needs it to
    // find the list.
    waitUntil(() -> InboxRequestData.Companion.getFirebaseToken() != null);
    // Topic names carry the lower-cased app language, such as pt-mz.
    String culture = Data.Companion.getAppLanguage().toLowerCase();
    login();
    // The test polls for the player topic, then checks the android-wide topic for the same culture
    // once.
    waitUntil(() -> topics().contains("ralnerel_mz_player_1001_" + culture + "_all"));
    assertTrue(topics().contains("ralnerel_mz_android_" + culture + "_all"));
  }

  @Test
  public void languageMovesTopicsScoreEventsSubscribeAndPushOffIssuesANewToken() throws Exception {
    startApp();
    login();
    String culture = Data.Companion.getAppLanguage().toLowerCase();
    waitUntil(() -> topics().contains("_player_1001_" + culture + "_all"));
    select(R.id.languageSelector, "English");
    // Switching to English must add the en-us player topic and also drop every topic that carries
    // the old culture.
    waitUntil(() -> topics().contains("ralnerel_mz_player_1001_en-us_all") && !topics().contains("_" + culture + "_all"));

    // true subscribes to score updates for event 42, and the resulting topic contains
    // _scoreupdate_ and _42.
    new PushHandle().initScoreEventSignalR(true, "42");
    waitUntil(() -> topics().contains("_scoreupdate_") && topics().contains("_42"));
    // false unsubscribes, so no score topic is left.
    new PushHandle().initScoreEventSignalR(false, "42");
    waitUntil(() -> !topics().contains("_scoreupdate_"));

    // The token from before push is turned off, kept to compare with the one issued afterwards.
    String before = InboxRequestData.Companion.getFirebaseToken();
    new PushHandle().turnOffHmsPush(activity);
    // Gives the off switch time to run before push is turned back on.
    idle(500);
    new PushHandle().turnOnHmsPush(activity);
    // Because the registration shadow numbers its tokens, a new registration returns a
    // higher-numbered token, so the two must differ.
    Task<String> token = FirebaseMessaging.getInstance().getToken();
    waitUntil(token::isComplete);
    assertFalse(before.equals(token.getResult()));
  }

  @Test
  public void googleWinsAndHuaweiIsChosenOnlyWithoutItAndWhenAllowed() throws Exception {
    startApp();
    PackageInfo hmsCore = new PackageInfo();
    hmsCore.packageName = "com.huawei.hwid";
    // Installs the HMS Core package so HMS is available; the first init shows that Play services
    // still win.
    shadowOf(activity.getPackageManager()).installPackage(hmsCore);
    MutableLiveData<String> colour = new MutableLiveData<>("#439539");
    // The fifth argument true allows HMS, but Play services report SUCCESS, so Firebase is kept.
    new PushHandle().init(activity, "app", activity, colour, true, null);
    assertEquals(PushType.FIREBASE_MESSAGING_SERVICE, NotificationData.INSTANCE.getPushServiceTypeEnabled());

    PlayServices.present = false;
    // Cleared so that each init makes a fresh choice instead of keeping the earlier one.
    NotificationData.INSTANCE.setPushServiceTypeEnabled(null);
    new PushHandle().init(activity, "app", activity, colour, false, null);
    // Without Play services, and with HMS not allowed, no push type is set.
    assertNull(NotificationData.INSTANCE.getPushServiceTypeEnabled());
    new PushHandle().init(activity, "app", activity, colour, true, null);
    // Without Play services, with HMS Core installed and HMS allowed, HMS is picked.
    assertEquals(PushType.HMS_MESSAGING_SERVICE, NotificationData.INSTANCE.getPushServiceTypeEnabled());

    shadowOf(activity.getPackageManager()).deletePackage("com.huawei.hwid");
    NotificationData.INSTANCE.setPushServiceTypeEnabled(null);
    new PushHandle().init(activity, "app", activity, colour, true, null);
    // Once the HMS Core package is removed, neither service is available and the type stays null.
    assertNull(NotificationData.INSTANCE.getPushServiceTypeEnabled());
  }
}
