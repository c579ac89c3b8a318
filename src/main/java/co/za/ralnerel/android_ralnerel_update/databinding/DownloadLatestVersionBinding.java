/*
 * Binds the download_latest_version layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the two buttons and the two text views by id, then builds
 * the binding around the ConstraintLayout root. If any of the four is absent, a
 * NullPointerException naming that id stops the binding.
 */
package co.za.ralnerel.android_ralnerel_update.databinding;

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

import co.za.ralnerel.android_ralnerel_update.R;

public final class DownloadLatestVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, from bind, to a child that was found by id, so none is
   * null after construction.
   */
  @NonNull
  public final AppCompatButton downloadCancel;

  @NonNull
  public final AppCompatButton downloadLatest;

  @NonNull
  public final AppCompatTextView updateAvailable;

  @NonNull
  public final AppCompatTextView updateDescription;

  private DownloadLatestVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton downloadCancel, @NonNull AppCompatButton downloadLatest,
      @NonNull AppCompatTextView updateAvailable, @NonNull AppCompatTextView updateDescription) {
    this.rootView = rootView;
    this.downloadCancel = downloadCancel;
    this.downloadLatest = downloadLatest;
    this.updateAvailable = updateAvailable;
    this.updateDescription = updateDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadLatestVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadLatestVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout's own root rather than the parent; a
    // given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.download_latest_version, parent, false);
    // A non-null parent is required when attachToParent is true, because attaching is done here by
    // hand before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadLatestVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step stores its id in id before the lookup, so breaking out of this block leaves id at
    // the first view that was not found.
    missingId: {
      id = R.id.downloadCancel;
      AppCompatButton downloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (downloadCancel == null) {
        break missingId;
      }

      id = R.id.downloadLatest;
      AppCompatButton downloadLatest = ViewBindings.findChildViewById(rootView, id);
      if (downloadLatest == null) {
        break missingId;
      }

      id = R.id.updateAvailable;
      AppCompatTextView updateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (updateAvailable == null) {
        break missingId;
      }

      id = R.id.updateDescription;
      AppCompatTextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      return new DownloadLatestVersionBinding((ConstraintLayout) rootView, downloadCancel,
          downloadLatest, updateAvailable, updateDescription);
    }
    // Turns the numeric id into a readable name such as
    // co.za.ralnerel.android_ralnerel_update:id/downloadLatest for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
