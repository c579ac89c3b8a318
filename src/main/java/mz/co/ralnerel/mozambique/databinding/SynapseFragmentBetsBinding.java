/*
 * Exposes the six views of the synapse_fragment_bets layout: two ConstraintLayouts, a FrameLayout,
 * a WebView, a text view and a CardView, all non-null and final. Instances come only through the
 * static inflate and bind methods, which pass the synapse_fragment_bets id to the data binding
 * library. The library returns the concrete subclass that filled these fields.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mz.co.ralnerel.mozambique.R;

public abstract class SynapseFragmentBetsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout betsContainer;

  @NonNull
  public final FrameLayout launchCustomView;

  /**
   * A platform WebView reference; whatever is loaded into it is set up by callers.
   */
  @NonNull
  public final WebView mainView;

  @NonNull
  public final AppCompatTextView maintenanceText;

  @NonNull
  public final ConstraintLayout maintenanceWindow;

  @NonNull
  public final CardView sportsBookLoader;

  /**
   * Assigns the views by parameter position, so a subclass must pass them in exactly this order.
   */
  protected SynapseFragmentBetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout betsContainer, FrameLayout launchCustomView, WebView mainView,
      AppCompatTextView maintenanceText, ConstraintLayout maintenanceWindow,
      CardView sportsBookLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betsContainer = betsContainer;
    this.launchCustomView = launchCustomView;
    this.mainView = mainView;
    this.maintenanceText = maintenanceText;
    this.maintenanceWindow = maintenanceWindow;
    this.sportsBookLoader = sportsBookLoader;
  }

  @NonNull
  public static SynapseFragmentBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, leaving root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseFragmentBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SynapseFragmentBetsBinding>inflateInternal(inflater, R.layout.synapse_fragment_bets, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseFragmentBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachment off.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseFragmentBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached because no parent is supplied.
    return ViewDataBinding.<SynapseFragmentBetsBinding>inflateInternal(inflater, R.layout.synapse_fragment_bets, null, false, component);
  }

  public static SynapseFragmentBetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynapseFragmentBetsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a synapse_fragment_bets tree, otherwise the cast does not hold.
    return (SynapseFragmentBetsBinding)bind(component, view, R.layout.synapse_fragment_bets);
  }
}
