/*
 * Binds the synapse_dev_environment layout through plain view binding: a ConstraintLayout root
 * holding an image view and three buttons. inflate never lets the inflater attach. It adds the
 * root to the parent itself when asked, then hands the view to bind. bind looks up each child by
 * id and either builds the holder or throws, naming the first id it could not find.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mz.co.ralnerel.mozambique.R;

public final class SynapseDevEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton environmentDev;

  @NonNull
  public final AppCompatImageView environmentLogo;

  @NonNull
  public final AppCompatButton environmentProd;

  @NonNull
  public final AppCompatButton environmentUat;

  private SynapseDevEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton environmentDev, @NonNull AppCompatImageView environmentLogo,
      @NonNull AppCompatButton environmentProd, @NonNull AppCompatButton environmentUat) {
    this.rootView = rootView;
    this.environmentDev = environmentDev;
    this.environmentLogo = environmentLogo;
    this.environmentProd = environmentProd;
    this.environmentUat = environmentUat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynapseDevEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynapseDevEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment happens just below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.synapse_dev_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynapseDevEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so breaking out leaves id
    // on the view that failed; checks run in the order Dev, Logo, Prod, Uat.
    missingId: {
      id = R.id.environmentDev;
      AppCompatButton environmentDev = ViewBindings.findChildViewById(rootView, id);
      if (environmentDev == null) {
        break missingId;
      }

      id = R.id.environmentLogo;
      AppCompatImageView environmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (environmentLogo == null) {
        break missingId;
      }

      id = R.id.environmentProd;
      AppCompatButton environmentProd = ViewBindings.findChildViewById(rootView, id);
      if (environmentProd == null) {
        break missingId;
      }

      id = R.id.environmentUat;
      AppCompatButton environmentUat = ViewBindings.findChildViewById(rootView, id);
      if (environmentUat == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SynapseDevEnvironmentBinding((ConstraintLayout) rootView, environmentDev,
          environmentLogo, environmentProd, environmentUat);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // missing view; the local may share the label's name because Java keeps labels apart from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
