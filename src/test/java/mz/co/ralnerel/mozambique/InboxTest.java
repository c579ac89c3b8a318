package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import mz.co.ralnerel.mozambique.global.sportsbook.JsInterface;
import org.junit.Test;

/** Jobs 18 and 19: the inbox from the bottom navigation, the unread badge and the live inbox. */
public class InboxTest extends AppTestBase {
  static { System.setProperty("java.vm.name", "Dalvik"); } // Retrofit then answers on the main looper, as on a device

  BottomNavigationView bottomNav() {
    return activity.findViewById(R.id.bottomNavigationContainer);
  }

  /** Player 1001 logs in through the page's Login message; the badge shows the stand-in's unread count. */
  void login() throws Exception {
    // the WebView calls JavaScript interfaces on its own bridge thread, not on the main thread
    Thread bridge = new Thread(() -> ((JsInterface) shadowOf(webView()).getJavascriptInterface("Data"))
        .postData("{\"message\":\"Login\",\"data\":{\"login\":true,\"PlayerId\":\"1001\",\"token\":\"Bearer 1001\"}}"));
    bridge.start();
    bridge.join();
    waitUntil(() -> bottomNav().getBadge(R.id.synapsePromos) != null && bottomNav().getBadge(R.id.synapsePromos).isVisible());
  }

  RecyclerView openInbox() throws Exception {
    bottomNav().setSelectedItemId(R.id.synapsePromos);
    idle(300);
    RecyclerView list = activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxNotificationRecyclerview);
    waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    return list;
  }

  static String title(RecyclerView list, int row) {
    return ((TextView) list.getChildAt(row).findViewById(com.ralnerel.ralnerel_notification.R.id.inboxTitle)).getText().toString();
  }

  @Test
  public void inboxOpensFromBottomNavWithTheServersListAndTapMarksRead() throws Exception {
    startApp();
    login();
    assertEquals(1, bottomNav().getBadge(R.id.synapsePromos).getNumber());
    RecyclerView list = openInbox();
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("Bónus de depósito", title(list, 0));
    assertEquals(View.GONE, activity.findViewById(com.ralnerel.ralnerel_notification.R.id.noNotification).getVisibility());
    list.getChildAt(0).performClick(); // unread row: expands and is marked read
    idle(500);
    assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(com.ralnerel.ralnerel_notification.R.id.inboxBodyContainer).getVisibility());
    waitUntil(() -> { try { return requests().contains("/api/v1/Notification/Status"); } catch (Exception e) { return false; } });
    assertTrue(http("GET", "/standin/state", null).contains("\"isRead\": true, \"notificationDate\""));
    activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxClose).performClick();
    idle(300);
    assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.navInboxFragment));
  }

  @Test
  public void liveNotificationFromTheHubRaisesCountNotifiesAndTopsTheList() throws Exception {
    startApp();
    login();
    RecyclerView list = openInbox();
    waitUntil(() -> { try { return http("GET", "/standin/state", null).contains("\"joined\": true"); } catch (Exception e) { return false; } });
    http("POST", "/standin/notifications", "{\"playerId\":\"1001\",\"messageHeader\":\"Golo!\",\"messageBody\":\"Aposte agora\",\"messageLanguage\":\"pt-mz\"}");
    waitUntil(() -> bottomNav().getBadge(R.id.synapsePromos).getNumber() == 2);
    NotificationManager manager = (NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    assertEquals("Golo!", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
    waitUntil(() -> list.getAdapter().getItemCount() == 3);
    idle(300);
    assertEquals("Golo!", title(list, 0));
  }
}
