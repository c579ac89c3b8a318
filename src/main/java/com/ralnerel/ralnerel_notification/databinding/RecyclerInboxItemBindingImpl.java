/*
 * Maps an inflated inbox row onto the fields of RecyclerInboxItemBinding and tracks whether a
 * binding pass is pending. mapBindings fills a 13-slot array from the root, slot 0 holding the
 * CardView root and slots 1 to 12 coming from the static id table, and the private constructor
 * casts each slot into the superclass. invalidateAll and executeBindings share mDirtyFlags under
 * the instance lock; a pass clears the flags without writing values into the views.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnerel.ralnerel_notification.R;

public class RecyclerInboxItemBindingImpl extends RecyclerInboxItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; e.g. R.id.inboxMore
        // is put at 12, so bindings[12] becomes inboxMore.
        sViewsWithIds.put(R.id.inboxContainer, 1);
        sViewsWithIds.put(R.id.inboxUnreadBadge, 2);
        sViewsWithIds.put(R.id.inboxSelectedIcon, 3);
        sViewsWithIds.put(R.id.inboxImageContainer, 4);
        sViewsWithIds.put(R.id.inboxImage, 5);
        sViewsWithIds.put(R.id.inboxTitle, 6);
        sViewsWithIds.put(R.id.inboxDate, 7);
        sViewsWithIds.put(R.id.inboxBodyContainer, 8);
        sViewsWithIds.put(R.id.inboxBodyImage, 9);
        sViewsWithIds.put(R.id.inboxTitleDetails, 10);
        sViewsWithIds.put(R.id.inboxActionLinks, 11);
        sViewsWithIds.put(R.id.inboxMore, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RecyclerInboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the 12 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecyclerInboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Unlike the score popup root, which gets a string tag, this root's plain tag is cleared
        // to null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the field's all-ones start value; hasPendingBindings
                // treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock keeps a concurrent invalidateAll from being cleared before its
        // pass runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
