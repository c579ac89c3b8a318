/*
 * Gives callers typed references to the twelve views of the recycler_inbox_item layout, so a row's
 * views are reached through fields instead of id lookups. The Impl subclass maps the inflated tree
 * and passes each view to the protected constructor. The inflate overloads create a fresh tree
 * through ViewDataBinding.inflateInternal and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind, all keyed by R.layout.recycler_inbox_item. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnerel.ralnerel_notification.R;

public abstract class RecyclerInboxItemBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a binding's view references never
   * change after it is built.
   */
  @NonNull
  public final LinearLayoutCompat inboxActionLinks;

  @NonNull
  public final ConstraintLayout inboxBodyContainer;

  @NonNull
  public final AppCompatImageView inboxBodyImage;

  @NonNull
  public final ConstraintLayout inboxContainer;

  @NonNull
  public final AppCompatTextView inboxDate;

  @NonNull
  public final AppCompatImageView inboxImage;

  @NonNull
  public final CardView inboxImageContainer;

  @NonNull
  public final AppCompatTextView inboxMore;

  @NonNull
  public final AppCompatTextView inboxSelectedIcon;

  @NonNull
  public final AppCompatTextView inboxTitle;

  @NonNull
  public final AppCompatTextView inboxTitleDetails;

  @NonNull
  public final CardView inboxUnreadBadge;

  /**
   * Parameters follow alphabetical field order rather than layout order; e.g. inboxActionLinks is
   * the first argument but is taken from slot 11 of the mapped array, so the subclass must cast
   * each slot into its matching parameter.
   */
  protected RecyclerInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat inboxActionLinks, ConstraintLayout inboxBodyContainer,
      AppCompatImageView inboxBodyImage, ConstraintLayout inboxContainer,
      AppCompatTextView inboxDate, AppCompatImageView inboxImage, CardView inboxImageContainer,
      AppCompatTextView inboxMore, AppCompatTextView inboxSelectedIcon,
      AppCompatTextView inboxTitle, AppCompatTextView inboxTitleDetails,
      CardView inboxUnreadBadge) {
    // The subclass passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxActionLinks = inboxActionLinks;
    this.inboxBodyContainer = inboxBodyContainer;
    this.inboxBodyImage = inboxBodyImage;
    this.inboxContainer = inboxContainer;
    this.inboxDate = inboxDate;
    this.inboxImage = inboxImage;
    this.inboxImageContainer = inboxImageContainer;
    this.inboxMore = inboxMore;
    this.inboxSelectedIcon = inboxSelectedIcon;
    this.inboxTitle = inboxTitle;
    this.inboxTitleDetails = inboxTitleDetails;
    this.inboxUnreadBadge = inboxUnreadBadge;
  }

  @NonNull
  public static RecyclerInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component installed in DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given it also supplies layout params for the item root; with attachToRoot true
    // the item is added to root at once.
    return ViewDataBinding.<RecyclerInboxItemBinding>inflateInternal(inflater, R.layout.recycler_inbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecyclerInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the item root without layout params until a container assigns
    // them.
    return ViewDataBinding.<RecyclerInboxItemBinding>inflateInternal(inflater, R.layout.recycler_inbox_item, null, false, component);
  }

  public static RecyclerInboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerInboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, so the cast holds only for a view
    // inflated from recycler_inbox_item.
    return (RecyclerInboxItemBinding)bind(component, view, R.layout.recycler_inbox_item);
  }
}
