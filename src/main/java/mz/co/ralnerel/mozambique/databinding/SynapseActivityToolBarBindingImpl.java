/*
 * Binds the main activity toolbar layout to a MainSplashViewModel and a BalanceResponse, and hosts
 * the included synapse_activity_content binding. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes those bits and updates just the
 * views whose inputs changed. The bits are 0x1 for the included layout, 0x2 for the
 * isBalanceHidden value, 0x4 for the isLoggedIn value, 0x8 for the view model, 0x10 for the
 * balance and 0x20 for a full invalidation. The hidden state drives the cash field's input type,
 * text and eye icon, while the login state picks which toolbar buttons are visible. The included
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class SynapseActivityToolBarBindingImpl extends SynapseActivityToolBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 23-entry bindings array holds the layout that includes
        // synapse_activity_content, and that included binding is placed in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"synapse_activity_content"},
            new int[] {9},
            new int[] {mz.co.ralnerel.mozambique.R.layout.synapse_activity_content});
        // Views found by id rather than by binding tag go into slots 10 to 22, and slots 0 to 8
        // are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.toolBarNavigation, 10);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.countryFlag, 11);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.toolBar, 12);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.toolBarConstraint, 13);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.toolBarLogo, 14);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.balanceData, 15);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.toolbarCashTitle, 16);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.topVerticalContainer, 17);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.navigationSearch, 18);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.topNavigation, 19);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.topNavMoreItems, 20);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.topNavLeftShadow, 21);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.topNavRightShadow, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills the 23 slots, which the private
     * constructor then casts into the public fields.
     */
    public SynapseActivityToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SynapseActivityToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: 0 is the included binding, 1 is
        // isBalanceHidden and 2 is isLoggedIn, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (mz.co.ralnerel.mozambique.databinding.SynapseActivityContentBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Registers the included binding as a child, so its updates are driven from this binding.
        setContainedBinding(this.contentLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The binding tags written into the layout are only needed by mapBindings, so they are
        // reset to null once the views are captured.
        this.mboundView1.setTag(null);
        this.toolBarMain.setTag(null);
        this.toolbarCash.setTag(null);
        this.toolbarCashContainer.setTag(null);
        this.toolbarDeposit.setTag(null);
        this.toolbarLogin.setTag(null);
        this.toolbarMore.setTag(null);
        this.toolbarRegister.setTag(null);
        this.toolbarShowBalance.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first pass sees bit 0x20 and binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is part of every mask tested
                // in executeBindings. The field's initial all-ones value is replaced here during
                // construction.
                mDirtyFlags = 0x20L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here or when the included binding still has updates
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any other id returns false, so the caller can tell that this layout did not take the
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: mainViewModel, 1: balance
        if (4 == variableId) {
            setMainViewModel((mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel) variable);
        }
        else if (1 == variableId) {
            setBalance((mz.co.ralnerel.mozambique.network.models.response.BalanceResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls under masks 0x3a and 0x2c. A new view model therefore re-registers both
     * LiveData observers against it and redraws the balance and the login-dependent views.
     */
    @Override
    public void setMainViewModel(@Nullable mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is only in mask 0x3a. A new balance recomputes the cash text and its hidden flag
     * but leaves the input type, the icon and the visibilities untouched.
     */
    @Override
    public void setBalance(@Nullable mz.co.ralnerel.mozambique.network.models.response.BalanceResponse Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that LiveData in the included layout is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, or 0 for the child binding.
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((mz.co.ralnerel.mozambique.databinding.SynapseActivityContentBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelIsBalanceHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in none of the masks in executeBindings. It only keeps hasPendingBindings true
     * until the next pass, and that pass always ends with executeBindingsOn for the child.
     */
    private boolean onChangeContentLayout(mz.co.ralnerel.mozambique.databinding.SynapseActivityContentBinding ContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new isBalanceHidden value sets 0x2, which reruns the 0x2a and 0x3a blocks: input type, eye
     * icon and cash text.
     */
    private boolean onChangeMainViewModelIsBalanceHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsBalanceHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new isLoggedIn value sets 0x4, so only the 0x2c visibility block runs again.
     */
    private boolean onChangeMainViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // leaves its bit for the following pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int toolbarCashInputType = 0;
        java.lang.Boolean mainViewModelIsBalanceHiddenGetValue = null;
        boolean cashBalanceTextNull = false;
        mz.co.ralnerel.mozambique.ui.views.main.MainSplashViewModel MainViewModel = mMainViewModel;
        int mainViewModelIsLoggedInViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable toolbarShowBalanceDrawable = null;
        int mainViewModelIsLoggedInViewVISIBLEViewGONE = 0;
        boolean balanceTextHidden = false;
        java.lang.String balanceDataGetCashBalanceToString = null;
        boolean mainViewModelIsBalanceHiddenGetValueNull = false;
        mz.co.ralnerel.mozambique.network.models.response.Data balanceData = null;
        java.lang.String toolbarCashText = null;
        mz.co.ralnerel.mozambique.network.models.response.BalanceResponse Balance = mBalance;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsBalanceHidden = null;
        java.lang.Double balanceDataGetCashBalance = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsLoggedIn = null;
        java.lang.Boolean mainViewModelIsLoggedInGetValue = null;

        // 0x3e covers every input except the included layout, and the nested masks then limit the
        // work to what each input feeds.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x3aL) != 0) {
                if (MainViewModel != null) {
                    // read MainViewModel.isBalanceHidden
                    mainViewModelIsBalanceHidden = MainViewModel.isBalanceHidden();
                }
                // Points observer slot 1 at the current LiveData, or drops it when the view model
                // or its LiveData is null.
                updateLiveDataRegistration(1, mainViewModelIsBalanceHidden);

                if (mainViewModelIsBalanceHidden != null) {
                    // read MainViewModel.isBalanceHidden.getValue()
                    mainViewModelIsBalanceHiddenGetValue = mainViewModelIsBalanceHidden.getValue();
                }

                if ((dirtyFlags & 0x2aL) != 0) {
                    // safeUnbox turns a null value into false, so here a missing value selects
                    // plain text input and the synapse_hide_password icon.
                    boolean mainViewModelIsBalanceHiddenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsBalanceHiddenGetValue);
                    if ((dirtyFlags & 0x2aL) != 0) {
                        if (mainViewModelIsBalanceHiddenUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                        }
                    }

                    // Example: true gives TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, so the
                    // toolbarCash text is masked; false gives TYPE_CLASS_TEXT alone.
                    toolbarCashInputType = ((mainViewModelIsBalanceHiddenUnboxed) ? (android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD | android.text.InputType.TYPE_CLASS_TEXT) : (android.text.InputType.TYPE_CLASS_TEXT));
                    // true shows synapse_show_password and false shows synapse_hide_password.
                    toolbarShowBalanceDrawable = AppCompatResources.getDrawable(toolbarShowBalance.getContext(), (mainViewModelIsBalanceHiddenUnboxed) ? mz.co.ralnerel.mozambique.R.drawable.synapse_show_password : mz.co.ralnerel.mozambique.R.drawable.synapse_hide_password);
                }

                // read MainViewModel.isBalanceHidden.getValue() == null
                mainViewModelIsBalanceHiddenGetValueNull = mainViewModelIsBalanceHiddenGetValue == null;
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (mainViewModelIsBalanceHiddenGetValueNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (MainViewModel != null) {
                    // read MainViewModel.isLoggedIn
                    mainViewModelIsLoggedIn = MainViewModel.isLoggedIn();
                }
                // Same re-registration as for isBalanceHidden, using slot 2 for isLoggedIn.
                updateLiveDataRegistration(2, mainViewModelIsLoggedIn);

                if (mainViewModelIsLoggedIn != null) {
                    // read MainViewModel.isLoggedIn.getValue()
                    mainViewModelIsLoggedInGetValue = mainViewModelIsLoggedIn.getValue();
                }

                boolean mainViewModelIsLoggedInUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsLoggedInGetValue);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (mainViewModelIsLoggedInUnboxed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // Example: when logged in, login and register get GONE and the other group gets
                // VISIBLE. A null value unboxes to false and gives the logged-out arrangement.
                mainViewModelIsLoggedInViewGONEViewVISIBLE = ((mainViewModelIsLoggedInUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                mainViewModelIsLoggedInViewVISIBLEViewGONE = ((mainViewModelIsLoggedInUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Walks Balance, then data, then cashBalance, stopping at the first null, so any missing
        // link leaves the text null.
        if ((dirtyFlags & 0x3aL) != 0) {
            if (Balance != null) {
                // read Balance.data
                balanceData = Balance.getData();
            }
            if (balanceData != null) {
                // read Balance.data.cashBalance
                balanceDataGetCashBalance = balanceData.getCashBalance();
            }
            if (balanceDataGetCashBalance != null) {
                // read Balance.data.cashBalance.toString()
                balanceDataGetCashBalanceToString = balanceDataGetCashBalance.toString();
            }

            // A null text selects the _0_00 string resource below instead of a balance.
            cashBalanceTextNull = balanceDataGetCashBalanceToString == null;
            if ((dirtyFlags & 0x3aL) != 0) {
                if (cashBalanceTextNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // a missing isBalanceHidden value counts as hidden
            balanceTextHidden = mainViewModelIsBalanceHiddenGetValueNull ? true : mainViewModelIsBalanceHiddenGetValue.booleanValue();
            // When a balance exists, its text comes from Double.toString, e.g. a cash balance of
            // 1500 becomes "1500.0".
            toolbarCashText = ((cashBalanceTextNull) ? (toolbarCash.getResources().getString(mz.co.ralnerel.mozambique.R.string._0_00)) : (balanceDataGetCashBalanceToString));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // setInputType is only applied when getBuildSdkInt reports 3 or higher.
            if(getBuildSdkInt() >= 3) {
                this.toolbarCash.setInputType(toolbarCashInputType);
            }
            this.toolbarShowBalance.setTag(toolbarShowBalanceDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toolbarShowBalance, toolbarShowBalanceDrawable);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The text and the hidden flag are passed together, so the adapter gets both whenever
            // either the balance or the hidden state changes.
            mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.toolbarCash, toolbarCashText, balanceTextHidden);
        }
        // The cash container, deposit, more and eye views follow the logged-in value, while login
        // and register take the inverse value.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.toolbarCashContainer.setVisibility(mainViewModelIsLoggedInViewVISIBLEViewGONE);
            this.toolbarDeposit.setVisibility(mainViewModelIsLoggedInViewVISIBLEViewGONE);
            this.toolbarLogin.setVisibility(mainViewModelIsLoggedInViewGONEViewVISIBLE);
            this.toolbarMore.setVisibility(mainViewModelIsLoggedInViewVISIBLEViewGONE);
            this.toolbarRegister.setVisibility(mainViewModelIsLoggedInViewGONEViewVISIBLE);
            this.toolbarShowBalance.setVisibility(mainViewModelIsLoggedInViewVISIBLEViewGONE);
        }
        // This runs on every pass regardless of the bits, so pending changes in the included
        // content layout are flushed here.
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
