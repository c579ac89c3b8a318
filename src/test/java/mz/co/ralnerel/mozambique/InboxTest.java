/*
 * Robolectric tests for the notification inbox, which is reached from the bottom navigation's
 * synapsePromos item. Each test starts the app, logs player 1001 in through a page message so the
 * badge appears, opens the inbox and waits for rows. It then acts on the rows with taps, long
 * presses, popup menus, simulated swipes, the date filter dialog and a pull to refresh. Results
 * are checked in the badge number, the adapter's item count, the requests the app sent, the server
 * state read back over http and the scripts sent to the page.
 */
package mz.co.ralnerel.mozambique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import com.ralnerel.ralnerel_notification.ui.dialogs.DialogFilter;
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationAdapter;
import com.ralnerel.ralnerel_notification.utils.InboxRequestData;
import com.ralnerel.ralnerel_notification.utils.DateFormat;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

/** Jobs 18 and 19: the inbox from the bottom navigation, the unread badge and the live inbox. */
public class InboxTest extends AppTestBase {

  BottomNavigationView bottomNav() {
    return activity.findViewById(R.id.bottomNavigationContainer);
  }

  /** Player 1001 logs in through the page's Login message; the badge shows the stand-in's unread count. */
  void login() throws Exception {
    pageOnBridge("{\"message\":\"Login\",\"data\":{\"login\":true,\"PlayerId\":\"1001\",\"token\":\"Bearer 1001\"}}");
    // getBadge can return null, so the check tests for null before it calls isVisible.
    waitUntil(() -> bottomNav().getBadge(R.id.synapsePromos) != null && bottomNav().getBadge(R.id.synapsePromos).isVisible());
  }

