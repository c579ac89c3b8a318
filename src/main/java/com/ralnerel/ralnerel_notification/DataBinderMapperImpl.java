/*
 * Maps this module's layout resource ids and root-view tags to their binding classes, and BR ids
 * to their names, for the data binding library. getDataBinder turns a layout id into a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string
 * expected for that layout, and builds the matching binding; getLayoutId runs the other way, from
 * tag to layout id, through InnerLayoutIdLookup. The two tables and the switch must list the same
 * seven layouts with the same tag strings, so a new layout needs adding in all three places.
 */
package com.ralnerel.ralnerel_notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout that is not mapped here.
   */
  private static final int LAYOUT_FRAGMENTINBOXNOTIFICATION = 1;

  private static final int LAYOUT_NOTIFICATIONDIALOGACTION = 2;

  private static final int LAYOUT_NOTIFICATIONDIALOGNOACTION = 3;

  private static final int LAYOUT_NOTIFICATIONPOPUP = 4;

  private static final int LAYOUT_NOTIFICATIONSCOREEVENTPOPUP = 5;

  private static final int LAYOUT_NOTIFICATIONSCOREINAPPPOPUP = 6;

  private static final int LAYOUT_RECYCLERINBOXITEM = 7;

  /**
   * Keyed by R.layout id, valued by the local codes above, with capacity for the seven entries put
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_notification, LAYOUT_FRAGMENTINBOXNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_dialog_action, LAYOUT_NOTIFICATIONDIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_dialog_no_action, LAYOUT_NOTIFICATIONDIALOGNOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_popup, LAYOUT_NOTIFICATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_score_event_popup, LAYOUT_NOTIFICATIONSCOREEVENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_score_in_app_popup, LAYOUT_NOTIFICATIONSCOREINAPPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_inbox_item, LAYOUT_RECYCLERINBOXITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.notification_popup gives 4, and a root tagged
    // "layout/notification_popup_0" then yields a NotificationPopupBindingImpl; an id not in the
    // table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be checked, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag string for its layout; any other tag throws
        // IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_FRAGMENTINBOXNOTIFICATION: {
          if ("layout/fragment_inbox_notification_0".equals(tag)) {
            return new com.ralnerel.ralnerel_notification.databinding.FragmentInboxNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOGACTION: {
          if ("layout/notification_dialog_action_0".equals(tag)) {
            return new com.ralnerel.ralnerel_notification.databinding.NotificationDialogActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog_action is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOGNOACTION: {
          if ("layout/notification_dialog_no_action_0".equals(tag)) {
            return new com.ralnerel.ralnerel_notification.databinding.NotificationDialogNoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog_no_action is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONPOPUP: {
          if ("layout/notification_popup_0".equals(tag)) {
            return new com.ralnerel.ralnerel_notification.databinding.NotificationPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSCOREEVENTPOPUP: {
          if ("layout/notification_score_event_popup_0".equals(tag)) {
            return new com.ralnerel.ralnerel_notification.databinding.NotificationScoreEventPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_score_event_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSCOREINAPPPOPUP: {
          if ("layout/notification_score_in_app_popup_0".equals(tag)) {
            return new com.ralnerel.ralnerel_notification.databinding.NotificationScoreInAppPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_score_in_app_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERINBOXITEM: {
          if ("layout/recycler_inbox_item_0".equals(tag)) {
            return new com.ralnerel.ralnerel_notification.databinding.RecyclerInboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_inbox_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped layout an untagged views[0] throws; in every other case this method returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from InnerLayoutIdLookup give 0, so callers cannot tell
    // them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/recycler_inbox_item_0" gives R.layout.recycler_inbox_item, while
    // "layout/recycler_inbox_item_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id in BR is known here; an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the library also consult the base adapters mapper for layouts and BR ids it knows.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so, by Java's rule that a class is initialised on first use, the table
   * is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Each id is the BR field of that name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys 0 to 8 must stay equal to the constants in BR, or convertBrIdToString returns the
      // wrong name for a renumbered field.
      sKeys.put(0, "_all");
      sKeys.put(1, "balance");
      sKeys.put(2, "inboxViewModel");
      sKeys.put(3, "isBalanceHidden");
      sKeys.put(4, "mainViewModel");
      sKeys.put(5, "platForm");
      sKeys.put(6, "ratingModel");
      sKeys.put(7, "resetViewModel");
      sKeys.put(8, "values");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: keys are the same tag strings compared there,
     * values the matching R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_inbox_notification_0", com.ralnerel.ralnerel_notification.R.layout.fragment_inbox_notification);
      sKeys.put("layout/notification_dialog_action_0", com.ralnerel.ralnerel_notification.R.layout.notification_dialog_action);
      sKeys.put("layout/notification_dialog_no_action_0", com.ralnerel.ralnerel_notification.R.layout.notification_dialog_no_action);
      sKeys.put("layout/notification_popup_0", com.ralnerel.ralnerel_notification.R.layout.notification_popup);
      sKeys.put("layout/notification_score_event_popup_0", com.ralnerel.ralnerel_notification.R.layout.notification_score_event_popup);
      sKeys.put("layout/notification_score_in_app_popup_0", com.ralnerel.ralnerel_notification.R.layout.notification_score_in_app_popup);
      sKeys.put("layout/recycler_inbox_item_0", com.ralnerel.ralnerel_notification.R.layout.recycler_inbox_item);
    }
  }
}
