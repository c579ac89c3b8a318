/*
 * Gives typed access to the views of the synapse_activity_main layout and to two data variables, a
 * MainSplashViewModel and a BalanceResponse, that the layout's expressions can read. Callers get
 * an instance through inflate, which builds the layout from R.layout.synapse_activity_main, or
 * through bind, which wraps a view tree that already exists. Both paths reach a concrete subclass,
 * and that subclass fills every final field through the protected constructor. After that, the
 * caller supplies data through setMainViewModel and setBalance, whose bodies live in the subclass.
 * The getters only return what those setters stored, so they return null until a setter has run.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mz.co.ralnerel.mozambique.R;
import mz.co.ralnerel.mozambique.network.models.response.BalanceResponse;
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel;

public abstract class SynapseActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView activityLeftNav;

  /**
   * Included layout held as its own binding object rather than as a view, so its views are reached
   * through it, for example activityToolBar.toolBar, and its own variables are set through its own
   * setters.
   */
  @NonNull
  public final SynapseActivityToolBarBinding activityToolBar;

  /**
   * Another included layout exposed as a nested binding. Its views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final SynapseAppErrorBinding appHasError;

  @NonNull
  public final SynapseDevEnvironmentBinding devEnvironment;

  @NonNull
  public final LinearLayoutCompat drawerBonusInactive;

  @NonNull
  public final ConstraintLayout drawerButtons;

  @NonNull
  public final AppCompatTextView drawerCash;

  @NonNull
  public final ConstraintLayout drawerCashContainer;

  @NonNull
  public final AppCompatTextView drawerCashTitle;

  @NonNull
  public final AppCompatTextView drawerCasinoBonus;

  @NonNull
  public final ConstraintLayout drawerCasinoBonusContainer;

  @NonNull
  public final ProgressBar drawerCasinoBonusPercent;

  @NonNull
  public final AppCompatTextView drawerCasinoBonusTitle;

  @NonNull
  public final AppCompatImageView drawerCasinoInfo;

  @NonNull
  public final AppCompatTextView drawerFree;

  @NonNull
  public final ConstraintLayout drawerFreeContainer;

  @NonNull
  public final AppCompatTextView drawerFreeTitle;

  @NonNull
  public final AppCompatButton drawerLogin;

  @NonNull
  public final AppCompatImageView drawerShowHideCash;

  @NonNull
  public final AppCompatImageView drawerShowMoreCash;

  @NonNull
  public final AppCompatButton drawerSignUp;

  @NonNull
  public final LinearLayoutCompat drawerSportBonusInactive;

  @NonNull
  public final AppCompatImageView drawerSportInfo;

  @NonNull
  public final AppCompatTextView drawerSportsBonus;

  @NonNull
  public final ConstraintLayout drawerSportsBonusContainer;

  @NonNull
  public final ProgressBar drawerSportsBonusPercent;

  @NonNull
  public final AppCompatTextView drawerSportsBonusTitle;

  @NonNull
  public final TextInputEditText languageSelector;

  @NonNull
  public final TextInputLayout languageSelectorMain;

  @NonNull
  public final ExpandableListView leftNavigationItems;

  /**
   * The DrawerLayout that hosts the left navigation; activityLeftNav and leftNavigationItems are
   * separate fields for the drawer's content.
   */
  @NonNull
  public final DrawerLayout mainDrawer;

  @NonNull
  public final CoordinatorLayout mainFullScreen;

  /**
   * Nested binding for the maintenance page layout included in this screen.
   */
  @NonNull
  public final MaintenancePageBinding mainMaintenanceContainer;

  @NonNull
  public final TextInputEditText oddsSelector;

  @NonNull
  public final TextInputLayout oddsSelectorMain;

  /**
   * Backing field for the view-model variable, written by the subclass's setMainViewModel and read
   * by the layout's expressions. It stays null until that setter runs.
   */
  @Bindable
  protected MainSplashViewModel mMainViewModel;

  /**
   * Backing field for the balance variable. Like mMainViewModel, it is null until setBalance is
   * called, and the setter accepts null.
   */
  @Bindable
  protected BalanceResponse mBalance;

  protected SynapseActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView activityLeftNav, SynapseActivityToolBarBinding activityToolBar,
      SynapseAppErrorBinding appHasError, SynapseDevEnvironmentBinding devEnvironment,
      LinearLayoutCompat drawerBonusInactive, ConstraintLayout drawerButtons,
      AppCompatTextView drawerCash, ConstraintLayout drawerCashContainer,
      AppCompatTextView drawerCashTitle, AppCompatTextView drawerCasinoBonus,
      ConstraintLayout drawerCasinoBonusContainer, ProgressBar drawerCasinoBonusPercent,
      AppCompatTextView drawerCasinoBonusTitle, AppCompatImageView drawerCasinoInfo,
      AppCompatTextView drawerFree, ConstraintLayout drawerFreeContainer,
      AppCompatTextView drawerFreeTitle, AppCompatButton drawerLogin,
      AppCompatImageView drawerShowHideCash, AppCompatImageView drawerShowMoreCash,
      AppCompatButton drawerSignUp, LinearLayoutCompat drawerSportBonusInactive,
      AppCompatImageView drawerSportInfo, AppCompatTextView drawerSportsBonus,
      ConstraintLayout drawerSportsBonusContainer, ProgressBar drawerSportsBonusPercent,
      AppCompatTextView drawerSportsBonusTitle, TextInputEditText languageSelector,
      TextInputLayout languageSelectorMain, ExpandableListView leftNavigationItems,
      DrawerLayout mainDrawer, CoordinatorLayout mainFullScreen,
      MaintenancePageBinding mainMaintenanceContainer, TextInputEditText oddsSelector,
      TextInputLayout oddsSelectorMain) {
    // Hands the binding component, root view and count of observed local fields to ViewDataBinding
    // before any field is assigned. The base class uses the count to size its tracking of
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLeftNav = activityLeftNav;
    this.activityToolBar = activityToolBar;
    this.appHasError = appHasError;
    this.devEnvironment = devEnvironment;
    this.drawerBonusInactive = drawerBonusInactive;
    this.drawerButtons = drawerButtons;
    this.drawerCash = drawerCash;
    this.drawerCashContainer = drawerCashContainer;
    this.drawerCashTitle = drawerCashTitle;
    this.drawerCasinoBonus = drawerCasinoBonus;
    this.drawerCasinoBonusContainer = drawerCasinoBonusContainer;
    this.drawerCasinoBonusPercent = drawerCasinoBonusPercent;
    this.drawerCasinoBonusTitle = drawerCasinoBonusTitle;
    this.drawerCasinoInfo = drawerCasinoInfo;
    this.drawerFree = drawerFree;
    this.drawerFreeContainer = drawerFreeContainer;
    this.drawerFreeTitle = drawerFreeTitle;
    this.drawerLogin = drawerLogin;
    this.drawerShowHideCash = drawerShowHideCash;
    this.drawerShowMoreCash = drawerShowMoreCash;
    this.drawerSignUp = drawerSignUp;
    this.drawerSportBonusInactive = drawerSportBonusInactive;
    this.drawerSportInfo = drawerSportInfo;
    this.drawerSportsBonus = drawerSportsBonus;
    this.drawerSportsBonusContainer = drawerSportsBonusContainer;
    this.drawerSportsBonusPercent = drawerSportsBonusPercent;
    this.drawerSportsBonusTitle = drawerSportsBonusTitle;
    this.languageSelector = languageSelector;
    this.languageSelectorMain = languageSelectorMain;
    this.leftNavigationItems = leftNavigationItems;
    this.mainDrawer = mainDrawer;
    this.mainFullScreen = mainFullScreen;
    this.mainMaintenanceContainer = mainMaintenanceContainer;
    this.oddsSelector = oddsSelector;
    this.oddsSelectorMain = oddsSelectorMain;
  }

  /**
   * Implemented by the subclass, which stores the value in mMainViewModel and, as ViewDataBinding
   * setters do, schedules the bound expressions to be evaluated again.
   */
  public abstract void setMainViewModel(@Nullable MainSplashViewModel mainViewModel);

  @Nullable
  public MainSplashViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setBalance(@Nullable BalanceResponse balance);

  @Nullable
  public BalanceResponse getBalance() {
    return mBalance;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() and routes through the two-argument overload. That
   * overload passes a null parent, so the new root view is attached to nothing.
   */
  @NonNull
  public static SynapseActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the layout's own root view becomes the binding
    // root. The caller must add it to a window or parent, for example through setContentView.
    return ViewDataBinding.<SynapseActivityMainBinding>inflateInternal(inflater, R.layout.synapse_activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static SynapseActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component. When root is non-null it
    // supplies layout parameters, and attachToRoot decides whether the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SynapseActivityMainBinding>inflateInternal(inflater, R.layout.synapse_activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SynapseActivityMainBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, for example one inflated elsewhere, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the base type for the layout id given. The cast assumes the
    // view really was built from synapse_activity_main.
    return (SynapseActivityMainBinding)bind(bindingComponent, view, R.layout.synapse_activity_main);
  }
}
