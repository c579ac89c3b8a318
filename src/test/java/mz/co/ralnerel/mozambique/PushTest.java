/*
 * Sends pushes through the messaging service and PushHandle and checks what the notification
 * library shows. receive builds a RemoteMessage bundle from key and value pairs and hands it to a
 * freshly set-up service. The tests cover the in-app popup and its link script, score-event system
 * notifications that each keep their own eventId, and no popup while finishing or in the
 * background. They also cover NoActionDialog's choice of message, launch extras turned into a
 * popup with action buttons, the score-event popup title and the ActionDialog callback order.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.ralnerel.ralnerel_notification.PushMessagingService;
import com.ralnerel.ralnerel_notification.MyRemoteMessage;
import com.ralnerel.ralnerel_notification.PushHandle;
import com.ralnerel.ralnerel_notification.models.Error;
import com.ralnerel.ralnerel_notification.models.ErrorResponse;
import com.ralnerel.ralnerel_notification.ui.dialogs.NoActionDialog;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 20 and 21: incoming push through the messaging service; the in-app popup and its open-link callback. */
public class PushTest extends AppTestBase {
  /**
   * keyValues alternates key and value; an odd count throws ArrayIndexOutOfBoundsException at the
   * last key.
   */
  static void receive(String... keyValues) {
    Bundle bundle = new Bundle();
    bundle.putString("gcm.n.e", "1"); // marks the message as carrying a notification part
    for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
    // setupService creates the service and runs its onCreate before the message is handed over.
    Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
  }

