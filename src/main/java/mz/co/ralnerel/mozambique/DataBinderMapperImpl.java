/*
 * Turns an inflated view and a layout resource id into the binding object for that layout, and
 * answers the reverse lookups the data binding library asks of a mapper. A layout id is first
 * mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and that number selects a
 * switch case. The case then checks the root view's tag string before it constructs the binding
 * class. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. All tables are static and filled in static initializers, so no setup call is
 * needed before any lookup.
 */
package mz.co.ralnerel.mozambique;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mz.co.ralnerel.mozambique.databinding.BiometricLoginBindingImpl;
import mz.co.ralnerel.mozambique.databinding.MaintenancePageBindingImpl;
import mz.co.ralnerel.mozambique.databinding.RecyclerBottomNavBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseActivityContentBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseActivityMainBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseActivityToolBarBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseAppErrorBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseBottomNavBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseBottomNavMoreBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseDialogBalanceBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseDialogLoginBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseDialogSelectBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseErrorBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseExitDialogBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseFragmentBetsBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseLoaderBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseMoreTagBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseResetPasswordBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseRowLeftNavChildBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseRowLeftNavParentBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseRowSelectBindingImpl;
import mz.co.ralnerel.mozambique.databinding.SynapseRowTopNavBindingImpl;

/**
 * The methods read only static tables and keep no per-instance state, so every instance behaves
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 23 with no gaps. None is 0, because SparseIntArray.get yields
   * 0 for an absent key and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_BIOMETRICLOGIN = 1;

  private static final int LAYOUT_MAINTENANCEPAGE = 2;

  private static final int LAYOUT_RECYCLERBOTTOMNAV = 3;

  private static final int LAYOUT_SYNAPSEACTIVITYCONTENT = 4;

  private static final int LAYOUT_SYNAPSEACTIVITYMAIN = 5;

  private static final int LAYOUT_SYNAPSEACTIVITYTOOLBAR = 6;

  private static final int LAYOUT_SYNAPSEAPPERROR = 7;

  private static final int LAYOUT_SYNAPSEBOTTOMNAV = 8;

  private static final int LAYOUT_SYNAPSEBOTTOMNAVMORE = 9;

  private static final int LAYOUT_SYNAPSEDIALOGBALANCE = 10;

  private static final int LAYOUT_SYNAPSEDIALOGLOGIN = 11;

  private static final int LAYOUT_SYNAPSEDIALOGSELECT = 12;

  private static final int LAYOUT_SYNAPSEERROR = 13;

  private static final int LAYOUT_SYNAPSEEXITDIALOG = 14;

  private static final int LAYOUT_SYNAPSEFRAGMENTBETS = 15;

  private static final int LAYOUT_SYNAPSELOADER = 16;

  private static final int LAYOUT_SYNAPSEMORETAG = 17;

  private static final int LAYOUT_SYNAPSEPASSWORDFIELD = 18;

  private static final int LAYOUT_SYNAPSERESETPASSWORD = 19;

  private static final int LAYOUT_SYNAPSEROWLEFTNAVCHILD = 20;

  private static final int LAYOUT_SYNAPSEROWLEFTNAVPARENT = 21;

  private static final int LAYOUT_SYNAPSEROWSELECT = 22;

  private static final int LAYOUT_SYNAPSEROWTOPNAV = 23;

  /**
   * Keyed by R.layout resource id, with a local number as the value, and sized for the 23 entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout needs four things kept in step: a constant above, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. A layout missing its put here is
    // treated as unknown and gets null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biometric_login, LAYOUT_BIOMETRICLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_page, LAYOUT_MAINTENANCEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_bottom_nav, LAYOUT_RECYCLERBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_activity_content, LAYOUT_SYNAPSEACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_activity_main, LAYOUT_SYNAPSEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_activity_tool_bar, LAYOUT_SYNAPSEACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_app_error, LAYOUT_SYNAPSEAPPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_bottom_nav, LAYOUT_SYNAPSEBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_bottom_nav_more, LAYOUT_SYNAPSEBOTTOMNAVMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_dialog_balance, LAYOUT_SYNAPSEDIALOGBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_dialog_login, LAYOUT_SYNAPSEDIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_dialog_select, LAYOUT_SYNAPSEDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_error, LAYOUT_SYNAPSEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_exit_dialog, LAYOUT_SYNAPSEEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_fragment_bets, LAYOUT_SYNAPSEFRAGMENTBETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_loader, LAYOUT_SYNAPSELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_more_tag, LAYOUT_SYNAPSEMORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_password_field, LAYOUT_SYNAPSEPASSWORDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_reset_password, LAYOUT_SYNAPSERESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_row_left_nav_child, LAYOUT_SYNAPSEROWLEFTNAVCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_row_left_nav_parent, LAYOUT_SYNAPSEROWLEFTNAVPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_row_select, LAYOUT_SYNAPSEROWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synapse_row_top_nav, LAYOUT_SYNAPSEROWTOPNAV);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.synapse_loader looks up to
   * 16, which selects LAYOUT_SYNAPSELOADER. If the view's tag equals "layout/synapse_loader_0", a
   * SynapseLoaderBindingImpl is returned; any other tag throws IllegalArgumentException naming the
   * tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id not in the table reads back as 0, so unknown layouts skip the tag check and the switch
    // and get null from the return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its binding, so the method
      // throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next
      // one or to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_BIOMETRICLOGIN: {
          // equals is called on the literal, so a tag of a type other than String fails the match
          // and reaches the throw below.
          if ("layout/biometric_login_0".equals(tag)) {
            return new BiometricLoginBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the layout id passed in
          // and the inflated view's tag can be traced.
          throw new IllegalArgumentException("The tag for biometric_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTENANCEPAGE: {
          if ("layout/maintenance_page_0".equals(tag)) {
            return new MaintenancePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_page is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBOTTOMNAV: {
          if ("layout/recycler_bottom_nav_0".equals(tag)) {
            return new RecyclerBottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEACTIVITYCONTENT: {
          if ("layout/synapse_activity_content_0".equals(tag)) {
            return new SynapseActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEACTIVITYMAIN: {
          if ("layout/synapse_activity_main_0".equals(tag)) {
            return new SynapseActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEACTIVITYTOOLBAR: {
          if ("layout/synapse_activity_tool_bar_0".equals(tag)) {
            return new SynapseActivityToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_activity_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEAPPERROR: {
          if ("layout/synapse_app_error_0".equals(tag)) {
            return new SynapseAppErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_app_error is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEBOTTOMNAV: {
          if ("layout/synapse_bottom_nav_0".equals(tag)) {
            return new SynapseBottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEBOTTOMNAVMORE: {
          if ("layout/synapse_bottom_nav_more_0".equals(tag)) {
            return new SynapseBottomNavMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_bottom_nav_more is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEDIALOGBALANCE: {
          if ("layout/synapse_dialog_balance_0".equals(tag)) {
            return new SynapseDialogBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_dialog_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEDIALOGLOGIN: {
          if ("layout/synapse_dialog_login_0".equals(tag)) {
            return new SynapseDialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEDIALOGSELECT: {
          if ("layout/synapse_dialog_select_0".equals(tag)) {
            return new SynapseDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEERROR: {
          if ("layout/synapse_error_0".equals(tag)) {
            return new SynapseErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_error is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEEXITDIALOG: {
          if ("layout/synapse_exit_dialog_0".equals(tag)) {
            return new SynapseExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEFRAGMENTBETS: {
          if ("layout/synapse_fragment_bets_0".equals(tag)) {
            return new SynapseFragmentBetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_fragment_bets is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSELOADER: {
          if ("layout/synapse_loader_0".equals(tag)) {
            return new SynapseLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEMORETAG: {
          if ("layout/synapse_more_tag_0".equals(tag)) {
            return new SynapseMoreTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_more_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEPASSWORDFIELD: {
          if ("layout/synapse_password_field_0".equals(tag)) {
            return new SynapsePasswordFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_password_field is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSERESETPASSWORD: {
          if ("layout/synapse_reset_password_0".equals(tag)) {
            return new SynapseResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEROWLEFTNAVCHILD: {
          if ("layout/synapse_row_left_nav_child_0".equals(tag)) {
            return new SynapseRowLeftNavChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_row_left_nav_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEROWLEFTNAVPARENT: {
          if ("layout/synapse_row_left_nav_parent_0".equals(tag)) {
            return new SynapseRowLeftNavParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_row_left_nav_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNAPSEROWSELECT: {
          if ("layout/synapse_row_select_0".equals(tag)) {
            return new SynapseRowSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_row_select is invalid. Received: " + tag);
        }
        // This is the last case, and its tag literal must match the synapse_row_top_nav key in
        // InnerLayoutIdLookup.
        case  LAYOUT_SYNAPSEROWTOPNAV: {
          if ("layout/synapse_row_top_nav_0".equals(tag)) {
            return new SynapseRowTopNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for synapse_row_top_nav is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null at once,
   * before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws just as in
    // the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch here, so once the tag check passes every call returns null, whether the
    // layout is known or not.
    return null;
  }

  /**
   * Translates a root view's tag string back into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags are matched by exact string. "layout/synapse_error_0" gives R.layout.synapse_error,
    // while "layout/synapse_error_1", or any other unlisted tag, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 8, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings depend on, creating new instances on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from androidx is added first. The remaining three come from other
    // library modules and are named by their fully qualified class names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.za.ralnerel.android_ralnerel_update.DataBinderMapperImpl());
    result.add(new com.ralnerel.ralnerel_notification.DataBinderMapperImpl());
    result.add(new com.ralnerel.ralnerel_review.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding variable id to its name. The table is filled when the nested class is first
   * used, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all". Ids 1 to 8 follow the variable names in alphabetical order.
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

  /**
   * Reverses the tag checks in getDataBinder: each key is the tag string a case expects, and each
   * value is the layout id that leads to that case. The table is filled on the first getLayoutId
   * call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys must match the literals in getDataBinder exactly, including the "layout/" prefix and
      // the "_0" suffix, or getLayoutId and getDataBinder will disagree about a layout.
      sKeys.put("layout/biometric_login_0", mz.co.ralnerel.mozambique.R.layout.biometric_login);
      sKeys.put("layout/maintenance_page_0", mz.co.ralnerel.mozambique.R.layout.maintenance_page);
      sKeys.put("layout/recycler_bottom_nav_0", mz.co.ralnerel.mozambique.R.layout.recycler_bottom_nav);
      sKeys.put("layout/synapse_activity_content_0", mz.co.ralnerel.mozambique.R.layout.synapse_activity_content);
      sKeys.put("layout/synapse_activity_main_0", mz.co.ralnerel.mozambique.R.layout.synapse_activity_main);
      sKeys.put("layout/synapse_activity_tool_bar_0", mz.co.ralnerel.mozambique.R.layout.synapse_activity_tool_bar);
      sKeys.put("layout/synapse_app_error_0", mz.co.ralnerel.mozambique.R.layout.synapse_app_error);
      sKeys.put("layout/synapse_bottom_nav_0", mz.co.ralnerel.mozambique.R.layout.synapse_bottom_nav);
      sKeys.put("layout/synapse_bottom_nav_more_0", mz.co.ralnerel.mozambique.R.layout.synapse_bottom_nav_more);
      sKeys.put("layout/synapse_dialog_balance_0", mz.co.ralnerel.mozambique.R.layout.synapse_dialog_balance);
      sKeys.put("layout/synapse_dialog_login_0", mz.co.ralnerel.mozambique.R.layout.synapse_dialog_login);
      sKeys.put("layout/synapse_dialog_select_0", mz.co.ralnerel.mozambique.R.layout.synapse_dialog_select);
      sKeys.put("layout/synapse_error_0", mz.co.ralnerel.mozambique.R.layout.synapse_error);
      sKeys.put("layout/synapse_exit_dialog_0", mz.co.ralnerel.mozambique.R.layout.synapse_exit_dialog);
      sKeys.put("layout/synapse_fragment_bets_0", mz.co.ralnerel.mozambique.R.layout.synapse_fragment_bets);
      sKeys.put("layout/synapse_loader_0", mz.co.ralnerel.mozambique.R.layout.synapse_loader);
      sKeys.put("layout/synapse_more_tag_0", mz.co.ralnerel.mozambique.R.layout.synapse_more_tag);
      sKeys.put("layout/synapse_password_field_0", mz.co.ralnerel.mozambique.R.layout.synapse_password_field);
      sKeys.put("layout/synapse_reset_password_0", mz.co.ralnerel.mozambique.R.layout.synapse_reset_password);
      sKeys.put("layout/synapse_row_left_nav_child_0", mz.co.ralnerel.mozambique.R.layout.synapse_row_left_nav_child);
      sKeys.put("layout/synapse_row_left_nav_parent_0", mz.co.ralnerel.mozambique.R.layout.synapse_row_left_nav_parent);
      sKeys.put("layout/synapse_row_select_0", mz.co.ralnerel.mozambique.R.layout.synapse_row_select);
      sKeys.put("layout/synapse_row_top_nav_0", mz.co.ralnerel.mozambique.R.layout.synapse_row_top_nav);
    }
  }
}
