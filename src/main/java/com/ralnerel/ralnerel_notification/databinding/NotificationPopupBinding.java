/*
 * Holds typed references to the seven views of the notification_popup layout: a top
 * ConstraintLayout, a bell and an image icon, title and body texts, an open-link button and a
 * LinearLayoutCompat container for dynamic buttons. It creates such a holder either by inflating
 * that layout or by wrapping a view that is already inflated. Overloads without a component fill
 * in DataBindingUtil's default one and delegate, so every inflate path ends in inflateInternal
 * with this layout id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

public abstract class NotificationPopupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat dynamicButtons;

    @NonNull
    public final AppCompatImageView notificationBell;

    @NonNull
    public final AppCompatTextView notificationBody;

    @NonNull
    public final AppCompatImageView notificationImage;

    @NonNull
    public final AppCompatButton notificationOpenLink;

    @NonNull
    public final AppCompatTextView notificationTitle;

    @NonNull
    public final ConstraintLayout notificationTop;

    /**
     * Reachable only from subclasses, since the class is abstract; the parameter order here
     * decides which view lands in which field, so a subclass must pass them in exactly this order.
     */
    protected NotificationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat dynamicButtons, AppCompatImageView notificationBell, AppCompatTextView notificationBody, AppCompatImageView notificationImage, AppCompatButton notificationOpenLink, AppCompatTextView notificationTitle, ConstraintLayout notificationTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicButtons = dynamicButtons;
        this.notificationBell = notificationBell;
        this.notificationBody = notificationBody;
        this.notificationImage = notificationImage;
        this.notificationOpenLink = notificationOpenLink;
        this.notificationTitle = notificationTitle;
        this.notificationTop = notificationTop;
    }

    @NonNull
    public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationPopupBinding>inflateInternal(inflater, R.layout.notification_popup, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, giving a detached view that the caller
        // must add to a parent or window itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NotificationPopupBinding>inflateInternal(inflater, R.layout.notification_popup, null, false, component);
    }

    public static NotificationPopupBinding bind(@NonNull View view) {
        // Wraps an existing notification_popup root view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when this layout id maps to this binding type.
        return (NotificationPopupBinding)bind(component, view, R.layout.notification_popup);
    }
}
