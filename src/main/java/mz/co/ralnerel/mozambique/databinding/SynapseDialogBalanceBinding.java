/*
 * Binds the synapse_dialog_balance layout, exposing its twenty-two views and two bindable
 * variables, a BalanceResponse and a MutableLiveData<Boolean> flag. The views cover cash, free,
 * sport and casino bonus rows with titles, progress bars, inactive markers and info icons, plus
 * show and deposit buttons. Callers inflate or bind through the static factories, then push data
 * with setBalance and setIsBalanceHidden. The setters are abstract, so the concrete binding
 * decides how a new value reaches the layout expressions; the getters only return what the
 * protected fields hold.
 */
package mz.co.ralnerel.mozambique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import mz.co.ralnerel.mozambique.R;
import mz.co.ralnerel.mozambique.network.models.response.BalanceResponse;

public abstract class SynapseDialogBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balanceCash;

  @NonNull
  public final ConstraintLayout balanceCashContainer;

  @NonNull
  public final AppCompatTextView balanceCashTitle;

  @NonNull
  public final AppCompatTextView balanceCasinoBonus;

  @NonNull
  public final ConstraintLayout balanceCasinoBonusContainer;

  @NonNull
  public final ProgressBar balanceCasinoBonusPercent;

  @NonNull
  public final AppCompatTextView balanceCasinoBonusTitle;

  @NonNull
  public final LinearLayoutCompat balanceCasinoInactive;

  @NonNull
  public final AppCompatImageView balanceCasinoInfo;

  @NonNull
  public final AppCompatButton balanceDepositNow;

  @NonNull
  public final AppCompatTextView balanceFree;

  @NonNull
  public final ConstraintLayout balanceFreeContainer;

  @NonNull
  public final AppCompatTextView balanceFreeTitle;

  @NonNull
  public final AppCompatTextView balanceMainTitle;

  @NonNull
  public final AppCompatButton balanceShow;

  @NonNull
  public final ConstraintLayout balanceSortBonusContainer;

  @NonNull
  public final AppCompatTextView balanceSportBonus;

  @NonNull
  public final ProgressBar balanceSportBonusPercent;

  @NonNull
  public final AppCompatTextView balanceSportBonusTitle;

  @NonNull
  public final LinearLayoutCompat balanceSportInactive;

  @NonNull
  public final AppCompatImageView balanceSportInfo;

  @NonNull
  public final ConstraintLayout mainBonusContainer;

  /**
   * Held as LiveData so the layout can follow toggles; data binding observes LiveData only after a
   * lifecycle owner is set on the binding, otherwise later changes are not reflected.
   */
  @Bindable
  protected MutableLiveData<Boolean> mIsBalanceHidden;

  /**
   * Null until a balance is set; data binding expressions fall back to default values instead of
   * throwing when a referenced object is null.
   */
  @Bindable
  protected BalanceResponse mBalance;

  /**
   * All twenty-two references are stored once and are final, so swapping a view means creating a
   * new binding from a new inflation.
   */
  protected SynapseDialogBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balanceCash, ConstraintLayout balanceCashContainer,
      AppCompatTextView balanceCashTitle, AppCompatTextView balanceCasinoBonus,
      ConstraintLayout balanceCasinoBonusContainer, ProgressBar balanceCasinoBonusPercent,
      AppCompatTextView balanceCasinoBonusTitle, LinearLayoutCompat balanceCasinoInactive,
      AppCompatImageView balanceCasinoInfo, AppCompatButton balanceDepositNow,
      AppCompatTextView balanceFree, ConstraintLayout balanceFreeContainer,
      AppCompatTextView balanceFreeTitle, AppCompatTextView balanceMainTitle,
      AppCompatButton balanceShow, ConstraintLayout balanceSortBonusContainer,
      AppCompatTextView balanceSportBonus, ProgressBar balanceSportBonusPercent,
      AppCompatTextView balanceSportBonusTitle, LinearLayoutCompat balanceSportInactive,
      AppCompatImageView balanceSportInfo, ConstraintLayout mainBonusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCash = balanceCash;
    this.balanceCashContainer = balanceCashContainer;
    this.balanceCashTitle = balanceCashTitle;
    this.balanceCasinoBonus = balanceCasinoBonus;
    this.balanceCasinoBonusContainer = balanceCasinoBonusContainer;
    this.balanceCasinoBonusPercent = balanceCasinoBonusPercent;
    this.balanceCasinoBonusTitle = balanceCasinoBonusTitle;
    this.balanceCasinoInactive = balanceCasinoInactive;
    this.balanceCasinoInfo = balanceCasinoInfo;
    this.balanceDepositNow = balanceDepositNow;
    this.balanceFree = balanceFree;
    this.balanceFreeContainer = balanceFreeContainer;
    this.balanceFreeTitle = balanceFreeTitle;
    this.balanceMainTitle = balanceMainTitle;
    this.balanceShow = balanceShow;
    this.balanceSortBonusContainer = balanceSortBonusContainer;
    this.balanceSportBonus = balanceSportBonus;
    this.balanceSportBonusPercent = balanceSportBonusPercent;
    this.balanceSportBonusTitle = balanceSportBonusTitle;
    this.balanceSportInactive = balanceSportInactive;
    this.balanceSportInfo = balanceSportInfo;
    this.mainBonusContainer = mainBonusContainer;
  }

  /**
   * Abstract, so the concrete binding defines how the value reaches mIsBalanceHidden and the
   * views; null is accepted.
   */
  public abstract void setIsBalanceHidden(@Nullable MutableLiveData<Boolean> isBalanceHidden);

  /**
   * Returns the stored LiveData itself, so callers can post new values to it instead of calling
   * the setter again.
   */
  @Nullable
  public MutableLiveData<Boolean> getIsBalanceHidden() {
    return mIsBalanceHidden;
  }

  /**
   * Abstract like setIsBalanceHidden; null is accepted, and getBalance reports whatever the
   * implementation stored in mBalance.
   */
  public abstract void setBalance(@Nullable BalanceResponse balance);

  @Nullable
  public BalanceResponse getBalance() {
    return mBalance;
  }

  @NonNull
  public static SynapseDialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseDialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<SynapseDialogBalanceBinding>inflateInternal(inflater, R.layout.synapse_dialog_balance, root, attachToRoot, component);
  }

  @NonNull
  public static SynapseDialogBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseDialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must place getRoot() into its own container or window.
    return ViewDataBinding.<SynapseDialogBalanceBinding>inflateInternal(inflater, R.layout.synapse_dialog_balance, null, false, component);
  }

  @NonNull
  public static SynapseDialogBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynapseDialogBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from synapse_dialog_balance; the cast assumes the framework
    // returns this binding type for that layout.
    return (SynapseDialogBalanceBinding) bind(component, view, R.layout.synapse_dialog_balance);
  }
}
