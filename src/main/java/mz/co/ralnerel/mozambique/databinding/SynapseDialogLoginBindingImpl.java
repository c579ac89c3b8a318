/*
 * Concrete binding for synapse_dialog_login. The constructor walks the inflated tree once into a
 * 16-slot array, hands the slots to the parent's typed fields, and keeps three slots of its own.
 * The password field and loader layouts are included as nested bindings, so invalidation, pending
 * checks, lifecycle owners and binding execution are all forwarded to them. mDirtyFlags, guarded
 * by synchronizing on this, records what needs rebinding between invalidateAll or
 * onChangeLoginPassword and executeBindings.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public class SynapseDialogLoginBindingImpl extends SynapseDialogLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Inside the view at slot 1 the password field layout is included, with its binding stored
        // at slot 3; inside slot 2 the loader layout is included, with its binding stored at slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"synapse_password_field"},
            new int[] {3},
            new int[] { R.layout.synapse_password_field});
        sIncludes.setIncludes(2, 
            new String[] {"synapse_loader"},
            new int[] {4},
            new int[] { R.layout.synapse_loader});
        // Views found by id fill slots 5 to 15; slots 0 to 4 hold the root, the two include
        // containers and the two nested bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginMainTitle, 5);
        sViewsWithIds.put(R.id.loginMobile, 6);
        sViewsWithIds.put(R.id.loginMobileMain, 7);
        sViewsWithIds.put(R.id.loginMobileNumber, 8);
        sViewsWithIds.put(R.id.loginDialingCode, 9);
        sViewsWithIds.put(R.id.loginForgotPassword, 10);
        sViewsWithIds.put(R.id.loginSignIn, 11);
        sViewsWithIds.put(R.id.loginNoAccountTitle, 12);
        sViewsWithIds.put(R.id.loginSignUp, 13);
        sViewsWithIds.put(R.id.loginDivider, 14);
        sViewsWithIds.put(R.id.loginBiometric, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final mz.co.ralnerel.mozambique.databinding.SynapseLoaderBinding mboundView2;

    public SynapseDialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must equal the highest slot index, 15, plus one, or the mappings above
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SynapseDialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case, the password
        // binding as field 0, in onFieldChange; each cast assumes its slot holds the view type the
        // layout declares.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.loginLoader.setTag(null);
        // Makes this object the containing binding of the password field's binding, so that
        // binding's rebind requests are routed here.
        setContainedBinding(this.loginPassword);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (mz.co.ralnerel.mozambique.databinding.SynapseLoaderBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag; it is assigned rather than ORed, so the
                // all-ones initial value becomes exactly 0x2 here.
                mDirtyFlags = 0x2L;
        }
        loginPassword.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginPassword.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginPassword.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginPassword((mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginPassword(mz.co.ralnerel.mozambique.databinding.SynapsePasswordFieldBinding LoginPassword, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which the library takes as a reason to rebind;
        // any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change arriving while bindings
        // run sets fresh bits for the next pass; for example, 0x3 after a password change is taken
        // and the field is reset to 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(loginPassword);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginPassword
        flag 1 (0x2L): null
    flag mapping end*/
}
