/*
 * Gives typed access to the views of the synapse_activity_tool_bar layout, which nests a content
 * layout as its own binding. It carries the same two variables as the main screen's binding, a
 * MainSplashViewModel and a BalanceResponse. Instances come from inflate or bind, which hand off
 * to a concrete subclass that fills the final fields through the protected constructor. Data then
 * arrives through the abstract setters, and the getters return the stored values or null. The main
 * activity binding holds one of these as its activityToolBar field.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import mz.co.ralnerel.mozambique.R;
import mz.co.ralnerel.mozambique.network.models.response.BalanceResponse;
import mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel;

public abstract class SynapseActivityToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout balanceData;

  /**
   * Nested binding for the included content layout, so that content's views are reached through
   * contentLayout rather than through fields here.
   */
  @NonNull
  public final SynapseActivityContentBinding contentLayout;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatImageView navigationSearch;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout toolBarConstraint;

  @NonNull
  public final AppCompatImageView toolBarLogo;

  @NonNull
  public final CoordinatorLayout toolBarMain;

  @NonNull
  public final AppBarLayout toolBarNavigation;

  @NonNull
  public final AppCompatTextView toolbarCash;

  @NonNull
  public final ConstraintLayout toolbarCashContainer;

  @NonNull
  public final AppCompatTextView toolbarCashTitle;

  @NonNull
  public final AppCompatTextView toolbarDeposit;

  @NonNull
  public final AppCompatTextView toolbarLogin;

  @NonNull
  public final AppCompatImageView toolbarMore;

  @NonNull
  public final AppCompatTextView toolbarRegister;

  @NonNull
  public final AppCompatImageView toolbarShowBalance;

  @NonNull
  public final AppCompatImageView topNavLeftShadow;

  @NonNull
  public final AppCompatImageView topNavMoreItems;

  @NonNull
  public final AppCompatImageView topNavRightShadow;

  @NonNull
  public final RecyclerView topNavigation;

  @NonNull
  public final ConstraintLayout topVerticalContainer;

  /**
   * Same type and role as the field of the same name on SynapseActivityMainBinding. This class
   * stores its own copy, which only this binding's setMainViewModel writes.
   */
  @Bindable
  protected MainSplashViewModel mMainViewModel;

  /**
   * Balance variable for this layout. It is null until setBalance is called on this binding
   * itself.
   */
  @Bindable
  protected BalanceResponse mBalance;

  protected SynapseActivityToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout balanceData, SynapseActivityContentBinding contentLayout,
      AppCompatImageView countryFlag, AppCompatImageView navigationSearch, Toolbar toolBar,
      ConstraintLayout toolBarConstraint, AppCompatImageView toolBarLogo, CoordinatorLayout toolBarMain,
      AppBarLayout toolBarNavigation, AppCompatTextView toolbarCash,
      ConstraintLayout toolbarCashContainer, AppCompatTextView toolbarCashTitle,
      AppCompatTextView toolbarDeposit, AppCompatTextView toolbarLogin,
      AppCompatImageView toolbarMore, AppCompatTextView toolbarRegister,
      AppCompatImageView toolbarShowBalance, AppCompatImageView topNavLeftShadow,
      AppCompatImageView topNavMoreItems, AppCompatImageView topNavRightShadow,
      RecyclerView topNavigation, ConstraintLayout topVerticalContainer) {
    // Passes the root and the count of observed local fields to ViewDataBinding before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceData = balanceData;
    this.contentLayout = contentLayout;
    this.countryFlag = countryFlag;
    this.navigationSearch = navigationSearch;
    this.toolBar = toolBar;
    this.toolBarConstraint = toolBarConstraint;
    this.toolBarLogo = toolBarLogo;
    this.toolBarMain = toolBarMain;
    this.toolBarNavigation = toolBarNavigation;
    this.toolbarCash = toolbarCash;
    this.toolbarCashContainer = toolbarCashContainer;
    this.toolbarCashTitle = toolbarCashTitle;
    this.toolbarDeposit = toolbarDeposit;
    this.toolbarLogin = toolbarLogin;
    this.toolbarMore = toolbarMore;
    this.toolbarRegister = toolbarRegister;
    this.toolbarShowBalance = toolbarShowBalance;
    this.topNavLeftShadow = topNavLeftShadow;
    this.topNavMoreItems = topNavMoreItems;
    this.topNavRightShadow = topNavRightShadow;
    this.topNavigation = topNavigation;
    this.topVerticalContainer = topVerticalContainer;
  }

  /**
   * The subclass stores the model in mMainViewModel and marks the layout's expressions for
   * re-evaluation.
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

  @NonNull
  public static SynapseActivityToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component. The two-argument form inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseActivityToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the returned binding's root view is detached
    // and must be placed by the caller.
    return ViewDataBinding.<SynapseActivityToolBarBinding>inflateInternal(inflater, R.layout.synapse_activity_tool_bar, null, false, bindingComponent);
  }

  @NonNull
  public static SynapseActivityToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload. A non-null root provides
    // layout parameters, and attachToRoot controls whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseActivityToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SynapseActivityToolBarBinding>inflateInternal(inflater, R.layout.synapse_activity_tool_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SynapseActivityToolBarBinding bind(@NonNull View view) {
    // Binds an existing tool bar view tree, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseActivityToolBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been built from synapse_activity_tool_bar, since
    // ViewDataBinding.bind chooses the binding type by that layout id.
    return (SynapseActivityToolBarBinding)bind(bindingComponent, view, R.layout.synapse_activity_tool_bar);
  }
}
