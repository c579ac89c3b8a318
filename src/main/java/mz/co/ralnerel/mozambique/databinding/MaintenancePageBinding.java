/*
 * Exposes the maintenance_page layout as typed fields: its root ConstraintLayout, one image and
 * six text views. The static inflate and bind overloads all hand R.layout.maintenance_page to
 * ViewDataBinding, passing the default component when none is given. MaintenancePageBindingImpl
 * supplies the concrete instance by filling these fields from its mapped view array.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public abstract class MaintenancePageBinding extends ViewDataBinding {
	/**
	 * Holds the layout root; the Impl passes bindings[0], the root slot, for this field.
	 */
	@NonNull
	public final ConstraintLayout mainMaintenanceView;

	@NonNull
	public final AppCompatTextView maintenanceBodyFour;

	@NonNull
	public final AppCompatTextView maintenanceBodyOne;

	@NonNull
	public final AppCompatTextView maintenanceBodyThree;

	@NonNull
	public final AppCompatTextView maintenanceBodyTwo;

	@NonNull
	public final AppCompatImageView maintenanceImage;

	@NonNull
	public final AppCompatTextView maintenanceSubTitle;

	@NonNull
	public final AppCompatTextView maintenanceTitle;

	/**
	 * Stores the views exactly as the subclass passes them; the argument order must match the
	 * Impl's casts, or a view lands in the wrong field or fails its cast.
	 */
	protected MaintenancePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout mainMaintenanceView, AppCompatTextView maintenanceBodyFour,
			AppCompatTextView maintenanceBodyOne, AppCompatTextView maintenanceBodyThree,
			AppCompatTextView maintenanceBodyTwo, AppCompatImageView maintenanceImage,
			AppCompatTextView maintenanceSubTitle, AppCompatTextView maintenanceTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mainMaintenanceView = mainMaintenanceView;
		this.maintenanceBodyFour = maintenanceBodyFour;
		this.maintenanceBodyOne = maintenanceBodyOne;
		this.maintenanceBodyThree = maintenanceBodyThree;
		this.maintenanceBodyTwo = maintenanceBodyTwo;
		this.maintenanceImage = maintenanceImage;
		this.maintenanceSubTitle = maintenanceSubTitle;
		this.maintenanceTitle = maintenanceTitle;
	}

	@NonNull
	public static MaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component so binding adapters registered globally through
		// DataBindingUtil still take effect.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root supplies layout params; with attachToRoot true the inflated layout is also added to
		// it.
		return ViewDataBinding.<MaintenancePageBinding>inflateInternal(inflater, R.layout.maintenance_page, root, attachToRoot, component);
	}

	@NonNull
	public static MaintenancePageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is given, so the inflated root has no container layout params and stays
		// detached.
		return ViewDataBinding.<MaintenancePageBinding>inflateInternal(inflater, R.layout.maintenance_page, null, false, component);
	}

	@NonNull
	public static MaintenancePageBinding bind(@NonNull View view) {
		// Binds an already inflated maintenance_page view with the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MaintenancePageBinding bind(@NonNull View view, @Nullable Object component) {
		// The library chooses the binding class from the layout id, and that class extends this
		// one, so the cast holds.
		return (MaintenancePageBinding)bind(component, view, R.layout.maintenance_page);
	}
}