  @Test
  public void foregroundPushShowsPopupWhoseLinkNavigatesAndScoreEventNotifies() throws Exception {
    startApp();
    // With the app in front, a push carrying a component and url appears as an in-app popup rather
    // than a system notification.
    receive("gcm.notification.title", "Oferta", "gcm.notification.body", "Aposte hoje",
        "component", "NavigateToEvent", "url", "/event/42");
    idle(500);
    DialogFragment popup = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PushNotificationDialog");
    TextView title = popup.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.notification_title);
    assertEquals("Oferta", title.getText().toString());
    popup.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.notification_open_link).performClick();
    idle(300);
    // The link button runs the push's action and value, sending a navigate with escaped slashes.
    assertEquals("window.navigate(\"\\/event\\/42\");", lastScript());

    // A push with an eventId becomes a system notification whose content intent carries that
    // eventId.
    receive("gcm.notification.title", "Golo", "gcm.notification.body", "1-0", "eventId", "42");
    idle(300);
    NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification score = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("Golo", score.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("42", shadowOf(score.contentIntent).getSavedIntent().getStringExtra("eventId"));
    // a second event, with a comma and quotes in its data, gets its own notification; each opens its own event
    receive("gcm.notification.title", "Golo 2", "gcm.notification.body", "2-0", "eventId", "43", "eventName", "Benfica, \"B\"=1");
    idle(300);
    // Each notification is matched to its eventId by title, so an intent that one notification
    // overwrote in the other would fail here.
    for (Notification n : shadowOf(manager).getAllNotifications()) {
      String event = shadowOf(n.contentIntent).getSavedIntent().getStringExtra("eventId");
      assertEquals("Golo 2".equals(n.extras.getString(Notification.EXTRA_TITLE)) ? "43" : "42", event);
    }
    assertEquals(2, shadowOf(manager).getAllNotifications().size());

    // a push while the activity is finishing shows no popup
    activity.finish();
    receive("gcm.notification.title", "Tarde", "gcm.notification.body", "x", "url", "/x");
    idle(300);
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("PushNotificationDialog"));
  }

  /**
   * Shared notification part with title "T" and body "B", used by the PushHandle cases below.
   */
  static final com.ralnerel.ralnerel_notification.models.PushNotification NOTE =
      new com.ralnerel.ralnerel_notification.models.PushNotification("T", "B", null);

  /**
   * Counts the notifications the shadow notification manager has recorded.
   */
  int notifications() {
    return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).size();
  }

  @Test
  public void pushRoutingAndNoActionMessageChoice() throws Exception {
    startApp();
    PushHandle push = new PushHandle();
    push.handlePushMessage(new MyRemoteMessage(null, Map.of("url", "/x"))); // no notification part: ignored
    push.handlePushMessage(new MyRemoteMessage(NOTE, Map.of())); // no data: score-event style system notification
    // Only the push without data made a system notification; the one without a notification part
    // added none.
    assertEquals(1, notifications());
    // Marks the app's process as cached so the library sees the app as in the background.
    android.app.ActivityManager.RunningAppProcessInfo cached = new android.app.ActivityManager.RunningAppProcessInfo();
    cached.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    cached.pkgList = new String[] {activity.getPackageName()};
    shadowOf(activity.getSystemService(android.app.ActivityManager.class)).setProcesses(List.of(cached));
    push.handlePushMessage(new MyRemoteMessage(NOTE, Map.of("url", "/x"))); // in the background an in-app push is dropped
    idle(200);
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("PushNotificationDialog"));
    // The dropped background push added no system notification either, so the count stays at 1.
    assertEquals(1, notifications());

    // A field-level error list, used after the table to check that field names are shown.
    ErrorResponse fields = new ErrorResponse(List.of(new Error("username", "bad")), "Validation", "400");
    // Rows are explicit message, server message and expected ending: an explicit message wins, the
    // server message is used when there is none, and a blank server message gives the general
    // error string.
    String[][] cases = {
        {"explicit", null, "explicit"},
        {null, "plain", "plain"},
        {null, "", activity.getString(com.ralnerel.ralnerel_notification.R.string.sport_api_general_error)}};
    for (String[] c : cases) {
      // A null server message means no ErrorResponse is passed at all.
      NoActionDialog dialog = NoActionDialog.newInstance(c[1] == null ? null : new ErrorResponse(null, c[1], "400"), c[0], null);
      // The tag includes the expected text so the three dialogs do not share one tag.
      dialog.show(activity.getSupportFragmentManager(), "n" + c[2]);
      idle(100);
      String shown = ((TextView) dialog.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.noActionMessage)).getText().toString();
      assertTrue(shown, shown.endsWith(c[2])); // a blank server message shows the general error
    }
    NoActionDialog dialog = NoActionDialog.newInstance(fields, null, null);
    dialog.show(activity.getSupportFragmentManager(), "fields");
    idle(100);
    // The field name is shown capitalised: "username" appears as "Username".
    assertTrue(((TextView) dialog.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.noActionMessage)).getText().toString().contains("Username"));
    // a category with no icon of its own gets the default one
    assertEquals(com.ralnerel.ralnerel_notification.R.drawable.ic_notification_default,
        new com.ralnerel.ralnerel_notification.utils.NotificationUtils().loadLocalIcons(activity, "No Such Sport"));
  }

  @Test
  public void launchExtrasShowPopupWithActionButtons() throws Exception {
    // This test builds MainActivity itself so that its launch intent carries the push extras;
    // these calls prepare the app in place of startApp.
    resetStandIn();
    AppStart.prepareHost();
    // The actions extra is a JSON array; each entry becomes a button labelled by ActionText that
    // runs Action with ActionValue.
    android.content.Intent launch = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
        mz.co.ralnerel.mozambique.ui.views.main.MainActivity.class)
        .putExtra("title", "Promo").putExtra("description", "Hoje").putExtra("url", "/promo").putExtra("messageLanguage", "pt-mz")
        .putExtra("actions", "[{\"Action\":\"NavigateToEvent\",\"ActionValue\":\"/event/7\",\"ActionText\":\"Ver\"}]");
    // Assigning the shared controller and activity fields lets the helpers such as lastScript work
    // on this activity.
    controller = Robolectric.buildActivity(mz.co.ralnerel.mozambique.ui.views.main.MainActivity.class, launch).setup();
    activity = controller.get();
    waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PushNotificationDialog") != null);
    idle(300);
    DialogFragment popup = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PushNotificationDialog");
    android.view.ViewGroup buttons = popup.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.dynamicButtons);
    assertEquals("Ver", ((TextView) buttons.getChildAt(0)).getText().toString());
    buttons.getChildAt(0).performClick();
    idle(300);
    // The "Ver" button ran NavigateToEvent with /event/7.
    assertEquals("window.navigate(\"\\/event\\/7\");", lastScript());
    // a score-event popup made after it has none of its buttons and shows its link button
    com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog.newInstanceScoreEvent("Ralnerel", null).show(activity.getSupportFragmentManager(), "s");
    idle(300);
    View after = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("s")).requireView();
    assertEquals(0, ((android.view.ViewGroup) after.findViewById(com.ralnerel.ralnerel_notification.R.id.dynamicButtons)).getChildCount());
    assertEquals(View.VISIBLE, after.findViewById(com.ralnerel.ralnerel_notification.R.id.notification_open_link).getVisibility());
  }

  @Test
  public void scoreEventPopupAndActionDialog() throws Exception {
    startApp();
    // The lower-case, hyphenated team value is shown in the title as capitalised words, which the
    // startsWith check below relies on.
    new com.ralnerel.ralnerel_notification.utils.NotificationUtils().inAppScoreEventNotificationDialog(activity,
        new com.ralnerel.ralnerel_notification.ScoreEventResponse("42", "", "man-city", "PL", "", "A v B", "Soccer", "ac-milan",
            "0", "home", "Goal", "1", "EN"));
    idle(300);
    DialogFragment score = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ScoreEventNotificationDialog");
    String title = ((TextView) score.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.notification_title)).getText().toString();
    assertTrue(title, title.startsWith("Ac Milan"));
    // a score-event popup made without an event does not show the last one's
    com.ralnerel.ralnerel_notification.ui.dialogs.ScoreEventNotificationDialog.newInstance("Ralnerel", null).show(activity.getSupportFragmentManager(), "plain");
    idle(300);
    DialogFragment plain = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("plain");
    assertTrue(!((TextView) plain.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.notification_title)).getText().toString().startsWith("Ac Milan"));

    // the action dialog before any inbox data has set the library's active colour
    java.util.List<Boolean> clicks = new java.util.ArrayList<>();
    // The listener is told isClose false for the execute button and true for the close button, and
    // each call is recorded in order.
    com.ralnerel.ralnerel_notification.ui.dialogs.ActionDialog action = com.ralnerel.ralnerel_notification.ui.dialogs.ActionDialog.Companion
        .newInstance("Apagar?", "Tem a certeza?", "Sim", "Não", (dialog, isClose) -> clicks.add(isClose));
    action.show(activity.getSupportFragmentManager(), "a");
    idle(200);
    TextView execute = action.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.actionExecuteButton);
    assertEquals("Sim", execute.getText().toString());
    execute.performClick();
    action.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.actionCloseButton).performClick();
    // Execute was clicked first and close second, so the list must read false then true.
    assertEquals(List.of(false, true), clicks);
  }
}
