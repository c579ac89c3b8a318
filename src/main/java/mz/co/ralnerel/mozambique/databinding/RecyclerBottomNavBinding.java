/*
 * Gives typed access to the recycler_bottom_nav layout: a container ConstraintLayout, an icon and
 * two text views. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, both keyed by R.layout.recycler_bottom_nav. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). The instance returned is a subclass that the
 * library picks from the layout id.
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

public abstract class RecyclerBottomNavBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout bottomNavMenuContainer;

	@NonNull
	public final AppCompatImageView bottomNavMenuIcon;

	@NonNull
	public final AppCompatTextView bottomNavMenuNew;

	@NonNull
	public final AppCompatTextView bottomNavMenuTitle;

	/**
	 * Each reference is final and set here once from the subclass; the argument order has to match
	 * how the subclass orders its views.
	 */
	protected RecyclerBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout bottomNavMenuContainer, AppCompatImageView bottomNavMenuIcon,
			AppCompatTextView bottomNavMenuNew, AppCompatTextView bottomNavMenuTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomNavMenuContainer = bottomNavMenuContainer;
		this.bottomNavMenuIcon = bottomNavMenuIcon;
		this.bottomNavMenuNew = bottomNavMenuNew;
		this.bottomNavMenuTitle = bottomNavMenuTitle;
	}

	@NonNull
	public static RecyclerBottomNavBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Passes the default component so binding adapters registered globally through
		// DataBindingUtil keep applying.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerBottomNavBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root gives the new view its layout params; attachToRoot decides whether the view is also
		// added to root.
		return ViewDataBinding.<RecyclerBottomNavBinding>inflateInternal(inflater, R.layout.recycler_bottom_nav, root, attachToRoot, component);
	}

	@NonNull
	public static RecyclerBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached with the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerBottomNavBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// No parent is passed, so the root has no container layout params and is not attached.
		return ViewDataBinding.<RecyclerBottomNavBinding>inflateInternal(inflater, R.layout.recycler_bottom_nav, null, false, component);
	}

	@NonNull
	public static RecyclerBottomNavBinding bind(@NonNull View view) {
		// Binds a view that was already inflated from recycler_bottom_nav, using the default
		// component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecyclerBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
		// The library resolves the binding class from the layout id, so the cast to this base type
		// holds.
		return (RecyclerBottomNavBinding)bind(component, view, R.layout.recycler_bottom_nav);
	}
}
