/*
 * Concrete binding for the error layout. The constructor maps nine views by id, plus the tagged
 * root container, into the inherited fields. No variables or observed fields are handled here, so
 * setVariable stores nothing, onFieldChange returns false and executeBindings only clears the
 * dirty flags.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SynapseAppErrorBindingImpl extends SynapseAppErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Ids map to slots 1 to 9 and slot 0 is the tagged root container, which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorLogo, 1);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorBody, 2);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorTitle, 3);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorDescription, 4);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorSubDescription, 5);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorButtons, 6);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorButtonsTitle, 7);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorRetry, 8);
        sViewsWithIds.put(mz.co.ralnerel.mozambique.R.id.errorClose, 9);
    }

    public SynapseAppErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SynapseAppErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root container is the only view found by tag instead of by id, so it is the only
        // view whose tag is reset.
        this.errorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. It keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock, and no view is updated afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
