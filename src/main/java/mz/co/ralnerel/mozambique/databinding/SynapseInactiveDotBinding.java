/*
 * Wraps the CardView root of synapse_inactive_dot without the data binding library: inflate builds
 * the view, and bind stores it as the only field.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import mz.co.ralnerel.mozambique.R;

/**
 * A view binding class for the layout synapse_inactive_dot.xml.
 *
 * <p>An instance of SynapseInactiveDotBinding can be obtained via
 * {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * and also via {@link #bind(View)}.</p>
 */
public final class SynapseInactiveDotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SynapseInactiveDotBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SynapseInactiveDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static SynapseInactiveDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters; attaching is
    // done by hand on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.synapse_inactive_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynapseInactiveDotBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly even though the parameter is marked non-null; a root other than
    // a CardView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SynapseInactiveDotBinding((CardView) rootView);
  }
}
