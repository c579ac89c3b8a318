/*
 * Fills SynapseActivityContentBinding from a 19-slot view array: slot 0 is the root, slots 1 and 2
 * hold nested bindings for the two included layouts, and slots 3 to 18 hold views found by id.
 * Both nested bindings are watched as local fields 0 and 1. A change in either sets dirty bit 0x1
 * or 0x2, and invalidateAll sets 0x4 and also invalidates both. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call to both nested bindings, so they rebind
 * in the same pass as this one.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mz.co.ralnerel.mozambique.R;

public class SynapseActivityContentBindingImpl extends SynapseActivityContentBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Sized to the 19 slots of the bindings array that mapBindings fills.
		sIncludes = new ViewDataBinding.IncludedLayouts(19);
		// Declares the includes found under view 0, the root. The "synapse_bottom_nav_more" layout
		// fills slot 1 and "synapse_bottom_nav" fills slot 2, which matches the casts of
		// bindings[1] and bindings[2] in the constructor.
		sIncludes.setIncludes(0, new String[] {"synapse_bottom_nav_more", "synapse_bottom_nav"},
			new int[] {1, 2},
			new int[] {R.layout.synapse_bottom_nav_more, R.layout.synapse_bottom_nav});
		sViewsWithIds = new SparseIntArray();
		// Ids take slots 3 to 18, after the root and the two include slots.
		sViewsWithIds.put(R.id.contentHost, 3);
		sViewsWithIds.put(R.id.navInboxFragment, 4);
		sViewsWithIds.put(R.id.bottomPotentialReturnBar, 5);
		sViewsWithIds.put(R.id.potentialWinBoostDescription, 6);
		sViewsWithIds.put(R.id.potentialWinBoostPercent, 7);
		sViewsWithIds.put(R.id.potentialLeftTop, 8);
		sViewsWithIds.put(R.id.potentialLeftBottom, 9);
		sViewsWithIds.put(R.id.potentialCenter, 10);
		sViewsWithIds.put(R.id.potentialRightTop, 11);
		sViewsWithIds.put(R.id.potentialRightBottom, 12);
		sViewsWithIds.put(R.id.betOrInsure, 13);
		sViewsWithIds.put(R.id.insureAnimate, 14);
		sViewsWithIds.put(R.id.insureBetTitle, 15);
		sViewsWithIds.put(R.id.insureBetSub, 16);
		sViewsWithIds.put(R.id.insureBetIcon, 17);
		sViewsWithIds.put(R.id.potentialBetNow, 18);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	// dirty flag
	private long mDirtyFlags = -1L;

	public SynapseActivityContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 19 slots come from the root, 2 includes and 16 ids. mapBindings inflates nothing; it
		// fills the slots from the existing tree, creating nested bindings for the includes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}

	private SynapseActivityContentBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// A local field count of 2 reserves one observed field for each nested binding. Arguments
		// follow the base constructor's order, not slot order: slot 13 goes first as betOrInsure.
		super(bindingComponent, root, 2, (ConstraintLayout) bindings[13], (SynapseBottomNavBinding) bindings[2], (SynapseBottomNavMoreBinding) bindings[1], (ConstraintLayout) bindings[5], (FragmentContainerView) bindings[3], (LinearLayoutCompat) bindings[14], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (FragmentContainerView) bindings[4], (AppCompatButton) bindings[18], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[6], (ProgressBar) bindings[7]);
		// Registers each nested binding as contained in this one, so a rebind request from a child
		// goes through this binding instead of running on its own.
		setContainedBinding(this.bottomNavigationContainer);
		setContainedBinding(this.bottomNavigationMoreContainer);
		// The root view is kept here because the base class declares no field for it.
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag after mapping; setRootTag then stores this binding on the root so
		// a later bind on the same view finds it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is a bit separate from the child bits 0x1 and 0x2, so a full refresh is told
			// apart from a child change.
			mDirtyFlags = 0x4L;
		}
		// Both nested bindings are invalidated before requestRebind so their views are refreshed
		// in the same pass as this one.
		bottomNavigationMoreContainer.invalidateAll();
		bottomNavigationContainer.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending if this binding's own bits are set; otherwise it asks each nested binding in
			// turn.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (bottomNavigationMoreContainer.hasPendingBindings()) {
			return true;
		}
		if (bottomNavigationContainer.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The owner is passed to both nested bindings so any lifecycle-aware data they observe
		// follows the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		bottomNavigationMoreContainer.setLifecycleOwner(lifecycleOwner);
		bottomNavigationContainer.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId 0 is bottomNavigationContainer and 1 is bottomNavigationMoreContainer. Any
		// other id returns false, so no rebind is scheduled.
		switch (localFieldId) {
			case 0 :
				return onChangeBottomNavigationContainer((SynapseBottomNavBinding) object, fieldId);
			case 1 :
				return onChangeBottomNavigationMoreContainer((SynapseBottomNavMoreBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeBottomNavigationContainer(SynapseBottomNavBinding BottomNavigationContainer,
			int fieldId) {
		// Only fieldId 0 sets the dirty bit and reports a change; any other field id returns
		// false.
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBottomNavigationMoreContainer(
			SynapseBottomNavMoreBinding BottomNavigationMoreContainer, int fieldId) {
		// Same rule as above, but it sets bit 0x2, which belongs to the second included layout.
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes and clears the flags under the lock; the snapshot is not read afterwards, and
			// this layout sets no views of its own.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Runs any pending bindings of each nested binding, the second included layout first, so
		// their views are up to date when this pass ends.
		executeBindingsOn(bottomNavigationMoreContainer);
		executeBindingsOn(bottomNavigationContainer);
	}
	/* flag mapping
	flag 0 (0x1L): bottomNavigationContainer
	flag 1 (0x2L): bottomNavigationMoreContainer
	flag mapping end*/
}
