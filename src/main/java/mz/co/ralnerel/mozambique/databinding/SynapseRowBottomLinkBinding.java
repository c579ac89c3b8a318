/*
 * Gives typed access to the three child views of the synapse_row_bottom_link layout, whose root is
 * a ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by id and throws an exception naming the first id it cannot find. The
 * returned object holds the root and the three children for the caller to fill in.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mz.co.ralnerel.mozambique.R;

public final class SynapseRowBottomLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomLink;

  @NonNull
  public final AppCompatImageView bottomLinkIcon;

  @NonNull
  public final AppCompatTextView bottomLinkNew;

  private SynapseRowBottomLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomLink, @NonNull AppCompatImageView bottomLinkIcon,
      @NonNull AppCompatTextView bottomLinkNew) {
    this.rootView = rootView;
    this.bottomLink = bottomLink;
    this.bottomLinkIcon = bottomLinkIcon;
    this.bottomLinkNew = bottomLinkNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynapseRowBottomLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynapseRowBottomLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the row, and bind must search from the row's own root; when attaching is wanted,
    // the row is added to the parent by hand below.
    View root = inflater.inflate(R.layout.synapse_row_bottom_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynapseRowBottomLinkBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this block on a null result; the method returns a binding only when all
    // three views are found.
    missingId: {
      id = R.id.bottomLink;
      AppCompatTextView bottomLink = ViewBindings.findChildViewById(rootView, id);
      if (bottomLink == null) {
        break missingId;
      }

      id = R.id.bottomLinkIcon;
      AppCompatImageView bottomLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinkIcon == null) {
        break missingId;
      }

      id = R.id.bottomLinkNew;
      AppCompatTextView bottomLinkNew = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinkNew == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new SynapseRowBottomLinkBinding((ConstraintLayout) rootView, bottomLink,
          bottomLinkIcon, bottomLinkNew);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
