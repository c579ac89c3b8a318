/*
 * Binds the reset-password screen: it maps the inflated view tree into an array of 27 slots, hands
 * those slots to the abstract parent as typed fields, and keeps a bit set of pending changes in
 * mDirtyFlags. Setting the view model, or a change to its currentStep observable, sets a dirty bit
 * and requests a rebind. executeBindings then snapshots and clears the bits, reads currentStep
 * once, and for steps 0 to 3 shows exactly one of four step containers, while the back button
 * appears for any step above 0. The two included password fields and the loader binding receive
 * each invalidate, lifecycle-owner and execute call after the parent's own work.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public class SynapseResetPasswordBindingImpl extends SynapseResetPasswordBinding {

    /**
     * Describes the includes within the 27 slots: slot 5 holds two password-field includes stored
     * in slots 7 and 8, and slot 6 holds the loader include stored in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 26; slots 0 to 6 are the root and the views whose tags the
     * constructor clears, and 7 to 9 are the included bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(5, new String[]{"synapse_password_field", "synapse_password_field"}, new int[]{7, 8}, new int[]{R.layout.synapse_password_field, R.layout.synapse_password_field});
        sIncludes.setIncludes(6, new String[]{"synapse_loader"}, new int[]{9}, new int[]{R.layout.synapse_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resetPasswordTitle, 10);
        sViewsWithIds.put(R.id.resetCodeSelectTitle, 11);
        sViewsWithIds.put(R.id.resetCodeSelectUssd, 12);
        sViewsWithIds.put(R.id.resetCodeSelectSms, 13);
        sViewsWithIds.put(R.id.resetCodeUssdTitle, 14);
        sViewsWithIds.put(R.id.resetCodeUssdOptions, 15);
        sViewsWithIds.put(R.id.resetPasswordUSSD, 16);
        sViewsWithIds.put(R.id.resetCodeMobile, 17);
        sViewsWithIds.put(R.id.resetCodeMain, 18);
        sViewsWithIds.put(R.id.resetCodeMobileNumber, 19);
        sViewsWithIds.put(R.id.resetCodeDialingCode, 20);
        sViewsWithIds.put(R.id.resetPasswordSendCode, 21);
        sViewsWithIds.put(R.id.resetPasswordOTPTitle, 22);
        sViewsWithIds.put(R.id.resetPasswordOtp, 23);
        sViewsWithIds.put(R.id.resetPasswordOtpMain, 24);
        sViewsWithIds.put(R.id.resetPasswordOtpCode, 25);
        sViewsWithIds.put(R.id.resetPasswordConfirm, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Holds the loader binding from slot 9, the include placed inside the CardView at slot 6; it
     * has no public field, so this class alone forwards invalidate, lifecycle and execute calls to
     * it.
     */
    @NonNull
    private final mz.co.ralnerel.mozambique.databinding.SynapseLoaderBinding mboundView6;
    // 0x1: currentStep, 0x2: confirm field, 0x4: new field, 0x8: view model, 0x10: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into a 27-slot array using the two static tables, and the private
     * constructor then casts each slot to its field type; mDirtyFlags starts with every bit set
     * until the constructor's invalidateAll narrows it.
     */
    public SynapseResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SynapseResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching the three observer slots handled in
        // onFieldChange; the slot order decides which field gets which view, e.g. slot 8 becomes
        // resetConfirmPassword and slot 7 resetNewPassword.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding) bindings[8]
                , (mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (mz.co.ralnerel.mozambique.databinding.SynapseLoaderBinding) bindings[9];
        // Links the loader binding to this one as a contained child; the password fields are
        // linked the same way below, all before invalidateAll so the children are attached when
        // the first rebind is scheduled.
        setContainedBinding(this.mboundView6);
        this.resetCodeContainer.setTag(null);
        this.resetCodeSelectContainer.setTag(null);
        this.resetCodeUSSDContainer.setTag(null);
        setContainedBinding(this.resetConfirmPassword);
        setContainedBinding(this.resetNewPassword);
        this.resetPasswordBack.setTag(null);
        this.resetPasswordContainer.setTag(null);
        this.resetPasswordLoader.setTag(null);
        // Tags the root with this binding so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first full bind;
        // without it no view would reflect the view model until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags takes this lock, so this overwrite cannot interleave with
        // executeBindings taking its snapshot.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also refreshes both password fields
        // and the loader.
        resetNewPassword.invalidateAll();
        resetConfirmPassword.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock and the children after it, so pending work
            // in any one of the four bindings yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resetNewPassword.hasPendingBindings()) {
            return true;
        }
        if (resetConfirmPassword.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and routed to setResetViewModel; any other id returns
        // false so the caller knows the variable does not belong to this layout, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setResetViewModel((mz.co.ralnerel.mozambique.ui.views.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResetViewModel(@Nullable mz.co.ralnerel.mozambique.ui.views.resetpassword.ResetPasswordViewModel ResetViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model; null is allowed and later yields step 0 through safeUnbox.
        this.mResetViewModel = ResetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that property 7 changed, then the rebind is scheduled
        // for the next frame.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each child so observers inside the included layouts follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        resetNewPassword.setLifecycleOwner(lifecycleOwner);
        resetConfirmPassword.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is the currentStep observable
        // registered in executeBindings, 1 and 2 the confirm and new password bindings; returning
        // true makes the framework request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeResetViewModelCurrentStep((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeResetConfirmPassword((mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding) object, fieldId);
            case 2 :
                return onChangeResetNewPassword((mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetViewModelCurrentStep(androidx.databinding.ObservableField<java.lang.Integer> ResetViewModelCurrentStep, int fieldId) {
        // Only fieldId 0 sets the bit; a change reported under any other property id is ignored
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the currentStep handler but sets 0x2, and the new-field handler below sets 0x4;
     * neither bit is in the 0x19 mask, so on their own they lead only to the child execute calls
     * at the end of executeBindings.
     */
    private boolean onChangeResetConfirmPassword(mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding ResetConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetNewPassword(mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding ResetNewPassword, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> resetViewModelCurrentStep = null;
        java.lang.Integer resetViewModelCurrentStepGet = null;
        mz.co.ralnerel.mozambique.ui.views.resetpassword.ResetPasswordViewModel resetViewModel = mResetViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet = 0;
        boolean resetViewModelCurrentStepInt3 = false;
        int resetViewModelCurrentStepInt1ViewVISIBLEViewGONE = 0;
        boolean resetViewModelCurrentStepInt1 = false;
        int resetViewModelCurrentStepInt0ViewVISIBLEViewGONE = 0;
        int resetViewModelCurrentStepInt3ViewVISIBLEViewGONE = 0;
        int ResetViewModelCurrentStepInt0ViewVISIBLEViewGONE = 0;
        int resetViewModelCurrentStepInt2ViewVISIBLEViewGONE = 0;
        boolean resetViewModelCurrentStepInt0 = false;
        boolean ResetViewModelCurrentStepInt0 = false;
        boolean resetViewModelCurrentStepInt2 = false;

        // 0x19 combines currentStep (0x1), view model (0x8) and invalidate all (0x10), the only
        // changes that require recomputing visibility.
        if ((dirtyFlags & 0x19L) != 0) {



                if (resetViewModel != null) {
                    // read ResetViewModel.currentStep
                    resetViewModelCurrentStep = resetViewModel.getCurrentStep();
                }
                // Moves observer slot 0 onto the current observable; when the model is replaced or
                // becomes null the old registration is dropped, so later set calls on currentStep
                // reach onChangeResetViewModelCurrentStep.
                updateRegistration(0, resetViewModelCurrentStep);


                // A null observable leaves the Integer null and safeUnbox turns null into 0, so a
                // missing model or an unset step behaves as step 0; the five tests below all use
                // that one int, and ResetViewModelCurrentStepInt0 with a capital R is the == 0
                // test while resetViewModelCurrentStepInt0 is the > 0 test.
                if (resetViewModelCurrentStep != null) {
                    // read ResetViewModel.currentStep.get()
                    resetViewModelCurrentStepGet = resetViewModelCurrentStep.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get())
                androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet = androidx.databinding.ViewDataBinding.safeUnbox(resetViewModelCurrentStepGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) == 3
                resetViewModelCurrentStepInt3 = (androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet) == (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) == 1
                resetViewModelCurrentStepInt1 = (androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) > 0
                resetViewModelCurrentStepInt0 = (androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) == 0
                ResetViewModelCurrentStepInt0 = (androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) == 2
                resetViewModelCurrentStepInt2 = (androidxDatabindingViewDataBindingSafeUnboxResetViewModelCurrentStepGet) == (2);
            // Each branch records, in the local snapshot only, which outcome the comparison had;
            // these bits are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x19L) != 0) {
                if (resetViewModelCurrentStepInt3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (resetViewModelCurrentStepInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (resetViewModelCurrentStepInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (ResetViewModelCurrentStepInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (resetViewModelCurrentStepInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) == 3 ? View.VISIBLE : View.GONE
                resetViewModelCurrentStepInt3ViewVISIBLEViewGONE = ((resetViewModelCurrentStepInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) == 1 ? View.VISIBLE : View.GONE
                resetViewModelCurrentStepInt1ViewVISIBLEViewGONE = ((resetViewModelCurrentStepInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) > 0 ? View.VISIBLE : View.GONE
                ResetViewModelCurrentStepInt0ViewVISIBLEViewGONE = ((resetViewModelCurrentStepInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) == 0 ? View.VISIBLE : View.GONE
                resetViewModelCurrentStepInt0ViewVISIBLEViewGONE = ((ResetViewModelCurrentStepInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(ResetViewModel.currentStep.get()) == 2 ? View.VISIBLE : View.GONE
                resetViewModelCurrentStepInt2ViewVISIBLEViewGONE = ((resetViewModelCurrentStepInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The locals default to 0, which equals View.VISIBLE, so this guard is what keeps them
        // from being applied when nothing relevant changed. Worked example: currentStep 2 makes
        // resetCodeContainer VISIBLE, the select, USSD and password containers GONE, and
        // resetPasswordBack VISIBLE because 2 > 0; step 0 shows only resetCodeSelectContainer and
        // hides the back button; a value such as 5 hides all four containers yet still shows the
        // back button.
        if ((dirtyFlags & 0x19L) != 0) {

            this.resetCodeContainer.setVisibility(resetViewModelCurrentStepInt2ViewVISIBLEViewGONE);
            this.resetCodeSelectContainer.setVisibility(resetViewModelCurrentStepInt0ViewVISIBLEViewGONE);
            this.resetCodeUSSDContainer.setVisibility(resetViewModelCurrentStepInt1ViewVISIBLEViewGONE);
            this.resetPasswordBack.setVisibility(ResetViewModelCurrentStepInt0ViewVISIBLEViewGONE);
            this.resetPasswordContainer.setVisibility(resetViewModelCurrentStepInt3ViewVISIBLEViewGONE);
        }
        // The children run their own pending bindings after the parent's views on every pass,
        // whether or not any parent bit was dirty.
        executeBindingsOn(resetNewPassword);
        executeBindingsOn(resetConfirmPassword);
        executeBindingsOn(mboundView6);
    }
}
