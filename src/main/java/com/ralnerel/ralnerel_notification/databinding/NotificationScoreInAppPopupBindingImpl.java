/*
 * Connects the score popup's view tree to the fields declared in
 * NotificationScoreInAppPopupBinding and tracks whether a binding pass is pending. mapBindings
 * fills a 14-slot array from the root, slot 0 being the root FrameLayout and slots 1 to 13 coming
 * from the static id table; the private constructor then casts each slot into the superclass.
 * invalidateAll and executeBindings share mDirtyFlags under the instance lock, and a pass only
 * clears the flags, writing nothing into the views.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnerel.ralnerel_notification.R;

public class NotificationScoreInAppPopupBindingImpl extends NotificationScoreInAppPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts in the private constructor; e.g. R.id.away_logo
        // is put at 8, so bindings[8] becomes awayLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_top, 1);
        sViewsWithIds.put(R.id.notification_bell, 2);
        sViewsWithIds.put(R.id.notification_title, 3);
        sViewsWithIds.put(R.id.notification_close, 4);
        sViewsWithIds.put(R.id.notification_image, 5);
        sViewsWithIds.put(R.id.home_logo, 6);
        sViewsWithIds.put(R.id.home_score, 7);
        sViewsWithIds.put(R.id.away_logo, 8);
        sViewsWithIds.put(R.id.vs_score, 9);
        sViewsWithIds.put(R.id.time_score, 10);
        sViewsWithIds.put(R.id.away_score, 11);
        sViewsWithIds.put(R.id.notification_open_link, 12);
        sViewsWithIds.put(R.id.dynamicButtons, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NotificationScoreInAppPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: root slot 0 plus the 13 table entries, so it must exceed the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotificationScoreInAppPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found at that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout keeps the string tag notification_main; setRootTag then links root
        // to this binding.
        this.mboundView0.setTag("notification_main");
        setRootTag(root);
        // Marks a first pass as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags with a single bit; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
        // No variables exist here, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means an invalidateAll that arrives
            // afterwards keeps its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
