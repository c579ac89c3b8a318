/*
 * Gives callers typed, non-null references to the thirteen views of the
 * notification_score_in_app_popup layout, so no code has to look them up by id. A subclass
 * resolves the inflated hierarchy and hands each view to the protected constructor, which stores
 * it in a public final field. The static inflate overloads build a fresh hierarchy through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one through
 * ViewDataBinding.bind. All of them key on the same layout id, and the shorter overloads supply
 * DataBindingUtil's default component.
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

public abstract class NotificationScoreInAppPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView awayLogo;

  @NonNull
  public final AppCompatTextView awayScore;

  @NonNull
  public final LinearLayoutCompat dynamicButtons;

  @NonNull
  public final AppCompatTextView homeLogo;

  @NonNull
  public final AppCompatTextView homeScore;

  @NonNull
  public final AppCompatImageView notificationBell;

  @NonNull
  public final AppCompatImageView notificationClose;

  @NonNull
  public final ConstraintLayout notificationImage;

  @NonNull
  public final AppCompatButton notificationOpenLink;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final ConstraintLayout notificationTop;

  @NonNull
  public final AppCompatTextView timeScore;

  @NonNull
  public final AppCompatTextView vsScore;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * so a subclass must cast each mapped view into the matching slot; swapping two views of the
   * same type would still compile and bind the wrong widget to a field.
   */
  protected NotificationScoreInAppPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView awayLogo, AppCompatTextView awayScore,
      LinearLayoutCompat dynamicButtons, AppCompatTextView homeLogo, AppCompatTextView homeScore,
      AppCompatImageView notificationBell, AppCompatImageView notificationClose,
      ConstraintLayout notificationImage, AppCompatButton notificationOpenLink,
      AppCompatTextView notificationTitle, ConstraintLayout notificationTop,
      AppCompatTextView timeScore, AppCompatTextView vsScore) {
    // A _localFieldCount of 0, as the subclass passes, means the base class watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayLogo = awayLogo;
    this.awayScore = awayScore;
    this.dynamicButtons = dynamicButtons;
    this.homeLogo = homeLogo;
    this.homeScore = homeScore;
    this.notificationBell = notificationBell;
    this.notificationClose = notificationClose;
    this.notificationImage = notificationImage;
    this.notificationOpenLink = notificationOpenLink;
    this.notificationTitle = notificationTitle;
    this.notificationTop = notificationTop;
    this.timeScore = timeScore;
    this.vsScore = vsScore;
  }

  @NonNull
  public static NotificationScoreInAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed in DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NotificationScoreInAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; either way the binding wraps the
    // newly inflated views, not root itself.
    return ViewDataBinding.<NotificationScoreInAppPopupBinding>inflateInternal(inflater, R.layout.notification_score_in_app_popup, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationScoreInAppPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NotificationScoreInAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container, so they must be
    // set when it is added somewhere later.
    return ViewDataBinding.<NotificationScoreInAppPopupBinding>inflateInternal(inflater, R.layout.notification_score_in_app_popup, null, false, component);
  }

  public static NotificationScoreInAppPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NotificationScoreInAppPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class by the layout id given here, so the cast holds only
    // for a view that was inflated from this layout.
    return (NotificationScoreInAppPopupBinding)bind(component, view, R.layout.notification_score_in_app_popup);
  }
}
