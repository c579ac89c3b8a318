/*
 * Holds typed references to the five views of the notification_dialog_no_action layout: a close
 * icon, a close button, a ConstraintLayout container, and title and message texts. It creates such
 * a holder either by inflating that layout or by wrapping a view that is already inflated.
 * Overloads without a component use DataBindingUtil's default component and delegate, so all
 * inflation ends in inflateInternal with this layout id.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

public abstract class NotificationDialogNoActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView noActionClose;

    @NonNull
    public final AppCompatButton noActionCloseButton;

    @NonNull
    public final ConstraintLayout noActionContainer;

    @NonNull
    public final AppCompatTextView noActionMessage;

    @NonNull
    public final AppCompatTextView noActionTitle;

    /**
     * Reachable only from subclasses, since the class is abstract; it keeps the given views
     * unchanged and hands the observed-field count to ViewDataBinding.
     */
    protected NotificationDialogNoActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView noActionClose, AppCompatButton noActionCloseButton, ConstraintLayout noActionContainer, AppCompatTextView noActionMessage, AppCompatTextView noActionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noActionClose = noActionClose;
        this.noActionCloseButton = noActionCloseButton;
        this.noActionContainer = noActionContainer;
        this.noActionMessage = noActionMessage;
        this.noActionTitle = noActionTitle;
    }

    @NonNull
    public static NotificationDialogNoActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationDialogNoActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationDialogNoActionBinding>inflateInternal(inflater, R.layout.notification_dialog_no_action, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationDialogNoActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without any parent by delegating with a null root and attachToRoot false, so
        // the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationDialogNoActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NotificationDialogNoActionBinding>inflateInternal(inflater, R.layout.notification_dialog_no_action, null, false, component);
    }

    public static NotificationDialogNoActionBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from notification_dialog_no_action, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationDialogNoActionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when this layout id maps to this binding type; the view must be that
        // layout's root.
        return (NotificationDialogNoActionBinding)bind(component, view, R.layout.notification_dialog_no_action);
    }
}
