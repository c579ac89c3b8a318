/*
 * Declares the typed views and the bindable inbox view model for the layout
 * R.layout.fragment_inbox_notification, leaving setInboxViewModel to a subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload in
 * ViewDataBinding.bind; overloads without a component pass DataBindingUtil.getDefaultComponent().
 * When resolved through DataBinderMapperImpl in this package, the layout becomes a
 * FragmentInboxNotificationBindingImpl only if the root's tag is
 * "layout/fragment_inbox_notification_0".
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnerel.ralnerel_notification.R;
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationViewModel;

public abstract class FragmentInboxNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView filterDotContainer;

  @NonNull
  public final AppCompatImageView inboxClose;

  @NonNull
  public final AppCompatImageView inboxDeleteSelected;

  @NonNull
  public final AppCompatImageView inboxFilter;

  @NonNull
  public final AppCompatImageView inboxMarkAsReadSelected;

  @NonNull
  public final RecyclerView inboxNotificationRecyclerview;

  @NonNull
  public final ProgressBar inboxProgressBar;

  @NonNull
  public final AppCompatImageView inboxSelectAll;

  @NonNull
  public final AppCompatTextView inboxTitle;

  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final AppCompatTextView noNotification;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Backing field returned by getInboxViewModel; it is null until a subclass sets it, and
   * BR.inboxViewModel (2) is the id that names this property.
   */
  @Bindable
  protected InboxNotificationViewModel mInboxViewModel;

  protected FragmentInboxNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView filterDotContainer, AppCompatImageView inboxClose,
      AppCompatImageView inboxDeleteSelected, AppCompatImageView inboxFilter,
      AppCompatImageView inboxMarkAsReadSelected, RecyclerView inboxNotificationRecyclerview,
      ProgressBar inboxProgressBar, AppCompatImageView inboxSelectAll,
      AppCompatTextView inboxTitle, ConstraintLayout loaderContainer,
      AppCompatTextView noNotification, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDotContainer = filterDotContainer;
    this.inboxClose = inboxClose;
    this.inboxDeleteSelected = inboxDeleteSelected;
    this.inboxFilter = inboxFilter;
    this.inboxMarkAsReadSelected = inboxMarkAsReadSelected;
    this.inboxNotificationRecyclerview = inboxNotificationRecyclerview;
    this.inboxProgressBar = inboxProgressBar;
    this.inboxSelectAll = inboxSelectAll;
    this.inboxTitle = inboxTitle;
    this.loaderContainer = loaderContainer;
    this.noNotification = noNotification;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setInboxViewModel(@Nullable InboxNotificationViewModel inboxViewModel);

  @Nullable
  public InboxNotificationViewModel getInboxViewModel() {
    return mInboxViewModel;
  }

  @NonNull
  public static FragmentInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns the binding the mappers build for it.
    return ViewDataBinding.<FragmentInboxNotificationBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentInboxNotificationBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification, null, false, component);
  }

  @NonNull
  public static FragmentInboxNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to the static ViewDataBinding.bind; through DataBinderMapperImpl a
    // root with a different tag is rejected by its tag check before this cast runs.
    return (FragmentInboxNotificationBinding)bind(component, view, R.layout.fragment_inbox_notification);
  }
}