  RecyclerView openInbox() throws Exception {
    bottomNav().setSelectedItemId(R.id.synapsePromos);
    idle(300);
    // This list id comes from the notification library's R class, not the app's.
    RecyclerView list = activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxNotificationRecyclerview);
    // The wait requires both adapter items and laid-out child views, because title reads rows
    // through getChildAt.
    waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    return list;
  }

  /**
   * row indexes the visible children, which matches the adapter position only while the list is
   * scrolled to the top.
   */
  static String title(RecyclerView list, int row) {
    return ((TextView) list.getChildAt(row).findViewById(com.ralnerel.ralnerel_notification.R.id.inboxTitle)).getText().toString();
  }

  @Test
  public void inboxOpensFromBottomNavWithTheServersListAndTapMarksRead() throws Exception {
    startApp();
    login();
    // The server starts with two notifications, one of them unread.
    assertEquals(1, bottomNav().getBadge(R.id.synapsePromos).getNumber());
    RecyclerView list = openInbox();
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("Bónus de depósito", title(list, 0));
    assertEquals(View.GONE, activity.findViewById(com.ralnerel.ralnerel_notification.R.id.noNotification).getVisibility());
    // one holder bound to the unread row with its link, then to the read row, keeps neither the link nor the unread colour
    InboxNotificationAdapter adapter = (InboxNotificationAdapter) list.getAdapter();
    InboxNotificationAdapter.InboxViewHolder holder = adapter.createViewHolder(list, 0);
    adapter.bindViewHolder(holder, 0);
    adapter.bindViewHolder(holder, 1);
    assertEquals(0, ((ViewGroup) holder.itemView.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxActionLinks)).getChildCount());
    InboxRequestData.Companion.getActiveColour().setValue("#FF0000");
    assertEquals(activity.getColor(com.ralnerel.ralnerel_notification.R.color.ralnerel_body_text_color),
        ((TextView) holder.itemView.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxDate)).getCurrentTextColor());
    // areItemsTheSame is the list differ's identity check, and an item compared with itself has to
    // match.
    assertTrue(InboxNotificationAdapter.Companion.areItemsTheSame(adapter.getCurrentList().get(0), adapter.getCurrentList().get(0)));
    // The generated data binding mapper turns BR ids back into the names of their binding
    // variables.
    com.ralnerel.ralnerel_notification.DataBinderMapperImpl mapper = new com.ralnerel.ralnerel_notification.DataBinderMapperImpl();
    assertEquals("balance", mapper.convertBrIdToString(com.ralnerel.ralnerel_notification.BR.balance));
    assertEquals("values", mapper.convertBrIdToString(com.ralnerel.ralnerel_notification.BR.values));
    list.getChildAt(0).performClick(); // unread row: expands and is marked read
    idle(500);
    assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(com.ralnerel.ralnerel_notification.R.id.inboxBodyContainer).getVisibility());
    // requests can throw while the log is read, so the lambda treats a throw as not done yet.
    waitUntil(() -> { try { return requests().contains("/api/v1/Notification/Status"); } catch (Exception e) { return false; } });
    // The server's own state shows the notification stored as read.
    assertTrue(http("GET", "/standin/state", null).contains("\"isRead\": true, \"notificationDate\""));
    // Close leaves no fragment in navInboxFragment.
    activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxClose).performClick();
    idle(300);
    assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.navInboxFragment));
  }

  @Test
  public void liveNotificationFromTheHubRaisesCountNotifiesAndTopsTheList() throws Exception {
    startApp();
    login();
    RecyclerView list = openInbox();
    // The test waits for the server to report joined true before posting, so the notification is
    // sent after the app has joined the hub.
    waitUntil(() -> { try { return http("GET", "/standin/state", null).contains("\"joined\": true"); } catch (Exception e) { return false; } });
    http("POST", "/standin/notifications", "{\"playerId\":\"1001\",\"messageHeader\":\"Golo!\",\"messageBody\":\"Aposte agora\",\"messageLanguage\":\"pt-mz\"}");
    // Each left-nav rebuild opens another hub connection, and each connection adds one.
    waitUntil(() -> bottomNav().getBadge(R.id.synapsePromos).getNumber() >= 2);
    NotificationManager manager = (NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    // The system notification carries the message header in its android.title extra.
    assertEquals("Golo!", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.title"));
    // At least three rows are expected, the two from the start plus the new one; using >= allows
    // extra copies when more than one connection delivers it.
    waitUntil(() -> list.getAdapter().getItemCount() >= 3);
    idle(300);
    assertEquals("Golo!", title(list, 0));
    // an event while the count is unknown (null, until the inbox call answers) counts from 0
    InboxRequestData.Companion.getInboxCounter().setValue(null);
    http("POST", "/standin/notifications", "{\"playerId\":\"1001\",\"messageHeader\":\"Golo 2\",\"messageLanguage\":\"pt-mz\"}");
    // The check passes once the counter becomes non-null again, that is, once the event has set a
    // number starting from null.
    waitUntil(() -> InboxRequestData.Companion.getInboxCounter().getValue() != null);
  }

  @Test
  public void loadMoreMenuDeleteMultiSelectReadAndCtaLink() throws Exception {
    startApp();
    // Eleven notifications are posted before login, which makes 13 together with the two already
    // there. The first page holds 10 of them.
    for (int i = 0; i < 11; i++) http("POST", "/standin/notifications", "{\"playerId\":\"1001\",\"messageHeader\":\"N" + i + "\"}");
    login();
    RecyclerView list = openInbox();
    list.scrollToPosition(9); // binding the last row asks for the next page
    waitUntil(() -> list.getAdapter().getItemCount() == 13);
    // The second page request skips the first 10.
    assertTrue(requests().contains("\"skip\": \"10\""));

    list.scrollToPosition(0);
    idle(300);
    list.getChildAt(0).findViewById(com.ralnerel.ralnerel_notification.R.id.inboxMore).performClick();
    // Robolectric keeps the most recent popup menu, and its click listener is called directly with
    // the delete item.
    ShadowPopupMenu menu = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
    menu.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(com.ralnerel.ralnerel_notification.R.id.inbox_delete));
    idle(300);
    // Deleting one of 13 rows leaves 12.
    assertEquals(12, list.getAdapter().getItemCount());
    waitUntil(() -> { try { return requests().contains("/api/v1/Notification/Delete"); } catch (Exception e) { return false; } });
    list.getChildAt(0).performClick(); // the row that moved up into place 0 opens, not the one below it
    idle(300);
    // getOldOpenItem holds the position of the open row, which is 0 here.
    assertEquals(0, InboxNotificationAdapter.Companion.getOldOpenItem());
    list.getChildAt(0).performClick(); // and closes again
    idle(300);

    // The long press starts multi-select on row 0.
    list.getChildAt(0).performLongClick();
    list.getAdapter().notifyItemChanged(1); // a row drawn again while one other is selected
    idle(300);
    // Row 1 is not the selected row, so its selected icon stays hidden after it is drawn again.
    assertEquals(View.GONE, list.getChildAt(1).findViewById(com.ralnerel.ralnerel_notification.R.id.inboxSelectedIcon).getVisibility());
    activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxSelectAll).performClick();
    // Select all followed by mark as read sends isRead as the string "true".
    activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxMarkAsReadSelected).performClick();
    waitUntil(() -> { try { return requests().contains("\"isRead\": \"true\""); } catch (Exception e) { return false; } });
    // The badge may hide instead of showing 0, so either state passes.
    waitUntil(() -> bottomNav().getBadge(R.id.synapsePromos).getNumber() == 0 || !bottomNav().getBadge(R.id.synapsePromos).isVisible());
    // The select-all control is hidden once the action has run.
    assertEquals(View.GONE, activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxSelectAll).getVisibility());

    list.scrollToPosition(10); // "Bónus de depósito" with its "Ver" link
    idle(300);
    // Which child holds the link after scrolling depends on layout, so the first link of every
    // visible row that has links is tapped.
    for (int row = 0; row < list.getChildCount(); row++) {
      android.view.ViewGroup links = list.getChildAt(row).findViewById(com.ralnerel.ralnerel_notification.R.id.inboxActionLinks);
      if (links.getChildCount() > 0) links.getChildAt(0).performClick();
    }
    idle(300);
    // The link's path reaches the page through window.navigate with its slash escaped as \/, and
    // the inbox closes.
    assertEquals("window.navigate(\"\\/promotions\");", lastScript());
    assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.navInboxFragment));
  }

  void swipe(RecyclerView list, float dx) throws Exception {
    // With a 10 ms step, the whole swipe lasts 60 ms, which makes it a fast one.
    swipe(list, dx, 10);
  }

  /** A finger goes down on the first row and moves sideways by dx, a sixth every stepMillis, before it lifts. */
  void swipe(RecyclerView list, float dx, long stepMillis) throws Exception {
    // The finger starts at the middle of the list's width and at the vertical middle of the first
    // row.
    float x = list.getWidth() / 2f, y = list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    // Seven events are sent: DOWN at step 0, MOVE at steps 1 to 5 and UP at step 6, with x
    // advancing dx/6 each step. For dx = 400 that is about 66.7 px per step.
    for (int i = 0; i <= 6; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + stepMillis * i,
        i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x + dx * i / 6, y, 0));
    // The long idle lets the swipe's animation and any request it triggers finish.
    idle(1000);
  }

  /** What a pull far enough down runs once the spinner's view animation ends (Robolectric never ends those). */
  void pull() throws Exception {
    // This reads SwipeRefreshLayout's private mListener by reflection, and the next line calls its
    // onRefresh directly.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(com.ralnerel.ralnerel_notification.R.id.swipe_container))).onRefresh();
  }

  @Test
  public void swipeReadAndDeleteDateFilterPullToRefreshAndEmptyView() throws Exception {
    startApp();
    login();
    RecyclerView list = openInbox();
    // Six 100 ms steps of 5 px each give 30 px over 600 ms, and the unread count stays at 1.
    swipe(list, 30, 100); // a slight, slow flick leaves the row as it was
    assertTrue(bottomNav().getBadge(R.id.synapsePromos).isVisible() && bottomNav().getBadge(R.id.synapsePromos).getNumber() == 1);
    swipe(list, 400); // right: "Bónus de depósito" is read, then unread again
    waitUntil(() -> bottomNav().getBadge(R.id.synapsePromos).getNumber() == 0 || !bottomNav().getBadge(R.id.synapsePromos).isVisible());
    swipe(list, 400);
    waitUntil(() -> bottomNav().getBadge(R.id.synapsePromos).getNumber() == 1 && bottomNav().getBadge(R.id.synapsePromos).isVisible());
    // The read request has to come before the unread one. The (?s) flag lets .* cross newlines in
    // the log.
    assertTrue(requests().matches("(?s).*\"isRead\": \"true\".*\"isRead\": \"false\".*"));

    activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxFilter).performClick();
    View dialog = dialogView("DialogFilter");
    ((RadioButton) dialog.findViewById(com.ralnerel.ralnerel_notification.R.id.rangeFilter)).setChecked(true);
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    // 86,400,000 ms is one day, so from is yesterday and to is today, both formatted as yyyy-MM-dd
    // in Locale.US.
    String from = day.format(new Date(System.currentTimeMillis() - 86_400_000L)), to = day.format(new Date());
    ((TextView) dialog.findViewById(com.ralnerel.ralnerel_notification.R.id.dateFilterFrom)).setText(from);
    ((TextView) dialog.findViewById(com.ralnerel.ralnerel_notification.R.id.dateFilterTo)).setText(to);
    dialog.findViewById(com.ralnerel.ralnerel_notification.R.id.selectApply).performClick();
    waitUntil(() -> list.getAdapter().getItemCount() == 1); // "Bem-vindo!" is older than yesterday
    assertTrue(requests().contains("\"startDate\": \"" + from + "\"") && requests().contains("\"endDate\": \"" + to + "\""));
    View filterDot = activity.findViewById(com.ralnerel.ralnerel_notification.R.id.filterDotContainer);
    // The dot shows that a filter is applied.
    assertEquals(View.VISIBLE, filterDot.getVisibility());

    pull(); // reloads without dates and drops the filter
    waitUntil(() -> list.getAdapter().getItemCount() == 2);
    assertEquals(View.GONE, filterDot.getVisibility());
    // Each left swipe deletes the row that is then first, so two swipes empty the list.
    swipe(list, -400); // left: deletes
    swipe(list, -400);
    assertEquals(0, list.getAdapter().getItemCount());
    assertTrue(requests().contains("/api/v1/Notification/Delete"));
    pull();
    // After this pull the server returns no rows, so the empty view shows.
    waitUntil(() -> activity.findViewById(com.ralnerel.ralnerel_notification.R.id.noNotification).getVisibility() == View.VISIBLE);
    // The deletions reached the server, because the older notification is gone from its state.
    assertTrue(!http("GET", "/standin/state", null).contains("Bem-vindo"));

    // a request that fails in transport still ends: load more hides its spinner
    InboxRequestData.Companion.setPublicAPIBase("http://127.0.0.1:1/");
    ProgressBar more = activity.findViewById(com.ralnerel.ralnerel_notification.R.id.inboxProgressBar);
    new com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationViewModel().loadMoreNotifications(more, null);
    waitUntil(() -> more.getVisibility() == View.GONE);
  }

  @Test
  public void relativeDatesAndFilterDateRanges() throws Exception {
    startApp(); // PushHandle.init gives the library its context
    // For SSSSSSS, SimpleDateFormat pads milliseconds to seven digits, so 123 ms is written as
    // 0000123. This gives the timestamp the server's shape.
    SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.getDefault());
    long now = System.currentTimeMillis(), min = 60_000L, day = 24 * 60 * min;
    // Each case is an age in ms, the expected number prefix and a string resource. For example, 14
    // days gives the prefix 2 with weeks ago, 70 days gives 2 with months ago, and 5 seconds gives
    // just now with no number.
    Object[][] cases = {{5_000L, "", com.ralnerel.ralnerel_notification.R.string.synapse_timestamp_just_now}, {min, "1 ", com.ralnerel.ralnerel_notification.R.string.synapse_timestamp_min_ago},
        {5 * min, "5 ", com.ralnerel.ralnerel_notification.R.string.synapse_timestamp_mins_ago}, {3 * 60 * min, "3 ", com.ralnerel.ralnerel_notification.R.string.synapse_timestamp_hrs_ago},
        {day, "1 ", com.ralnerel.ralnerel_notification.R.string.synapse_timestamp_day_ago}, {14 * day, "2 ", com.ralnerel.ralnerel_notification.R.string.synapse_timestamp_weeks_ago},
        {70 * day, "2 ", com.ralnerel.ralnerel_notification.R.string.synapse_timestamp_months_ago}};
    for (Object[] c : cases) {
      String expected = c[1] + activity.getString((Integer) c[2]);
      assertEquals(expected.trim(), new DateFormat().format(server.format(new Date(now - (Long) c[0]))));
    }
    // Text that does not parse as a date formats to an empty string.
    assertEquals("", new DateFormat().format("yesterday"));
    // the server's seven digits are a fraction of a second: 10.5 minutes ago, half a second into its second
    String fraction = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(now - 630_000L)) + ".5000000"
        + new SimpleDateFormat("Z", Locale.US).format(new Date(now));
    // If .5000000 were read as 5,000,000 ms, it would add about 83 minutes and the result would
    // not be 10 min ago.
    assertEquals("10 " + activity.getString(com.ralnerel.ralnerel_notification.R.string.synapse_timestamp_mins_ago), new DateFormat().format(fraction));

    String[] got = new String[3];
    // The listener stores its three arguments as strings so the test can read them after the
    // callback.
    DialogFilter.OnItemFilterListener listener = (applied, start, end) -> { got[0] = "" + applied; got[1] = start; got[2] = end; };
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    DialogFilter filter = DialogFilter.newInstance(listener);
    filter.show(activity.getSupportFragmentManager(), "f");
    idle(200);
    ((RadioButton) filter.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.last90daysFilter)).setChecked(true);
    filter.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.selectApply).performClick();
    assertEquals("true", got[0]);
    // Last 90 days gives a start 90 days before today and an end of today.
    assertEquals(dayFormat.format(new Date(now - 90 * day)), got[1]);
    assertEquals(dayFormat.format(new Date(now)), got[2]);
    // The chosen filter type lives in DialogFilter's companion, so it outlives the dialog
    // instance.
    assertEquals(DialogFilter.FilterType.LAST90DAYS, DialogFilter.Companion.getFilterType());
    idle(200);
    // A fresh dialog is shown under the same tag so that Reset can be tested.
    filter = DialogFilter.newInstance(listener);
    filter.show(activity.getSupportFragmentManager(), "f");
    idle(200);
    filter.requireView().findViewById(com.ralnerel.ralnerel_notification.R.id.selectReset).performClick();
    // Reset reports that no filter is applied, with a null start, and puts the type back to
    // LAST30DAYS.
    assertEquals("false", got[0]);
    assertNull(got[1]);
    assertEquals(DialogFilter.FilterType.LAST30DAYS, DialogFilter.Companion.getFilterType());
  }

}
