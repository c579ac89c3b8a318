/*
 * Binds a layout built around a coordinator root, a navigation drawer and three included
 * sub-layouts, keeping the drawer's balance, bonus and login views in step with a BalanceResponse
 * and a MainSplashViewModel. Setters, LiveData listeners and included-binding listeners each set a
 * bit in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, recomputes only
 * the values whose inputs changed, and pushes them into views and into the included bindings.
 * mDirtyFlags is shared between those callers and is only read or written inside
 * synchronized(this). The constructor maps every view, clears binding tags and ends with
 * invalidateAll, so the first pass binds everything.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mz.co.ralnerel.mozambique.R;

/**
 * Extends SynapseActivityMainBinding, whose constructor receives every mapped view and include
 * binding, and which holds the mBalance and mMainViewModel fields that the setters here write and
 * executeBindings reads.
 */
public class SynapseActivityMainBindingImpl extends SynapseActivityMainBinding  {

    /**
     * Tells mapBindings which binding slots hold included layouts: slot 0 (the root) includes the
     * layouts placed at slots 18 and 19, and slot 1 (the drawer) includes the one at slot 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 16 to 34, so mapBindings can place views that carry an id but
     * have no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 35 matches the slot count passed to mapBindings; every index used in bindings[]
        // below is in the range 0 to 34.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // For the root slot, the two names, target slots and layout resources are matched by
        // position, so the three arrays must stay the same length and in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"synapse_app_error", "maintenance_page"},
            new int[] {18, 19},
            new int[] {R.layout.synapse_app_error,
                R.layout.maintenance_page});
        sIncludes.setIncludes(1, 
            new String[] {"synapse_activity_tool_bar"},
            new int[] {17},
            new int[] {R.layout.synapse_activity_tool_bar});
        // Every index put here must be distinct from the include slots 17 to 19 and from the
        // tagged slots 0 to 15, or two views would compete for one array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.devEnvironment, 16);
        sViewsWithIds.put(R.id.activityLeftNav, 20);
        sViewsWithIds.put(R.id.drawerButtons, 21);
        sViewsWithIds.put(R.id.drawerCashTitle, 22);
        sViewsWithIds.put(R.id.leftNavigationItems, 23);
        sViewsWithIds.put(R.id.drawerFreeTitle, 24);
        sViewsWithIds.put(R.id.drawerSportsBonusContainer, 25);
        sViewsWithIds.put(R.id.drawerSportsBonusTitle, 26);
        sViewsWithIds.put(R.id.drawerSportInfo, 27);
        sViewsWithIds.put(R.id.drawerCasinoBonusContainer, 28);
        sViewsWithIds.put(R.id.drawerCasinoBonusTitle, 29);
        sViewsWithIds.put(R.id.drawerCasinoInfo, 30);
        sViewsWithIds.put(R.id.languageSelectorMain, 31);
        sViewsWithIds.put(R.id.languageSelector, 32);
        sViewsWithIds.put(R.id.oddsSelectorMain, 33);
        sViewsWithIds.put(R.id.oddsSelector, 34);
    }

    /**
     * Bit map of pending work. 0x1 to 0x20 mark changes reported through onFieldChange, 0x40 a new
     * balance, 0x80 a new view model and 0x100 a full invalidation. The all-ones start value is
     * replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root view tree once and returns the 35-slot array
     * that the private constructor unpacks.
     */
    public SynapseActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped array, so each slot is cast once, to the view or binding type the
     * superclass field expects.
     */
    private SynapseActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local field ids, matching cases 0 to 5 in onFieldChange
        // and the ids used with updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.navigation.NavigationView) bindings[20]
            , (mz.co.ralnerel.mozambique.databinding.SynapseActivityToolBarBinding) bindings[17]
            , (mz.co.ralnerel.mozambique.databinding.SynapseAppErrorBinding) bindings[18]
            , bindings[16] != null ? mz.co.ralnerel.mozambique.databinding.SynapseDevEnvironmentBinding.bind((android.view.View) bindings[16]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.ExpandableListView) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (mz.co.ralnerel.mozambique.databinding.MaintenancePageBinding) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            );
        // Registering the three include bindings lets their own changes reach onFieldChange, as
        // local ids 4, 1 and 0.
        setContainedBinding(this.activityToolBar);
        setContainedBinding(this.appHasError);
        // Clears the tags mapBindings used to find these views. Most of them are written to later
        // in executeBindings.
        this.drawerBonusInactive.setTag(null);
        this.drawerCash.setTag(null);
        this.drawerCashContainer.setTag(null);
        this.drawerCasinoBonus.setTag(null);
        this.drawerCasinoBonusPercent.setTag(null);
        this.drawerFree.setTag(null);
        this.drawerFreeContainer.setTag(null);
        this.drawerLogin.setTag(null);
        this.drawerShowHideCash.setTag(null);
        this.drawerShowMoreCash.setTag(null);
        this.drawerSignUp.setTag(null);
        this.drawerSportBonusInactive.setTag(null);
        this.drawerSportsBonus.setTag(null);
        this.drawerSportsBonusPercent.setTag(null);
        this.mainDrawer.setTag(null);
        this.mainFullScreen.setTag(null);
        setContainedBinding(this.mainMaintenanceContainer);
        // Ties this binding to the root view, so the view can be mapped back to its binding.
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first bind, so every block in
        // executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not OR-ed, because 0x100 appears in every mask executeBindings
        // tests, so any other bit would be redundant.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so each must be invalidated too, or their views
        // would keep stale values after a full refresh.
        activityToolBar.invalidateAll();
        appHasError.invalidateAll();
        mainMaintenanceContainer.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock that executeBindings uses to read and clear
        // them, so a half-cleared value is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts, because executeBindings is what runs
        // their bindings. The result is true if this binding or any of the three includes has
        // work.
        if (activityToolBar.hasPendingBindings()) {
            return true;
        }
        if (appHasError.hasPendingBindings()) {
            return true;
        }
        if (mainMaintenanceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id: id 1 goes to setBalance and id 4 to setMainViewModel.
     * Any other id changes nothing and returns false. A value of the wrong type for a known id
     * fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBalance((mz.co.ralnerel.mozambique.network.models.response.BalanceResponse) variable);
        }
        else if (4 == variableId) {
            setMainViewModel((mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the balance, marks bit 0x40 and notifies id 1. That bit drives the balance-only block
     * (mask 0x140) and the balance text block (mask 0x1c4). A null balance is accepted, and its
     * texts fall back to the zero-amount string resource.
     */
    @Override
    public void setBalance(@Nullable mz.co.ralnerel.mozambique.network.models.response.BalanceResponse Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding know that property 1 changed. The view update
        // itself waits for the scheduled rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x80. Every mask below includes 0x80, so a new view
     * model re-reads all of its LiveData and moves the listeners onto the new instances.
     */
    @Override
    public void setMainViewModel(@Nullable mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three included bindings, so LiveData they observe follows the
     * same lifecycle as the LiveData registered here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityToolBar.setLifecycleOwner(lifecycleOwner);
        appHasError.setLifecycleOwner(lifecycleOwner);
        mainMaintenanceContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object to the handler for its local id: 0, 1 and 4 are the
     * included bindings, and 2, 3 and 5 are the view model's LiveData. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainMaintenanceContainer((mz.co.ralnerel.mozambique.databinding.MaintenancePageBinding) object, fieldId);
            case 1 :
                return onChangeAppHasError((mz.co.ralnerel.mozambique.databinding.SynapseAppErrorBinding) object, fieldId);
            case 2 :
                return onChangeMainViewModelIsBalanceHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMainViewModelIsToolbarBalanceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeActivityToolBar((mz.co.ralnerel.mozambique.databinding.SynapseActivityToolBarBinding) object, fieldId);
            case 5 :
                return onChangeMainViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Returning false tells the base class that the change needs no rebind.
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty. Any other field id from the include returns false
     * and sets no bit.
     */
    private boolean onChangeMainMaintenanceContainer(mz.co.ralnerel.mozambique.databinding.MaintenancePageBinding MainMaintenanceContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppHasError(mz.co.ralnerel.mozambique.databinding.SynapseAppErrorBinding AppHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds masks 0x1c4 and 0x184. The balance texts are rebuilt along with the input
     * types and the show/hide icon, because the text adapter also takes the hidden flag.
     */
    private boolean onChangeMainViewModelIsBalanceHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsBalanceHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds masks 0x1a8 and 0x188: the free-bet container visibility and the expand arrow.
     */
    private boolean onChangeMainViewModelIsToolbarBalanceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsToolbarBalanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityToolBar(mz.co.ralnerel.mozambique.databinding.SynapseActivityToolBarBinding ActivityToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds masks 0x1a0 and 0x1a8: the logged-in visibilities and the free-bet container.
     */
    private boolean onChangeMainViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled update. It snapshots the flags, recomputes only the values whose mask
     * intersects them, writes them to views, then runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands while binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below start at neutral values (null, false, 0). Each is only meaningful when
        // the block that fills it has run, and a view is only written when that same mask is set.
        int mainViewModelIsToolbarBalanceVisibleMainViewModelIsLoggedInBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.Boolean mainViewModelIsBalanceHiddenGetValue = null;
        java.lang.Integer balanceDataSportBonusBalancePercent = null;
        java.lang.Boolean mainViewModelIsToolbarBalanceVisibleGetValue = null;
        java.lang.String balanceDataFreeBetBalanceToStringJavaLangObjectNullDrawerFreeAndroidString000BalanceDataFreeBetBalanceToString = null;
        boolean balanceDataFreeBetBalanceToStringJavaLangObjectNull = false;
        int mainViewModelIsLoggedInViewVISIBLEViewGONE = 0;
        java.lang.String balanceDataCashBalanceToString = null;
        int balanceDataSportInactiveBonusesInt0ViewVISIBLEViewGONE = 0;
        int balanceDataCasinoInactiveBonusesInt0ViewVISIBLEViewGONE = 0;
        java.lang.Double balanceDataFreeBetBalance = null;
        java.lang.String balanceDataSportBonusBalanceToStringJavaLangObjectNullDrawerSportsBonusAndroidString000BalanceDataSportBonusBalanceToString = null;
        boolean mainViewModelIsBalanceHiddenJavaLangObjectNull = false;
        java.lang.String balanceDataPlaythroughBalanceToStringJavaLangObjectNullDrawerCasinoBonusAndroidString000BalanceDataPlaythroughBalanceToString = null;
        boolean balanceDataPlaythroughBalanceToStringJavaLangObjectNull = false;
        java.lang.Integer balanceDataSportInactiveBonuses = null;
        java.lang.Double balanceDataSportBonusBalance = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsLoggedInGetValue = false;
        int balanceDataCasinoInactiveBonusesJavaLangObjectNullInt0BalanceDataCasinoInactiveBonuses = 0;
        java.lang.Double balanceDataPlaythroughBalance = null;
        java.lang.Integer balanceDataPlaythroughBalancePercent = null;
        int balanceDataSportBonusBalancePercentJavaLangObjectNullInt0BalanceDataSportBonusBalancePercent = 0;
        // Both inputs are read once into locals, so a setter call on another thread during this
        // pass cannot mix two balances or two view models.
        mz.co.ralnerel.mozambique.network.models.response.BalanceResponse balance = mBalance;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsBalanceHidden = null;
        boolean balanceDataCasinoInactiveBonusesJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsToolbarBalanceVisibleGetValue = false;
        boolean balanceDataSportBonusBalancePercentJavaLangObjectNull = false;
        boolean balanceDataPlaythroughBalancePercentJavaLangObjectNull = false;
        int mainViewModelIsBalanceHiddenInputTypeTYPECLASSTEXTInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsToolbarBalanceVisible = null;
        boolean balanceDataCashBalanceToStringJavaLangObjectNull = false;
        mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel mainViewModel = mMainViewModel;
        boolean balanceDataSportInactiveBonusesJavaLangObjectNull = false;
        int mainViewModelIsLoggedInViewGONEViewVISIBLE = 0;
        boolean mainViewModelIsBalanceHiddenJavaLangObjectNullBooleanTrueMainViewModelIsBalanceHidden = false;
        java.lang.String balanceDataSportBonusBalanceToString = null;
        int balanceDataPlaythroughBalancePercentJavaLangObjectNullInt0BalanceDataPlaythroughBalancePercent = 0;
        mz.co.ralnerel.mozambique.network.models.response.Data balanceData = null;
        int balanceDataSportInactiveBonusesJavaLangObjectNullInt0BalanceDataSportInactiveBonuses = 0;
        boolean balanceDataSportBonusBalanceToStringJavaLangObjectNull = false;
        android.graphics.drawable.Drawable mainViewModelIsToolbarBalanceVisibleDrawerShowMoreCashAndroidDrawableSynapseUpArrowDarkDrawerShowMoreCashAndroidDrawableSynapseDownArrowDark = null;
        java.lang.String balanceDataPlaythroughBalanceToString = null;
        java.lang.Integer balanceDataCasinoInactiveBonuses = null;
        java.lang.String balanceDataFreeBetBalanceToString = null;
        android.graphics.drawable.Drawable mainViewModelIsBalanceHiddenDrawerShowHideCashAndroidDrawableSynapseShowPasswordDrawerShowHideCashAndroidDrawableSynapseHidePassword = null;
        java.lang.Double balanceDataCashBalance = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsLoggedIn = null;
        java.lang.String balanceDataCashBalanceToStringJavaLangObjectNullDrawerCashAndroidString000BalanceDataCashBalanceToString = null;
        java.lang.Boolean mainViewModelIsLoggedInGetValue = null;

        // Balance amounts run when the balance, the view model, the hidden flag or everything
        // changed (0x1c4), because the text adapter below needs amount and hidden flag together.
        if ((dirtyFlags & 0x1c4L) != 0) {


                // A null balance leaves balanceData null, and each amount then falls back to the
                // zero-amount string resource.
                if (balance != null) {
                    // read balance.data
                    balanceData = balance.getData();
                }

                // Counts and percentages depend only on the balance itself, so a change to the
                // hidden flag alone (0x4) skips this part.
                if ((dirtyFlags & 0x140L) != 0) {

                        if (balanceData != null) {
                            // read balance.data.sportBonusBalancePercent
                            balanceDataSportBonusBalancePercent = balanceData.getSportBonusBalancePercent();
                            // read balance.data.sportInactiveBonuses
                            balanceDataSportInactiveBonuses = balanceData.getSportInactiveBonuses();
                            // read balance.data.playthroughBalancePercent
                            balanceDataPlaythroughBalancePercent = balanceData.getPlaythroughBalancePercent();
                            // read balance.data.casinoInactiveBonuses
                            balanceDataCasinoInactiveBonuses = balanceData.getCasinoInactiveBonuses();
                        }


                        balanceDataSportBonusBalancePercentJavaLangObjectNull = (balanceDataSportBonusBalancePercent) == (null);
                        // safeUnbox turns a null count into 0, so a missing count behaves like
                        // zero inactive bonuses.
                        int androidxDatabindingViewDataBindingSafeUnboxBalanceDataSportInactiveBonuses = androidx.databinding.ViewDataBinding.safeUnbox(balanceDataSportInactiveBonuses);
                        balanceDataSportInactiveBonusesJavaLangObjectNull = (balanceDataSportInactiveBonuses) == (null);
                        balanceDataPlaythroughBalancePercentJavaLangObjectNull = (balanceDataPlaythroughBalancePercent) == (null);
                        balanceDataCasinoInactiveBonusesJavaLangObjectNull = (balanceDataCasinoInactiveBonuses) == (null);
                        int androidxDatabindingViewDataBindingSafeUnboxBalanceDataCasinoInactiveBonuses = androidx.databinding.ViewDataBinding.safeUnbox(balanceDataCasinoInactiveBonuses);
                    // The high bits OR-ed from here on only record which branch was taken. They
                    // live in the local copy and are never stored back to mDirtyFlags.
                    if((dirtyFlags & 0x140L) != 0) {
                        if(balanceDataSportBonusBalancePercentJavaLangObjectNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x140L) != 0) {
                        if(balanceDataSportInactiveBonusesJavaLangObjectNull) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x140L) != 0) {
                        if(balanceDataPlaythroughBalancePercentJavaLangObjectNull) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x140L) != 0) {
                        if(balanceDataCasinoInactiveBonusesJavaLangObjectNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read balance.data.sportInactiveBonuses > 0
                        boolean balanceDataSportInactiveBonusesInt0 = (androidxDatabindingViewDataBindingSafeUnboxBalanceDataSportInactiveBonuses) > (0);
                        // read balance.data.casinoInactiveBonuses > 0
                        boolean balanceDataCasinoInactiveBonusesInt0 = (androidxDatabindingViewDataBindingSafeUnboxBalanceDataCasinoInactiveBonuses) > (0);
                    // Example: casinoInactiveBonuses = 3 gives 3 > 0, so the container becomes
                    // VISIBLE; null or 0 gives GONE.
                    if((dirtyFlags & 0x140L) != 0) {
                        if(balanceDataSportInactiveBonusesInt0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x140L) != 0) {
                        if(balanceDataCasinoInactiveBonusesInt0) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read balance.data.sportInactiveBonuses > 0 ? View.VISIBLE : View.GONE
                        balanceDataSportInactiveBonusesInt0ViewVISIBLEViewGONE = (balanceDataSportInactiveBonusesInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read balance.data.casinoInactiveBonuses > 0 ? View.VISIBLE : View.GONE
                        balanceDataCasinoInactiveBonusesInt0ViewVISIBLEViewGONE = (balanceDataCasinoInactiveBonusesInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // These amounts are read even when only the hidden flag changed, since the text
                // adapter receives amount and flag in a single call.
                if (balanceData != null) {
                    // read balance.data.freeBetBalance
                    balanceDataFreeBetBalance = balanceData.getFreeBetBalance();
                    // read balance.data.sportBonusBalance
                    balanceDataSportBonusBalance = balanceData.getSportBonusBalance();
                    // read balance.data.playthroughBalance
                    balanceDataPlaythroughBalance = balanceData.getPlaythroughBalance();
                    // read balance.data.cashBalance
                    balanceDataCashBalance = balanceData.getCashBalance();
                }


                // Double.toString gives the Java form of the number, for example 12.5 gives
                // "12.5"; no currency formatting is applied here.
                if (balanceDataFreeBetBalance != null) {
                    // read balance.data.freeBetBalance.toString()
                    balanceDataFreeBetBalanceToString = balanceDataFreeBetBalance.toString();
                }
                if (balanceDataSportBonusBalance != null) {
                    // read balance.data.sportBonusBalance.toString()
                    balanceDataSportBonusBalanceToString = balanceDataSportBonusBalance.toString();
                }
                if (balanceDataPlaythroughBalance != null) {
                    // read balance.data.playthroughBalance.toString()
                    balanceDataPlaythroughBalanceToString = balanceDataPlaythroughBalance.toString();
                }
                if (balanceDataCashBalance != null) {
                    // read balance.data.cashBalance.toString()
                    balanceDataCashBalanceToString = balanceDataCashBalance.toString();
                }


                // A null string here means the amount, its data or the whole balance was null;
                // each such field later shows the zero-amount string resource.
                balanceDataFreeBetBalanceToStringJavaLangObjectNull = (balanceDataFreeBetBalanceToString) == (null);
                balanceDataSportBonusBalanceToStringJavaLangObjectNull = (balanceDataSportBonusBalanceToString) == (null);
                balanceDataPlaythroughBalanceToStringJavaLangObjectNull = (balanceDataPlaythroughBalanceToString) == (null);
                balanceDataCashBalanceToStringJavaLangObjectNull = (balanceDataCashBalanceToString) == (null);
            if((dirtyFlags & 0x1c4L) != 0) {
                if(balanceDataFreeBetBalanceToStringJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1c4L) != 0) {
                if(balanceDataSportBonusBalanceToStringJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1c4L) != 0) {
                if(balanceDataPlaythroughBalanceToStringJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x1c4L) != 0) {
                if(balanceDataCashBalanceToStringJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // View-model reads run if any of its LiveData, the view model itself, the balance or
        // everything changed. The inner masks narrow this per LiveData.
        if ((dirtyFlags & 0x1ecL) != 0) {


                if ((dirtyFlags & 0x1c4L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.isBalanceHidden
                            mainViewModelIsBalanceHidden = mainViewModel.isBalanceHidden();
                        }
                        // Moves local id 2's listener to the current LiveData, so later value
                        // changes arrive through onFieldChange. A null view model leaves nothing
                        // to observe here.
                        updateLiveDataRegistration(2, mainViewModelIsBalanceHidden);


                        if (mainViewModelIsBalanceHidden != null) {
                            // read mainViewModel.isBalanceHidden.getValue()
                            mainViewModelIsBalanceHiddenGetValue = mainViewModelIsBalanceHidden.getValue();
                        }


                        // read mainViewModel.isBalanceHidden.getValue() == null
                        mainViewModelIsBalanceHiddenJavaLangObjectNull = (mainViewModelIsBalanceHiddenGetValue) == (null);
                    // The null test is kept separately because the text adapter treats a missing
                    // value as hidden, while safeUnbox below treats it as false.
                    if((dirtyFlags & 0x1c4L) != 0) {
                        if(mainViewModelIsBalanceHiddenJavaLangObjectNull) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                        // Input types and the show/hide icon depend only on the hidden flag, the
                        // view model or everything (0x184), not on the balance.
                        if ((dirtyFlags & 0x184L) != 0) {
                            // read mainViewModel.isBalanceHidden.getValue()
                            boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsBalanceHiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsBalanceHiddenGetValue);
                        if((dirtyFlags & 0x184L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsBalanceHiddenGetValue) {
                                    dirtyFlags |= 0x40000000L;
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }


                            // read mainViewModel.isBalanceHidden.getValue() ? 129 : 1
                            mainViewModelIsBalanceHiddenInputTypeTYPECLASSTEXTInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT = (androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsBalanceHiddenGetValue) ? (129) : (1);
                            // read mainViewModel.isBalanceHidden.getValue() ? @drawable/synapse_show_password : @drawable/synapse_hide_password
                            mainViewModelIsBalanceHiddenDrawerShowHideCashAndroidDrawableSynapseShowPasswordDrawerShowHideCashAndroidDrawableSynapseHidePassword = (androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsBalanceHiddenGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(drawerShowHideCash.getContext(), R.drawable.synapse_show_password)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(drawerShowHideCash.getContext(), R.drawable.synapse_hide_password));
                        }
                }
                // Mask 0x1a8 includes the login bit because the free-bet container below combines
                // both flags.
                if ((dirtyFlags & 0x1a8L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.isToolbarBalanceVisible
                            mainViewModelIsToolbarBalanceVisible = mainViewModel.isToolbarBalanceVisible();
                        }
                        // Listener slot 3 follows the current toolbar-visibility LiveData; a null
                        // view model leaves it empty.
                        updateLiveDataRegistration(3, mainViewModelIsToolbarBalanceVisible);


                        if (mainViewModelIsToolbarBalanceVisible != null) {
                            // read mainViewModel.isToolbarBalanceVisible.getValue()
                            mainViewModelIsToolbarBalanceVisibleGetValue = mainViewModelIsToolbarBalanceVisible.getValue();
                        }


                        // read mainViewModel.isToolbarBalanceVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsToolbarBalanceVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsToolbarBalanceVisibleGetValue);
                    // Bit 0x1000 marks the "visible" branch and is the only branch bit tested
                    // later, where it forces a read of isLoggedIn.
                    if((dirtyFlags & 0x1a8L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsToolbarBalanceVisibleGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsToolbarBalanceVisibleGetValue) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                        // true shows the up arrow and false or null shows the down arrow, on the
                        // expand control beside the cash amount.
                        if ((dirtyFlags & 0x188L) != 0) {
                            // read mainViewModel.isToolbarBalanceVisible.getValue() ? @drawable/synapse_up_arrow_dark : @drawable/synapse_down_arrow_dark
                            mainViewModelIsToolbarBalanceVisibleDrawerShowMoreCashAndroidDrawableSynapseUpArrowDarkDrawerShowMoreCashAndroidDrawableSynapseDownArrowDark = (androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsToolbarBalanceVisibleGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(drawerShowMoreCash.getContext(), R.drawable.synapse_up_arrow_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(drawerShowMoreCash.getContext(), R.drawable.synapse_down_arrow_dark));
                        }
                }
                // Login visibilities recompute only when the login value, the view model or
                // everything changed; a toolbar-only change skips this block.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.isLoggedIn
                            mainViewModelIsLoggedIn = mainViewModel.isLoggedIn();
                        }
                        // Listener slot 5 follows the current login LiveData. The same slot is
                        // refreshed again below when bit 0x1000 is set.
                        updateLiveDataRegistration(5, mainViewModelIsLoggedIn);


                        if (mainViewModelIsLoggedIn != null) {
                            // read mainViewModel.isLoggedIn.getValue()
                            mainViewModelIsLoggedInGetValue = mainViewModelIsLoggedIn.getValue();
                        }


                        // read mainViewModel.isLoggedIn.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsLoggedInGetValue);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsLoggedInGetValue) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read mainViewModel.isLoggedIn.getValue() ? View.VISIBLE : View.GONE
                        mainViewModelIsLoggedInViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsLoggedInGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read mainViewModel.isLoggedIn.getValue() ? View.GONE : View.VISIBLE
                        mainViewModelIsLoggedInViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsLoggedInGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }

        // Resolves each amount string, using the zero-amount resource when null. Resources are
        // looked up through each target view, so no separate context is needed.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read balance.data.freeBetBalance.toString() == null ? @string/_0_00 : balance.data.freeBetBalance.toString()
                balanceDataFreeBetBalanceToStringJavaLangObjectNullDrawerFreeAndroidString000BalanceDataFreeBetBalanceToString = (balanceDataFreeBetBalanceToStringJavaLangObjectNull) ? (drawerFree.getResources().getString(R.string._0_00)) : (balanceDataFreeBetBalanceToString);
                // read balance.data.sportBonusBalance.toString() == null ? @string/_0_00 : balance.data.sportBonusBalance.toString()
                balanceDataSportBonusBalanceToStringJavaLangObjectNullDrawerSportsBonusAndroidString000BalanceDataSportBonusBalanceToString = (balanceDataSportBonusBalanceToStringJavaLangObjectNull) ? (drawerSportsBonus.getResources().getString(R.string._0_00)) : (balanceDataSportBonusBalanceToString);
                // read balance.data.playthroughBalance.toString() == null ? @string/_0_00 : balance.data.playthroughBalance.toString()
                balanceDataPlaythroughBalanceToStringJavaLangObjectNullDrawerCasinoBonusAndroidString000BalanceDataPlaythroughBalanceToString = (balanceDataPlaythroughBalanceToStringJavaLangObjectNull) ? (drawerCasinoBonus.getResources().getString(R.string._0_00)) : (balanceDataPlaythroughBalanceToString);
                // read mainViewModel.isBalanceHidden.getValue() == null ? true : mainViewModel.isBalanceHidden.getValue()
                mainViewModelIsBalanceHiddenJavaLangObjectNullBooleanTrueMainViewModelIsBalanceHidden = (mainViewModelIsBalanceHiddenJavaLangObjectNull) ? (true) : (mainViewModelIsBalanceHiddenGetValue.booleanValue());
                // read balance.data.cashBalance.toString() == null ? @string/_0_00 : balance.data.cashBalance.toString()
                balanceDataCashBalanceToStringJavaLangObjectNullDrawerCashAndroidString000BalanceDataCashBalanceToString = (balanceDataCashBalanceToStringJavaLangObjectNull) ? (drawerCash.getResources().getString(R.string._0_00)) : (balanceDataCashBalanceToString);
        }
        // Null counts and percentages become 0, so a progress bar with no data shows 0 and no
        // inactive-bonus views are added.
        if ((dirtyFlags & 0x140L) != 0) {

                // read balance.data.casinoInactiveBonuses == null ? 0 : balance.data.casinoInactiveBonuses
                balanceDataCasinoInactiveBonusesJavaLangObjectNullInt0BalanceDataCasinoInactiveBonuses = (balanceDataCasinoInactiveBonusesJavaLangObjectNull) ? (0) : (balanceDataCasinoInactiveBonuses.intValue());
                // read balance.data.sportBonusBalancePercent == null ? 0 : balance.data.sportBonusBalancePercent
                balanceDataSportBonusBalancePercentJavaLangObjectNullInt0BalanceDataSportBonusBalancePercent = (balanceDataSportBonusBalancePercentJavaLangObjectNull) ? (0) : (balanceDataSportBonusBalancePercent.intValue());
                // read balance.data.playthroughBalancePercent == null ? 0 : balance.data.playthroughBalancePercent
                balanceDataPlaythroughBalancePercentJavaLangObjectNullInt0BalanceDataPlaythroughBalancePercent = (balanceDataPlaythroughBalancePercentJavaLangObjectNull) ? (0) : (balanceDataPlaythroughBalancePercent.intValue());
                // read balance.data.sportInactiveBonuses == null ? 0 : balance.data.sportInactiveBonuses
                balanceDataSportInactiveBonusesJavaLangObjectNullInt0BalanceDataSportInactiveBonuses = (balanceDataSportInactiveBonusesJavaLangObjectNull) ? (0) : (balanceDataSportInactiveBonuses.intValue());
        }

            // When only the toolbar flag changed (0x8), the login block above was skipped and the
            // login value is still false. This block re-reads it so the combination below is
            // right. Example: dirty 0x8 with toolbar visible true sets bit 0x1000, and isLoggedIn
            // is read here.
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.isLoggedIn
                        mainViewModelIsLoggedIn = mainViewModel.isLoggedIn();
                    }
                    // Registering slot 5 again with the same LiveData keeps the existing observer
                    // in place.
                    updateLiveDataRegistration(5, mainViewModelIsLoggedIn);


                    if (mainViewModelIsLoggedIn != null) {
                        // read mainViewModel.isLoggedIn.getValue()
                        mainViewModelIsLoggedInGetValue = mainViewModelIsLoggedIn.getValue();
                    }


                    // read mainViewModel.isLoggedIn.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsLoggedInGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsLoggedInGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }

        // The free-bet container needs both flags: VISIBLE only when the toolbar balance is
        // visible and the user is logged in. Toolbar visible with logged-out gives GONE, and
        // toolbar hidden gives GONE whatever the login value.
        if ((dirtyFlags & 0x1a8L) != 0) {

            boolean mainViewModelIsToolbarBalanceVisibleMainViewModelIsLoggedInBooleanFalse;
            if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsToolbarBalanceVisibleGetValue) {
                mainViewModelIsToolbarBalanceVisibleMainViewModelIsLoggedInBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsLoggedInGetValue;
            } 
            else {
                mainViewModelIsToolbarBalanceVisibleMainViewModelIsLoggedInBooleanFalse = false;
            }
            if((dirtyFlags & 0x1a8L) != 0) {
                if(mainViewModelIsToolbarBalanceVisibleMainViewModelIsLoggedInBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read mainViewModel.isToolbarBalanceVisible.getValue() ? mainViewModel.isLoggedIn.getValue() : false ? View.VISIBLE : View.GONE
                mainViewModelIsToolbarBalanceVisibleMainViewModelIsLoggedInBooleanFalseViewVISIBLEViewGONE = (mainViewModelIsToolbarBalanceVisibleMainViewModelIsLoggedInBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The included toolbar gets the view model only on a new view model or a full refresh;
        // LiveData changes alone do not re-pass it.
        if ((dirtyFlags & 0x180L) != 0) {

            this.activityToolBar.setMainViewModel(mainViewModel);
        }
        // Balance-only writes: the toolbar include, both inactive-bonus containers, their added
        // views and both progress bars.
        if ((dirtyFlags & 0x140L) != 0) {

            this.activityToolBar.setBalance(balance);
            this.drawerBonusInactive.setVisibility(balanceDataCasinoInactiveBonusesInt0ViewVISIBLEViewGONE);
            // addViews receives the count itself (0 when null); what it builds from that count is
            // decided by the adapter, not here.
            mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.addViews(this.drawerBonusInactive, balanceDataCasinoInactiveBonusesJavaLangObjectNullInt0BalanceDataCasinoInactiveBonuses);
            this.drawerCasinoBonusPercent.setProgress(balanceDataPlaythroughBalancePercentJavaLangObjectNullInt0BalanceDataPlaythroughBalancePercent);
            this.drawerSportBonusInactive.setVisibility(balanceDataSportInactiveBonusesInt0ViewVISIBLEViewGONE);
            mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.addViews(this.drawerSportBonusInactive, balanceDataSportInactiveBonusesJavaLangObjectNullInt0BalanceDataSportInactiveBonuses);
            this.drawerSportsBonusPercent.setProgress(balanceDataSportBonusBalancePercentJavaLangObjectNullInt0BalanceDataSportBonusBalancePercent);
        }
        // Input types and the show/hide icon follow the hidden flag computed under mask 0x184.
        if ((dirtyFlags & 0x184L) != 0) {

            // Input type is only set when getBuildSdkInt reports at least 3; below that, only the
            // icon is updated.
            if (getBuildSdkInt() >= 3) {
                this.drawerCash.setInputType(mainViewModelIsBalanceHiddenInputTypeTYPECLASSTEXTInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT);
                this.drawerCasinoBonus.setInputType(mainViewModelIsBalanceHiddenInputTypeTYPECLASSTEXTInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT);
                this.drawerFree.setInputType(mainViewModelIsBalanceHiddenInputTypeTYPECLASSTEXTInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT);
                this.drawerSportsBonus.setInputType(mainViewModelIsBalanceHiddenInputTypeTYPECLASSTEXTInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.drawerShowHideCash, mainViewModelIsBalanceHiddenDrawerShowHideCashAndroidDrawableSynapseShowPasswordDrawerShowHideCashAndroidDrawableSynapseHidePassword);
        }
        // setHtmlText receives each amount with the shared hidden flag, so all four balance fields
        // hide or show together.
        if ((dirtyFlags & 0x1c4L) != 0) {

            mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.drawerCash, balanceDataCashBalanceToStringJavaLangObjectNullDrawerCashAndroidString000BalanceDataCashBalanceToString, mainViewModelIsBalanceHiddenJavaLangObjectNullBooleanTrueMainViewModelIsBalanceHidden);
            mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.drawerCasinoBonus, balanceDataPlaythroughBalanceToStringJavaLangObjectNullDrawerCasinoBonusAndroidString000BalanceDataPlaythroughBalanceToString, mainViewModelIsBalanceHiddenJavaLangObjectNullBooleanTrueMainViewModelIsBalanceHidden);
            mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.drawerFree, balanceDataFreeBetBalanceToStringJavaLangObjectNullDrawerFreeAndroidString000BalanceDataFreeBetBalanceToString, mainViewModelIsBalanceHiddenJavaLangObjectNullBooleanTrueMainViewModelIsBalanceHidden);
            mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.drawerSportsBonus, balanceDataSportBonusBalanceToStringJavaLangObjectNullDrawerSportsBonusAndroidString000BalanceDataSportBonusBalanceToString, mainViewModelIsBalanceHiddenJavaLangObjectNullBooleanTrueMainViewModelIsBalanceHidden);
        }
        // Cash container, show/hide and expand controls appear when logged in; login and sign-up
        // buttons appear when not.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.drawerCashContainer.setVisibility(mainViewModelIsLoggedInViewVISIBLEViewGONE);
            this.drawerLogin.setVisibility(mainViewModelIsLoggedInViewGONEViewVISIBLE);
            this.drawerShowHideCash.setVisibility(mainViewModelIsLoggedInViewVISIBLEViewGONE);
            this.drawerShowMoreCash.setVisibility(mainViewModelIsLoggedInViewVISIBLEViewGONE);
            this.drawerSignUp.setVisibility(mainViewModelIsLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            this.drawerFreeContainer.setVisibility(mainViewModelIsToolbarBalanceVisibleMainViewModelIsLoggedInBooleanFalseViewVISIBLEViewGONE);
        }
        // The arrow drawable is replaced whenever the toolbar flag, the view model or everything
        // changed.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.drawerShowMoreCash, mainViewModelIsToolbarBalanceVisibleDrawerShowMoreCashAndroidDrawableSynapseUpArrowDarkDrawerShowMoreCashAndroidDrawableSynapseDownArrowDark);
        }
        // The included bindings run last, so the toolbar sees the view model and balance passed to
        // it earlier in this same pass.
        executeBindingsOn(activityToolBar);
        executeBindingsOn(appHasError);
        executeBindingsOn(mainMaintenanceContainer);
    }
}
