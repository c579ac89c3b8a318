/*
 * Gives typed references to the two buttons, three text views and image in the biometric_login
 * layout, so callers reach them without looking views up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.biometric_login, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * subclass that the data binding library picks from the layout id.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public abstract class BiometricLoginBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatButton biometricAllow;

	@NonNull
	public final AppCompatTextView biometricDescription;

	@NonNull
	public final AppCompatImageView biometricImage;

	@NonNull
	public final AppCompatTextView biometricMainTitle;

	@NonNull
	public final AppCompatButton biometricSkip;

	@NonNull
	public final AppCompatTextView biometricTitle;

	/**
	 * The view references are final, so they are set once here and keep pointing at the same views
	 * for the life of the binding; _localFieldCount tells the base class how many observable
	 * fields a subclass watches.
	 */
	protected BiometricLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatButton biometricAllow, AppCompatTextView biometricDescription,
			AppCompatImageView biometricImage, AppCompatTextView biometricMainTitle,
			AppCompatButton biometricSkip, AppCompatTextView biometricTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.biometricAllow = biometricAllow;
		this.biometricDescription = biometricDescription;
		this.biometricImage = biometricImage;
		this.biometricMainTitle = biometricMainTitle;
		this.biometricSkip = biometricSkip;
		this.biometricTitle = biometricTitle;
	}

	@NonNull
	public static BiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Routes through the default component so binding adapters supplied by a component set
		// globally through DataBindingUtil still apply.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated layout is added to root; root also supplies layout
		// params when it is not attached.
		return ViewDataBinding.<BiometricLoginBinding>inflateInternal(inflater, R.layout.biometric_login, root, attachToRoot, component);
	}

	@NonNull
	public static BiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and no attaching, so the root view gets no layout params from a
		// container.
		return ViewDataBinding.<BiometricLoginBinding>inflateInternal(inflater, R.layout.biometric_login, null, false, component);
	}

	@NonNull
	public static BiometricLoginBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static BiometricLoginBinding bind(@NonNull View view, @Nullable Object component) {
		// The library finds the binding class from the layout id; the cast holds because that
		// class extends this one.
		return (BiometricLoginBinding)bind(component, view, R.layout.biometric_login);
	}
}
