/*
 * Resolves the seven child views of the popup_notifications layout, under a ConstraintLayout root,
 * into final fields using plain view binding with no dirty flags or rebinding. Both inflate
 * overloads inflate the layout and pass the result to bind, which looks up each required child by
 * id and either builds the binding or throws naming the first id it could not find. The
 * constructor is private, so within this class bind is the only place an instance is created.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnerel.ralnerel_notification.R;

public final class PopupNotificationsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts it, so it is a ConstraintLayout whenever
   * construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton notificationCancel;

  @NonNull
  public final AppCompatButton notificationGo;

  @NonNull
  public final AppCompatTextView notificationMain;

  @NonNull
  public final AppCompatTextView notificationMessage;

  @NonNull
  public final AppCompatTextView notificationSelect;

  @NonNull
  public final AppCompatTextView notificationSettings;

  @NonNull
  public final AppCompatTextView notificationTitle;

  private PopupNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton notificationCancel, @NonNull AppCompatButton notificationGo,
      @NonNull AppCompatTextView notificationMain, @NonNull AppCompatTextView notificationMessage,
      @NonNull AppCompatTextView notificationSelect,
      @NonNull AppCompatTextView notificationSettings,
      @NonNull AppCompatTextView notificationTitle) {
    this.rootView = rootView;
    this.notificationCancel = notificationCancel;
    this.notificationGo = notificationGo;
    this.notificationMain = notificationMain;
    this.notificationMessage = notificationMessage;
    this.notificationSelect = notificationSelect;
    this.notificationSettings = notificationSettings;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root itself rather than
    // parent; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.popup_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.notificationCancel;
      AppCompatButton notificationCancel = ViewBindings.findChildViewById(rootView, id);
      if (notificationCancel == null) {
        break missingId;
      }

      id = R.id.notificationGo;
      AppCompatButton notificationGo = ViewBindings.findChildViewById(rootView, id);
      if (notificationGo == null) {
        break missingId;
      }

      id = R.id.notificationMain;
      AppCompatTextView notificationMain = ViewBindings.findChildViewById(rootView, id);
      if (notificationMain == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      AppCompatTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notificationSelect;
      AppCompatTextView notificationSelect = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelect == null) {
        break missingId;
      }

      id = R.id.notificationSettings;
      AppCompatTextView notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // seven children were found.
      return new PopupNotificationsBinding((ConstraintLayout) rootView, notificationCancel,
          notificationGo, notificationMain, notificationMessage, notificationSelect,
          notificationSettings, notificationTitle);
    }
    // Reached only through a break; e.g. when notificationGo is absent, id still equals
    // R.id.notificationGo and getResourceName gives its full name, ending in id/notificationGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
