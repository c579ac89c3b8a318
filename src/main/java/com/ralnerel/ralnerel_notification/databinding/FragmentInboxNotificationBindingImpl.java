/*
 * Binds the inbox layout's views to an InboxNotificationViewModel and keeps one view,
 * loaderContainer, visible while the model's isLoading LiveData holds true and gone otherwise.
 * Three events set bits in mDirtyFlags and ask for a rebind: setting the model, a change in
 * isLoading, and invalidateAll. executeBindings later takes and clears those bits under the
 * instance lock, re-registers the isLoading observer in slot 0 and sets the container's
 * visibility. onFieldChange routes change reports for slot 0 to the isLoading handler, and the
 * flag bits are the main state these methods share.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.BR;
import com.ralnerel.ralnerel_notification.R;

public class FragmentInboxNotificationBindingImpl extends FragmentInboxNotificationBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array, so slots 2 to 12 are found by id;
        // slot 0 (the root card) and slot 1 (loaderContainer) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inboxTitle, 2);
        sViewsWithIds.put(R.id.inboxSelectAll, 3);
        sViewsWithIds.put(R.id.inboxMarkAsReadSelected, 4);
        sViewsWithIds.put(R.id.inboxDeleteSelected, 5);
        sViewsWithIds.put(R.id.inboxFilter, 6);
        sViewsWithIds.put(R.id.filterDotContainer, 7);
        sViewsWithIds.put(R.id.inboxClose, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.inboxNotificationRecyclerview, 10);
        sViewsWithIds.put(R.id.noNotification, 11);
        sViewsWithIds.put(R.id.inboxProgressBar, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentInboxNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at 0, loaderContainer at 1 and the eleven id-mapped
        // views at 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInboxNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, giving the single observer slot 0 that later holds
        // isLoading; each cast index matches the id table, e.g. R.id.inboxClose maps to 8 and
        // bindings[8] is passed as the second view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Clears the tag on the two views that have no id entry before the root's own tag is set.
        this.loaderContainer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings sets the loader's visibility even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because executeBindings acts
                // on any bit within 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.inboxViewModel is accepted; any other id changes nothing and returns false so
        // the caller knows it was not handled.
        boolean variableSet = true;
        if (BR.inboxViewModel == variableId) {
            setInboxViewModel((com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboxViewModel(@Nullable com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationViewModel InboxViewModel) {
        mInboxViewModel = InboxViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model; the field itself is written before the lock, and
            // executeBindings reads it into a local once per pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboxViewModel);
        super.requestRebind();
    }
    private boolean onChangeInboxViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InboxViewModelIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot 0 is the only
        // one, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInboxViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean inboxViewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inboxViewModelIsLoading = null;
        com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationViewModel inboxViewModel = mInboxViewModel;

        // Any of bits 0x1, 0x2 or 0x4 re-reads isLoading: e.g. after only setInboxViewModel the
        // flags are 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (inboxViewModel != null) {
                    // read InboxViewModel.isLoading
                    inboxViewModelIsLoading = inboxViewModel.isLoading();
                }
                // Called even with a null LiveData, so the slot-0 observer follows whichever
                // isLoading belongs to the current model.
                updateLiveDataRegistration(0, inboxViewModelIsLoading);


                // A null model, null LiveData or null value all leave the Boolean null, which
                // safeUnbox turns into false; false gives View.GONE and true gives View.VISIBLE.
                if (inboxViewModelIsLoading != null) {
                    // read InboxViewModel.isLoading.getValue()
                    inboxViewModelIsLoadingGetValue = inboxViewModelIsLoading.getValue();
                }
                // read safeUnbox(InboxViewModel.isLoading.getValue())
                boolean inboxViewModelIsLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(inboxViewModelIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(inboxViewModelIsLoadingGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(InboxViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                inboxViewModelIsLoadingViewVISIBLEViewGONE = ((inboxViewModelIsLoadingGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((0x7L & dirtyFlags) != 0) {

            // Guarded by the same 0x7 test, so the local's default of 0, which equals
            // View.VISIBLE, is never applied without being computed first.
            this.loaderContainer.setVisibility(inboxViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InboxViewModel.isLoading
        flag 1 (0x2L): inboxViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): View.GONE
        flag 4 (0x10L): View.VISIBLE
    flag mapping end*/
}
