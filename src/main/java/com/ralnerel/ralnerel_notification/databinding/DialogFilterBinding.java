/*
 * Binds the filter dialog layout, R.layout.dialog_filter, by looking up its twelve named child
 * views once and keeping them as final fields beside the root. inflate builds the view tree and
 * passes it to bind, which finds each child by id in a fixed order and builds the binding only
 * when all are present; the first one missing ends the lookup with a NullPointerException carrying
 * its resource name. The root is itself a ConstraintLayout and is also exposed as filterContainer.
 */
package com.ralnerel.ralnerel_notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnerel.ralnerel_notification.R;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * Same object as filterContainer; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText dateFilterFrom;

  @NonNull
  public final AppCompatEditText dateFilterTo;

  @NonNull
  public final RadioGroup dateGroup;

  @NonNull
  public final ConstraintLayout dateRangeContainer;

  @NonNull
  public final AppCompatImageView filterClose;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final ConstraintLayout filterFields;

  @NonNull
  public final AppCompatTextView filterTitle;

  @NonNull
  public final AppCompatRadioButton last30daysFilter;

  @NonNull
  public final AppCompatRadioButton last90daysFilter;

  @NonNull
  public final AppCompatRadioButton rangeFilter;

  @NonNull
  public final AppCompatButton selectApply;

  @NonNull
  public final AppCompatButton selectReset;

  private DialogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText dateFilterFrom, @NonNull AppCompatEditText dateFilterTo,
      @NonNull RadioGroup dateGroup, @NonNull ConstraintLayout dateRangeContainer,
      @NonNull AppCompatImageView filterClose, @NonNull ConstraintLayout filterContainer,
      @NonNull ConstraintLayout filterFields, @NonNull AppCompatTextView filterTitle,
      @NonNull AppCompatRadioButton last30daysFilter,
      @NonNull AppCompatRadioButton last90daysFilter, @NonNull AppCompatRadioButton rangeFilter,
      @NonNull AppCompatButton selectApply, @NonNull AppCompatButton selectReset) {
    this.rootView = rootView;
    this.dateFilterFrom = dateFilterFrom;
    this.dateFilterTo = dateFilterTo;
    this.dateGroup = dateGroup;
    this.dateRangeContainer = dateRangeContainer;
    this.filterClose = filterClose;
    this.filterContainer = filterContainer;
    this.filterFields = filterFields;
    this.filterTitle = filterTitle;
    this.last30daysFilter = last30daysFilter;
    this.last90daysFilter = last90daysFilter;
    this.rangeFilter = rangeFilter;
    this.selectApply = selectApply;
    this.selectReset = selectReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it holds exactly the id that failed; e.g. if
      // dateFilterTo is absent, the block is left with id equal to R.id.dateFilterTo and the later
      // views are not looked up.
      id = R.id.dateFilterFrom;
      // findChildViewById returns null when no child view of rootView has this id, which is what
      // sends control to the error below.
      AppCompatEditText dateFilterFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterFrom == null) {
        break missingId;
      }

      id = R.id.dateFilterTo;
      AppCompatEditText dateFilterTo = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTo == null) {
        break missingId;
      }

      id = R.id.dateGroup;
      RadioGroup dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.dateRangeContainer;
      ConstraintLayout dateRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeContainer == null) {
        break missingId;
      }

      id = R.id.filterClose;
      AppCompatImageView filterClose = ViewBindings.findChildViewById(rootView, id);
      if (filterClose == null) {
        break missingId;
      }

      // No lookup here: filterContainer is the root cast to ConstraintLayout, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      ConstraintLayout filterContainer = (ConstraintLayout) rootView;

      id = R.id.filterFields;
      ConstraintLayout filterFields = ViewBindings.findChildViewById(rootView, id);
      if (filterFields == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      AppCompatTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.last30daysFilter;
      AppCompatRadioButton last30daysFilter = ViewBindings.findChildViewById(rootView, id);
      if (last30daysFilter == null) {
        break missingId;
      }

      id = R.id.last90daysFilter;
      AppCompatRadioButton last90daysFilter = ViewBindings.findChildViewById(rootView, id);
      if (last90daysFilter == null) {
        break missingId;
      }

      id = R.id.rangeFilter;
      AppCompatRadioButton rangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rangeFilter == null) {
        break missingId;
      }

      id = R.id.selectApply;
      AppCompatButton selectApply = ViewBindings.findChildViewById(rootView, id);
      if (selectApply == null) {
        break missingId;
      }

      id = R.id.selectReset;
      AppCompatButton selectReset = ViewBindings.findChildViewById(rootView, id);
      if (selectReset == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null; arguments must
      // follow the constructor's parameter order, since several share a type and a swap would
      // still compile.
      return new DialogFilterBinding((ConstraintLayout) rootView, dateFilterFrom, dateFilterTo,
          dateGroup, dateRangeContainer, filterClose, filterContainer, filterFields, filterTitle,
          last30daysFilter, last90daysFilter, rangeFilter, selectApply, selectReset);
    }
    // The failing id is turned into its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
