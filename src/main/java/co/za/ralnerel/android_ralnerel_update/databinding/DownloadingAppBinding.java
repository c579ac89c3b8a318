/*
 * Binds the downloading_app layout to typed fields: a logo image, two progress bars and three text
 * views, under a ConstraintLayout root. Both inflate overloads build the view tree and end in
 * bind. bind checks each child by id in a fixed order and only then calls the private constructor.
 * When a child is absent, the loop stops at the first missing view and throws a
 * NullPointerException naming it. Callers update the progress views through the public fields, and
 * getRoot gives the view to place on screen.
 */
package co.za.ralnerel.android_ralnerel_update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.za.ralnerel.android_ralnerel_update.R;

public final class DownloadingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downloadingLogo;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBarSecondary;

  @NonNull
  public final AppCompatTextView progressRatio;

  @NonNull
  public final AppCompatTextView progressTitle;

  @NonNull
  public final AppCompatTextView textViewPrimary;

  /**
   * Only bind calls this private constructor, and only after all six lookups succeed, so it
   * performs no checks of its own.
   */
  private DownloadingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downloadingLogo, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBarSecondary, @NonNull AppCompatTextView progressRatio,
      @NonNull AppCompatTextView progressTitle, @NonNull AppCompatTextView textViewPrimary) {
    this.rootView = rootView;
    this.downloadingLogo = downloadingLogo;
    this.progressBar2 = progressBar2;
    this.progressBarSecondary = progressBarSecondary;
    this.progressRatio = progressRatio;
    this.progressTitle = progressTitle;
    this.textViewPrimary = textViewPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout's own root rather than the parent; a
    // given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.downloading_app, parent, false);
    // A non-null parent is required when attachToParent is true, since the root is added here by
    // hand before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break from this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.downloadingLogo;
      AppCompatImageView downloadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLogo == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both progress bars were absent the error would
      // name progressBar2, the earlier one.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBarSecondary;
      ProgressBar progressBarSecondary = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecondary == null) {
        break missingId;
      }

      id = R.id.progressRatio;
      AppCompatTextView progressRatio = ViewBindings.findChildViewById(rootView, id);
      if (progressRatio == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      AppCompatTextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.textViewPrimary;
      AppCompatTextView textViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrimary == null) {
        break missingId;
      }

      // rootView is cast without a check; the layout's root must be a ConstraintLayout or this
      // throws ClassCastException.
      return new DownloadingAppBinding((ConstraintLayout) rootView, downloadingLogo, progressBar2,
          progressBarSecondary, progressRatio, progressTitle, textViewPrimary);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
