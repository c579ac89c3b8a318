/*
 * Fills MaintenancePageBinding by mapping the layout once into an 8-slot array and casting each
 * slot to its field. The layout has no variables or observed fields, so setVariable, onFieldChange
 * and executeBindings change no views. The single dirty bit only tells hasPendingBindings whether
 * a rebind is still due.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public class MaintenancePageBindingImpl extends MaintenancePageBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;

		sViewsWithIds = new SparseIntArray();
		// Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so slots 1
		// to 7 plus the root give the 8 passed to mapBindings.
		sViewsWithIds.put(R.id.maintenanceTitle, 1);
		sViewsWithIds.put(R.id.maintenanceSubTitle, 2);
		sViewsWithIds.put(R.id.maintenanceBodyOne, 3);
		sViewsWithIds.put(R.id.maintenanceBodyTwo, 4);
		sViewsWithIds.put(R.id.maintenanceBodyThree, 5);
		sViewsWithIds.put(R.id.maintenanceBodyFour, 6);
		sViewsWithIds.put(R.id.maintenanceImage, 7);
	}

	// dirty flag
	private long mDirtyFlags = -1L;

	public MaintenancePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// mapBindings walks the view tree once and puts each view listed in sViewsWithIds into its
		// slot, with the root in slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private MaintenancePageBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot indexes must match sViewsWithIds. For example, maintenanceTitle is registered as 1,
		// so bindings[1] is the last argument. The local field count is 0 because nothing is
		// observed.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
		// Clears the root's tag after mapping, then setRootTag stores this binding on the root so
		// a later bind on the same view can find it.
		this.mainMaintenanceView.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first rebind pass runs executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit this binding uses; nothing else sets it.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flags under the same lock that invalidateAll and executeBindings use to write
		// them.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Any variable id is accepted and ignored, and true is always returned, because the layout
		// declares no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change notification can mark anything dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Takes and clears the flags under the lock so hasPendingBindings turns false; no view
		// updates follow.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
