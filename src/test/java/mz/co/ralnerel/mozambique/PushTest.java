package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.ralnerel.ralnerel_notification.PushMessagingService;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 20 and 21: incoming push through the messaging service; the in-app popup and its open-link callback. */
public class PushTest extends AppTestBase {
  static void receive(String... keyValues) {
    Bundle bundle = new Bundle();
    bundle.putString("gcm.n.e", "1"); // marks the message as carrying a notification part
    for (int i = 0; i < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
    Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
  }

  @Test
  public void foregroundPushShowsPopupWhoseLinkNavigatesAndScoreEventNotifies() throws Exception {
    startApp();
    receive("gcm.notification.title", "Oferta", "gcm.notification.body", "Aposte hoje",
        "component", "NavigateToEvent", "url", "/event/42");
    idle(500);
    DialogFragment popup = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PushNotificationDialog");
    TextView title = popup.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.notification_title);
    assertEquals("Oferta", title.getText().toString());
    popup.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.notification_open_link).performClick();
    idle(300);
    assertEquals("window.navigate(\"\\/event\\/42\");", lastScript());

    receive("gcm.notification.title", "Golo", "gcm.notification.body", "1-0", "eventId", "42");
    idle(300);
    NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification score = shadowOf(manager).getAllNotifications().get(0);
    assertEquals("Golo", score.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("42", shadowOf(score.contentIntent).getSavedIntent().getStringExtra("eventId"));
  }
}
