/*
 * Exposes the main content layout: two fragment hosts, a potential-return bar with its texts,
 * progress bar and bet button, an insure panel, and two included bottom-navigation layouts. The
 * included layouts appear as nested bindings (SynapseBottomNavBinding and
 * SynapseBottomNavMoreBinding), not as plain views, so their own views are reached through those
 * objects. The static inflate and bind overloads route R.layout.synapse_activity_content through
 * ViewDataBinding. SynapseActivityContentBindingImpl fills the fields and keeps the nested
 * bindings in step with this one.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseActivityContentBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout betOrInsure;

	/**
	 * A nested binding for an included layout; the Impl observes it as local field 0 and rebinds
	 * it together with this binding.
	 */
	@NonNull
	public final SynapseBottomNavBinding bottomNavigationContainer;

	/**
	 * A nested binding for the second included layout, observed as local field 1; it shares this
	 * binding's lifecycle owner through setLifecycleOwner in the Impl.
	 */
	@NonNull
	public final SynapseBottomNavMoreBinding bottomNavigationMoreContainer;

	@NonNull
	public final ConstraintLayout bottomPotentialReturnBar;

	/**
	 * One of two FragmentContainerView hosts in the layout; fragments are placed into it by
	 * fragment transactions, not through this binding.
	 */
	@NonNull
	public final FragmentContainerView contentHost;

	@NonNull
	public final LinearLayoutCompat insureAnimate;

	@NonNull
	public final AppCompatImageView insureBetIcon;

	@NonNull
	public final AppCompatTextView insureBetSub;

	@NonNull
	public final AppCompatTextView insureBetTitle;

	@NonNull
	public final FragmentContainerView navInboxFragment;

	@NonNull
	public final AppCompatButton potentialBetNow;

	@NonNull
	public final AppCompatTextView potentialCenter;

	@NonNull
	public final AppCompatTextView potentialLeftBottom;

	@NonNull
	public final AppCompatTextView potentialLeftTop;

	@NonNull
	public final AppCompatTextView potentialRightBottom;

	@NonNull
	public final AppCompatTextView potentialRightTop;

	@NonNull
	public final AppCompatTextView potentialWinBoostDescription;

	/**
	 * A ProgressBar whose progress is set by callers; this binding only holds the reference.
	 */
	@NonNull
	public final ProgressBar potentialWinBoostPercent;

	/**
	 * The parameter order is fixed and the Impl passes array slots in exactly this order. For
	 * example, betOrInsure comes first and is bindings[13], so any reordering puts views in the
	 * wrong fields or fails a cast.
	 */
	protected SynapseActivityContentBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout betOrInsure, SynapseBottomNavBinding bottomNavigationContainer,
			SynapseBottomNavMoreBinding bottomNavigationMoreContainer,
			ConstraintLayout bottomPotentialReturnBar, FragmentContainerView contentHost,
			LinearLayoutCompat insureAnimate, AppCompatImageView insureBetIcon,
			AppCompatTextView insureBetSub, AppCompatTextView insureBetTitle,
			FragmentContainerView navInboxFragment, AppCompatButton potentialBetNow,
			AppCompatTextView potentialCenter, AppCompatTextView potentialLeftBottom,
			AppCompatTextView potentialLeftTop, AppCompatTextView potentialRightBottom,
			AppCompatTextView potentialRightTop, AppCompatTextView potentialWinBoostDescription,
			ProgressBar potentialWinBoostPercent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.betOrInsure = betOrInsure;
		this.bottomNavigationContainer = bottomNavigationContainer;
		this.bottomNavigationMoreContainer = bottomNavigationMoreContainer;
		this.bottomPotentialReturnBar = bottomPotentialReturnBar;
		this.contentHost = contentHost;
		this.insureAnimate = insureAnimate;
		this.insureBetIcon = insureBetIcon;
		this.insureBetSub = insureBetSub;
		this.insureBetTitle = insureBetTitle;
		this.navInboxFragment = navInboxFragment;
		this.potentialBetNow = potentialBetNow;
		this.potentialCenter = potentialCenter;
		this.potentialLeftBottom = potentialLeftBottom;
		this.potentialLeftTop = potentialLeftTop;
		this.potentialRightBottom = potentialRightBottom;
		this.potentialRightTop = potentialRightTop;
		this.potentialWinBoostDescription = potentialWinBoostDescription;
		this.potentialWinBoostPercent = potentialWinBoostPercent;
	}

	@NonNull
	public static SynapseActivityContentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Routes through the default component so globally registered binding adapters, including
		// those used inside the included layouts, apply.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SynapseActivityContentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root supplies layout params; with attachToRoot true the inflated view is also added to
		// root.
		return ViewDataBinding.<SynapseActivityContentBinding>inflateInternal(inflater, R.layout.synapse_activity_content, root, attachToRoot, component);
	}

	@NonNull
	public static SynapseActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SynapseActivityContentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the root gets no container layout
		// params.
		return ViewDataBinding.<SynapseActivityContentBinding>inflateInternal(inflater, R.layout.synapse_activity_content, null, false, component);
	}

	@NonNull
	public static SynapseActivityContentBinding bind(@NonNull View view) {
		// Binds an already inflated synapse_activity_content view with the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SynapseActivityContentBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The library resolves the binding class from the layout id; it extends this class, so the
		// cast holds.
		return (SynapseActivityContentBinding)bind(component, view, R.layout.synapse_activity_content);
	}
}
