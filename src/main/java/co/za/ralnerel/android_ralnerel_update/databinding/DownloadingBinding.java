/*
 * Binds the downloading layout to typed fields. The root is a FrameLayout, and bind finds seven
 * required children under it by id: a container ConstraintLayout, a logo, a progress bar and four
 * text views. The two inflate overloads build the tree and hand its root to bind. bind stops at
 * the first missing child and throws a NullPointerException naming its id. Callers reach every
 * bound view through the public fields, and getRoot returns the FrameLayout to show.
 */
package co.za.ralnerel.android_ralnerel_update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.za.ralnerel.android_ralnerel_update.R;

public final class DownloadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * downloadContainer is a ConstraintLayout nested under the FrameLayout root, and it is bound
   * like any other child view.
   */
  @NonNull
  public final ConstraintLayout downloadContainer;

  @NonNull
  public final AppCompatImageView downloadLogo;

  @NonNull
  public final AppCompatTextView downloadPercent;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final AppCompatTextView downloadTitle;

  @NonNull
  public final AppCompatTextView downloadUpdating;

  /**
   * progressRatio has the same id name as the field in DownloadingAppBinding; each lookup searches
   * only beneath its own rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatTextView progressRatio;

  /**
   * Reached only from bind after all seven lookups have succeeded, so the constructor just stores
   * the views.
   */
  private DownloadingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout downloadContainer, @NonNull AppCompatImageView downloadLogo,
      @NonNull AppCompatTextView downloadPercent, @NonNull ProgressBar downloadProgress,
      @NonNull AppCompatTextView downloadTitle, @NonNull AppCompatTextView downloadUpdating,
      @NonNull AppCompatTextView progressRatio) {
    this.rootView = rootView;
    this.downloadContainer = downloadContainer;
    this.downloadLogo = downloadLogo;
    this.downloadPercent = downloadPercent;
    this.downloadProgress = downloadProgress;
    this.downloadTitle = downloadTitle;
    this.downloadUpdating = downloadUpdating;
    this.progressRatio = progressRatio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns this layout's FrameLayout root instead of the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.downloading, parent, false);
    // A non-null parent is needed when attachToParent is true, because the root is attached here
    // by hand before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first records its id in id, so breaking out of this block leaves id set to the
    // first view that was not found.
    missingId: {
      id = R.id.downloadContainer;
      ConstraintLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.downloadLogo;
      AppCompatImageView downloadLogo = ViewBindings.findChildViewById(rootView, id);
      if (downloadLogo == null) {
        break missingId;
      }

      id = R.id.downloadPercent;
      AppCompatTextView downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadTitle;
      AppCompatTextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.downloadUpdating;
      AppCompatTextView downloadUpdating = ViewBindings.findChildViewById(rootView, id);
      if (downloadUpdating == null) {
        break missingId;
      }

      id = R.id.progressRatio;
      AppCompatTextView progressRatio = ViewBindings.findChildViewById(rootView, id);
      if (progressRatio == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DownloadingBinding((FrameLayout) rootView, downloadContainer, downloadLogo,
          downloadPercent, downloadProgress, downloadTitle, downloadUpdating, progressRatio);
    }
    // Turns the failing numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
