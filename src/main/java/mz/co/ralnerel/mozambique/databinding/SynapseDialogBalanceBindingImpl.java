/*
 * Binds a balance dialog card to two inputs: a nullable BalanceResponse and a
 * MutableLiveData<Boolean> that says whether amounts are hidden. Each setter stores its input,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, reads the balance data and the hidden flag, and writes text, input type, progress,
 * visibility and child counts into the views. Bit 0x1 stands for the hidden flag, 0x2 for the
 * balance and 0x4 for a full refresh. So mask 0x5 selects work that depends on the hidden flag,
 * 0x6 work that depends on the balance, and 0x7 work that depends on either. Every read and write
 * of mDirtyFlags synchronizes on the instance.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mz.co.ralnerel.mozambique.R;

/**
 * The views are passed to the parent constructor in its own parameter order, not in slot order.
 * Only the root card, slot 0, is kept in a field here.
 */
public class SynapseDialogBalanceBindingImpl extends SynapseDialogBalanceBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These views receive no values in
     * executeBindings and are found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id slots start at 9 because slots 0 to 8 hold the root card and the eight views whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.balanceMainTitle, 9);
        sViewsWithIds.put(R.id.balanceCashContainer, 10);
        sViewsWithIds.put(R.id.balanceCashTitle, 11);
        sViewsWithIds.put(R.id.balanceFreeContainer, 12);
        sViewsWithIds.put(R.id.balanceFreeTitle, 13);
        sViewsWithIds.put(R.id.mainBonusContainer, 14);
        sViewsWithIds.put(R.id.balanceSortBonusContainer, 15);
        sViewsWithIds.put(R.id.balanceSportBonusTitle, 16);
        sViewsWithIds.put(R.id.balanceSportInfo, 17);
        sViewsWithIds.put(R.id.balanceCasinoBonusContainer, 18);
        sViewsWithIds.put(R.id.balanceCasinoBonusTitle, 19);
        sViewsWithIds.put(R.id.balanceCasinoInfo, 20);
        sViewsWithIds.put(R.id.balanceShow, 21);
        sViewsWithIds.put(R.id.balanceDepositNow, 22);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Asks mapBindings for 23 slots, numbered 0 to 22, filled from the views under root, then
     * passes the array to the private constructor.
     */
    public SynapseDialogBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the parent expects. A layout view of another type at that
     * slot throws ClassCastException here.
     */
    private SynapseDialogBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots. Slot 0 is the only one, and
        // setIsBalanceHidden registers its LiveData there.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the tags that were used to find these views during mapping, so later getTag calls
        // on them return null instead of a binding marker.
        this.balanceCash.setTag(null);
        this.balanceCasinoBonus.setTag(null);
        this.balanceCasinoBonusPercent.setTag(null);
        this.balanceCasinoInactive.setTag(null);
        this.balanceFree.setTag(null);
        this.balanceSportBonus.setTag(null);
        this.balanceSportBonusPercent.setTag(null);
        this.balanceSportInactive.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules a first full bind so the views get values even if no setter is ever called. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, which drops any pending 0x1 or 0x2 bits. Nothing is
     * lost, because 0x4 alone passes every mask that executeBindings tests: 0x7, 0x5 and 0x6.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a setter, a LiveData change or invalidateAll has
     * run since executeBindings last took the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id. Id 3 goes to setIsBalanceHidden and id 1 to setBalance, matching the
     * ids each setter passes to notifyPropertyChanged. Any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setIsBalanceHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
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
     * Moves the observation in slot 0 to the new LiveData before storing it. Value changes on the
     * new object then reach onFieldChange, and the previous object is no longer observed. Null
     * simply leaves slot 0 unobserved. Bit 0x1 then makes the next pass recompute the text and the
     * input type.
     */
    @Override
    public void setIsBalanceHidden(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsBalanceHidden) {
        updateLiveDataRegistration(0, IsBalanceHidden);
        this.mIsBalanceHidden = IsBalanceHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the reference and sets bit 0x2. The BalanceResponse is not observed, so edits to
     * its data after this call reach the views only on a later rebind, such as another setBalance
     * call.
     */
    @Override
    public void setBalance(@Nullable mz.co.ralnerel.mozambique.network.models.response.BalanceResponse Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Receives changes from observed slots. Slot 0 is the only one, so any other localFieldId
     * returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsBalanceHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, so the base binding schedules a rebind, only when fieldId is
     * 0. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeIsBalanceHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsBalanceHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads both inputs once, then writes the views in three groups: amount text with hidden state
     * under mask 0x7, input type under 0x5, and progress bars with inactive-bonus rows under 0x6.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags inside one lock. A setter that runs during this pass sets
        // fresh bits and gets its own rebind, so its change is not wiped out by a late reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one pair of inputs, even if a
        // setter replaces a field partway through.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isBalanceHidden = mIsBalanceHidden;
        mz.co.ralnerel.mozambique.network.models.response.BalanceResponse balance = mBalance;
        java.lang.Boolean isBalanceHiddenValue = null;
        boolean isBalanceHiddenValueNull = false;
        boolean isBalanceHiddenOrTrue = false;
        int balanceInputType = 0;
        mz.co.ralnerel.mozambique.network.models.response.Data balanceData = null;
        java.lang.Double freeBetBalance = null;
        java.lang.Double sportBonusBalance = null;
        java.lang.Double playthroughBalance = null;
        java.lang.Double cashBalance = null;
        java.lang.String freeBetFormatted = null;
        java.lang.String playthroughFormatted = null;
        java.lang.String stringValueOfSportBonusBalance = null;
        java.lang.String stringValueOfCashBalance = null;
        boolean freeBetFormattedNull = false;
        boolean playthroughFormattedNull = false;
        boolean sportBonusBalanceNull = false;
        boolean cashBalanceNull = false;
        java.lang.String freeText = null;
        java.lang.String casinoBonusText = null;
        java.lang.String sportBonusText = null;
        java.lang.String cashText = null;
        java.lang.Integer sportBonusPercent = null;
        java.lang.Integer sportInactiveBonuses = null;
        java.lang.Integer playthroughBalancePercent = null;
        java.lang.Integer casinoInactiveBonuses = null;
        boolean sportBonusPercentNull = false;
        boolean sportInactiveNull = false;
        boolean playthroughBalancePercentNull = false;
        boolean casinoInactiveNull = false;
        int sportBonusPercentValue = 0;
        int sportInactiveBonusesValue = 0;
        int playthroughBalancePercentValue = 0;
        int casinoInactiveBonusesValue = 0;
        int sportInactiveVisibility = 0;
        int casinoInactiveVisibility = 0;

        // Amount texts are recomputed when either input changes, because setHtmlText takes both
        // the text and the hidden state.
        if ((dirtyFlags & 0x7L) != 0) {

                if (isBalanceHidden != null) {
                    // read isBalanceHidden.getValue()
                    isBalanceHiddenValue = isBalanceHidden.getValue();
                }
                // A null balance, or null data, leaves every amount null. Every amount text then
                // falls back to the _0_00 string, and every percent and count ends as 0.
                if (balance != null) {
                    // read balance.data
                    balanceData = balance.getData();
                }

                // read isBalanceHidden.getValue() == null
                isBalanceHiddenValueNull = (isBalanceHiddenValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(isBalanceHiddenValueNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // All four amounts come from the same Data object. A getter that returns null is
            // handled for that amount alone below.
            if (balanceData != null) {
                // read balance.data.freeBetBalance
                freeBetBalance = balanceData.getFreeBetBalance();
                // read balance.data.sportBonusBalance
                sportBonusBalance = balanceData.getSportBonusBalance();
                // read balance.data.playthroughBalance
                playthroughBalance = balanceData.getPlaythroughBalance();
                // read balance.data.cashBalance
                cashBalance = balanceData.getCashBalance();
            }

                // A null amount leaves its formatted string null, so the fallback below applies.
                if (freeBetBalance != null) {
                    // read String.format("%.2f", balance.data.freeBetBalance)
                    freeBetFormatted = java.lang.String.format("%.2f", freeBetBalance);
                }
                // The casino bonus row shows playthroughBalance. %.2f follows the default locale,
                // so 7.5 becomes "7.50", or "7,50" where the decimal separator is a comma.
                if (playthroughBalance != null) {
                    // read String.format("%.2f", balance.data.playthroughBalance)
                    playthroughFormatted = java.lang.String.format("%.2f", playthroughBalance);
                }
                // Sport bonus and cash use Double.toString instead of %.2f. So 7.5 shows as "7.5",
                // 7.0 as "7.0", and 12345678.0 as "1.2345678E7".
                if (sportBonusBalance != null) {
                    // read balance.data.sportBonusBalance.toString()
                    stringValueOfSportBonusBalance = sportBonusBalance.toString();
                }
                if (cashBalance != null) {
                    // read balance.data.cashBalance.toString()
                    stringValueOfCashBalance = cashBalance.toString();
                }

                // read String.format("%.2f", balance.data.freeBetBalance) == null
                freeBetFormattedNull = (freeBetFormatted) == (null);
                // read String.format("%.2f", balance.data.playthroughBalance) == null
                playthroughFormattedNull = (playthroughFormatted) == (null);
                // read balance.data.sportBonusBalance.toString() == null
                sportBonusBalanceNull = (stringValueOfSportBonusBalance) == (null);
                // read balance.data.cashBalance.toString() == null
                cashBalanceNull = (stringValueOfCashBalance) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(freeBetFormattedNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(playthroughFormattedNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(sportBonusBalanceNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(cashBalanceNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Runs when the hidden flag changes or on a full refresh. safeUnbox turns a null
            // Boolean into false, so a null value picks the plain input type here, while the text
            // step below treats null as hidden.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read unbox(isBalanceHidden.getValue())
                    boolean safeUnboxIsBalanceHidden = androidx.databinding.ViewDataBinding.safeUnbox(isBalanceHiddenValue);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxIsBalanceHidden) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // hidden: TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, shown: TYPE_CLASS_TEXT
                    balanceInputType = (safeUnboxIsBalanceHidden) ? (129) : (1);
            }

                // Percent and inactive-count reads depend only on the balance. A change to the
                // hidden flag alone skips them, and the bars and rows keep the values from the
                // previous pass.
                if((dirtyFlags & 0x6L) != 0) {
                    // With data null, all four Integers stay null; each is turned into 0 below.
                    if (balanceData != null) {
                        // read balance.data.sportBonusBalancePercent
                        sportBonusPercent = balanceData.getSportBonusBalancePercent();
                        // read balance.data.sportInactiveBonuses
                        sportInactiveBonuses = balanceData.getSportInactiveBonuses();
                        // read balance.data.playthroughBalancePercent
                        playthroughBalancePercent = balanceData.getPlaythroughBalancePercent();
                        // read balance.data.casinoInactiveBonuses
                        casinoInactiveBonuses = balanceData.getCasinoInactiveBonuses();
                    }

                    // read balance.data.sportBonusBalancePercent == null
                    sportBonusPercentNull = (sportBonusPercent) == (null);
                    // read balance.data.sportInactiveBonuses == null
                    sportInactiveNull = (sportInactiveBonuses) == (null);
                    // read unbox(balance.data.sportInactiveBonuses)
                    int safeUnboxSportInactiveBonuses = androidx.databinding.ViewDataBinding.safeUnbox(sportInactiveBonuses);
                    // read balance.data.playthroughBalancePercent == null
                    playthroughBalancePercentNull = (playthroughBalancePercent) == (null);
                    // read unbox(balance.data.casinoInactiveBonuses)
                    int safeUnboxCasinoInactiveBonuses = androidx.databinding.ViewDataBinding.safeUnbox(casinoInactiveBonuses);
                    // read balance.data.casinoInactiveBonuses == null
                    casinoInactiveNull = (casinoInactiveBonuses) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(sportBonusPercentNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(sportInactiveNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(playthroughBalancePercentNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(casinoInactiveNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read unbox(balance.data.sportInactiveBonuses) > 0
                    boolean sportInactiveBonusesGt0 = ((safeUnboxSportInactiveBonuses) > (0));
                    // read unbox(balance.data.casinoInactiveBonuses) > 0
                    boolean casinoInactiveBonusesGt0 = ((safeUnboxCasinoInactiveBonuses) > (0));
                if((dirtyFlags & 0x6L) != 0) {
                    if(sportInactiveBonusesGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(casinoInactiveBonusesGt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read unbox(balance.data.sportInactiveBonuses) > 0 ? View.VISIBLE : View.GONE
                    sportInactiveVisibility = (sportInactiveBonusesGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read unbox(balance.data.casinoInactiveBonuses) > 0 ? View.VISIBLE : View.GONE
                    casinoInactiveVisibility = (casinoInactiveBonusesGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }

        // Each amount uses its own string unless that string is null, which happens only when the
        // amount itself is null. In that case the _0_00 resource is read through that view's
        // resources. For example, a null cashBalance gives cashText from R.string._0_00.
        if ((dirtyFlags & 0x7L) != 0) {
                if(sportBonusBalanceNull) {
                    // read @string/_0_00
                    sportBonusText = balanceSportBonus.getResources().getString(R.string._0_00);
                }
                else {
                    // read balance.data.sportBonusBalance.toString()
                    sportBonusText = stringValueOfSportBonusBalance;
                }
                if(cashBalanceNull) {
                    // read @string/_0_00
                    cashText = balanceCash.getResources().getString(R.string._0_00);
                }
                else {
                    // read balance.data.cashBalance.toString()
                    cashText = stringValueOfCashBalance;
                }
                // The fallback applies when the formatted string is null, that is when the amount is null.
                freeText = (freeBetFormattedNull) ? (balanceFree.getResources().getString(R.string._0_00)) : (freeBetFormatted);
                // casinoBonusText follows playthroughFormatted, so a null playthroughBalance puts
                // the _0_00 text in the casino row.
                casinoBonusText = (playthroughFormattedNull) ? (balanceCasinoBonus.getResources().getString(R.string._0_00)) : (playthroughFormatted);
                // a missing value counts as hidden
                isBalanceHiddenOrTrue = (isBalanceHiddenValueNull) ? (true) : (isBalanceHiddenValue.booleanValue());
        }
        // Null Integers become 0 here, so a missing percent resets its bar to 0 instead of keeping
        // an old value. For example, playthroughBalancePercent 45 gives 45, and null gives 0.
        if ((dirtyFlags & 0x6L) != 0) {
                playthroughBalancePercentValue = (playthroughBalancePercentNull) ? (0) : (playthroughBalancePercent.intValue());
                sportInactiveBonusesValue = (sportInactiveNull) ? (0) : (sportInactiveBonuses.intValue());
                casinoInactiveBonusesValue = (casinoInactiveNull) ? (0) : (casinoInactiveBonuses.intValue());
                sportBonusPercentValue = (!sportBonusPercentNull) ? (sportBonusPercent.intValue()) : (0);
        }

        // Written only when the hidden flag changes or on a full refresh, and only on the four
        // amount views that also receive text below.
        if ((dirtyFlags & 0x5L) != 0) {

                        // TextView.setInputType exists from API level 3, so the calls are skipped
                        // on older platforms.
                        if (getBuildSdkInt() >= 3) {

                                balanceCash.setInputType(balanceInputType);
                                balanceCasinoBonus.setInputType(balanceInputType);
                                balanceFree.setInputType(balanceInputType);
                                balanceSportBonus.setInputType(balanceInputType);
                        }
        }
        // All four amounts get the same hidden state, so they are hidden or shown together. How
        // the text is rendered and masked is left to setHtmlText.
        if ((dirtyFlags & 0x7L) != 0) {

                    mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.balanceCash, cashText, isBalanceHiddenOrTrue);
                    mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.balanceCasinoBonus, casinoBonusText, isBalanceHiddenOrTrue);
                    mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.balanceFree, freeText, isBalanceHiddenOrTrue);
                    mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.setHtmlText(this.balanceSportBonus, sportBonusText, isBalanceHiddenOrTrue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // The percent is passed unchanged. ProgressBar clamps values outside 0 to its
                    // max itself.
                    this.balanceCasinoBonusPercent.setProgress(playthroughBalancePercentValue);
                    // The row is GONE for a count of 0, a negative count, or null, since null
                    // unboxes to 0. It is VISIBLE for 1 or more. For example, 2 inactive casino
                    // bonuses show the row and pass 2 to addViews.
                    this.balanceCasinoInactive.setVisibility(casinoInactiveVisibility);
                    // addViews gets the count even when the row is GONE, and gets 0 for a null
                    // count.
                    mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.addViews(this.balanceCasinoInactive, casinoInactiveBonusesValue);
                    this.balanceSportBonusPercent.setProgress(sportBonusPercentValue);
                    this.balanceSportInactive.setVisibility(sportInactiveVisibility);
                    // The sport row follows the same rule as the casino row: visibility comes from
                    // the unboxed count being above 0, and addViews gets the null-to-0 count.
                    mz.co.ralnerel.mozambique.ui.adapters.BindingAdapterKt.addViews(this.balanceSportInactive, sportInactiveBonusesValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBalanceHidden
        flag 1 (0x2L): balance
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
