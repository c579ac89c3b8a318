/*
 * Holds typed references to the five views of the notification_dialog_action layout: a close icon,
 * close and execute buttons, and title and message texts. It creates such a holder either by
 * inflating that layout or by wrapping a view that is already inflated. Each inflate overload
 * without a component fills in DataBindingUtil's default one and delegates, so all inflation ends
 * in inflateInternal with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

public abstract class NotificationDialogActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView actionClose;

    @NonNull
    public final AppCompatButton actionCloseButton;

    @NonNull
    public final AppCompatButton actionExecuteButton;

    @NonNull
    public final AppCompatTextView actionMessage;

    @NonNull
    public final AppCompatTextView actionTitle;

    /**
     * Reachable only from subclasses, since the class is abstract; it stores the given views as
     * they are and passes the observed-field count on to ViewDataBinding.
     */
    protected NotificationDialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView actionClose, AppCompatButton actionCloseButton, AppCompatButton actionExecuteButton, AppCompatTextView actionMessage, AppCompatTextView actionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.actionCloseButton = actionCloseButton;
        this.actionExecuteButton = actionExecuteButton;
        this.actionMessage = actionMessage;
        this.actionTitle = actionTitle;
    }

    @NonNull
    public static NotificationDialogActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: when true the inflated view is added to
        // root, when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationDialogActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationDialogActionBinding>inflateInternal(inflater, R.layout.notification_dialog_action, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, it delegates with a null root and attachToRoot false, so the view
        // comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationDialogActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NotificationDialogActionBinding>inflateInternal(inflater, R.layout.notification_dialog_action, null, false, component);
    }

    public static NotificationDialogActionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from notification_dialog_action; the view passed must be
        // that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationDialogActionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when this layout id maps to this binding type.
        return (NotificationDialogActionBinding)bind(component, view, R.layout.notification_dialog_action);
    }
}
