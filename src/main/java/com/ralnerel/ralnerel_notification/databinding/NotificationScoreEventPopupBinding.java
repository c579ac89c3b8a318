/*
 * Holds typed references to the eight views of the notification_score_event_popup layout. These
 * are a top ConstraintLayout, bell, close and image icons, title and body texts, an open-link
 * button and a LinearLayoutCompat for dynamic buttons. Compared with the notification_popup holder
 * it adds only the notificationClose icon. Every inflate overload ends in inflateInternal with
 * this layout id, and the overloads without a component use DataBindingUtil's default one.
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

public abstract class NotificationScoreEventPopupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat dynamicButtons;

    @NonNull
    public final AppCompatImageView notificationBell;

    @NonNull
    public final AppCompatTextView notificationBody;

    @NonNull
    public final AppCompatImageView notificationClose;

    @NonNull
    public final AppCompatImageView notificationImage;

    @NonNull
    public final AppCompatButton notificationOpenLink;

    @NonNull
    public final AppCompatTextView notificationTitle;

    @NonNull
    public final ConstraintLayout notificationTop;

    /**
     * Reachable only from subclasses, since the class is abstract; the parameter order fixes which
     * view lands in which field, e.g. notificationClose is the fourth view, between
     * notificationBody and notificationImage.
     */
    protected NotificationScoreEventPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat dynamicButtons, AppCompatImageView notificationBell, AppCompatTextView notificationBody, AppCompatImageView notificationClose, AppCompatImageView notificationImage, AppCompatButton notificationOpenLink, AppCompatTextView notificationTitle, ConstraintLayout notificationTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicButtons = dynamicButtons;
        this.notificationBell = notificationBell;
        this.notificationBody = notificationBody;
        this.notificationClose = notificationClose;
        this.notificationImage = notificationImage;
        this.notificationOpenLink = notificationOpenLink;
        this.notificationTitle = notificationTitle;
        this.notificationTop = notificationTop;
    }

    @NonNull
    public static NotificationScoreEventPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationScoreEventPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationScoreEventPopupBinding>inflateInternal(inflater, R.layout.notification_score_event_popup, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationScoreEventPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, giving a detached view that the caller
        // places itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationScoreEventPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NotificationScoreEventPopupBinding>inflateInternal(inflater, R.layout.notification_score_event_popup, null, false, component);
    }

    public static NotificationScoreEventPopupBinding bind(@NonNull View view) {
        // Wraps an existing notification_score_event_popup root view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationScoreEventPopupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when this layout id maps to this binding type; the view must be that
        // layout's root.
        return (NotificationScoreEventPopupBinding)bind(component, view, R.layout.notification_score_event_popup);
    }
}
