/*
 * Shows the player's balances in a cancelable dialog, with a deposit shortcut, bonus-summary links
 * and a show/hide toggle. The caller passes a MutableLiveData<Boolean> to newInstance, and the
 * dialog binds it into the layout and flips it on toggle, so a caller observing the same object
 * sees the change. Balances come from Data.playerBalances, and the bonus sections are shown or
 * hidden from Data.allNavData feature flags once, when the view is created. Each action button
 * closes the dialog with dismissAllowingStateLoss.
 */
package mz.co.ralnerel.mozambique.ui.dialogs

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseDialogBalanceBinding
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.onRefreshClick
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts
import mz.co.ralnerel.mozambique.network.client.NetworkMonitorUtil

class BalanceDialog : DialogFragment() {

    /**
     * Replaced by whatever the caller passed to newInstance. A null passed there makes the toggle
     * do nothing, because every access uses safe calls.
     */
    private var hideBalances: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()

    companion object {

        @JvmStatic
        fun newInstance(hideBalance: MutableLiveData<Boolean>?) = BalanceDialog().apply {
            hideBalances = hideBalance
        }
    }

    override fun onStart() {
        super.onStart()
        Utils().dialogSizeChanger(dialog, false)
        // A back press may close the dialog.
        dialog?.setCancelable(true)
    }

    private lateinit var dataBind: SynapseDialogBalanceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBind = SynapseDialogBalanceBinding.inflate(inflater, container, false).apply {
            isBalanceHidden = hideBalances
            // Ties the binding to the view's lifecycle, so hideBalances and balance changes
            // redraw the layout while the dialog's view is started, and it stops at its destroy.
            lifecycleOwner = viewLifecycleOwner
        }
        return dataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBind.balanceMainTitle.setOnClickListener { dismissAllowingStateLoss() }
        dataBind.balanceCashTitle.onRefreshClick()
        dataBind.balanceFreeTitle.onRefreshClick()
        dataBind.balanceSportBonusTitle.onRefreshClick()
        dataBind.balanceCasinoBonusTitle.onRefreshClick()
        dataBind.apply {
            balanceDepositNow.setOnClickListener {
                // Without a network the deposit script is not fired, yet the dialog still closes.
                if (NetworkMonitorUtil().isNetworkAvailable()) {
                    SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.DEPOSITS)
                }
                dismissAllowingStateLoss()
            }
            balance = Data.playerBalances
            // Sets the first label: a hidden state offers the show text, while false or no value
            // offers the hide text.
            balanceShow.text =
                if (hideBalances?.value == true) resources.getString(R.string.balance_show) else resources.getString(
                    R.string.balance_hide
                )

            // postValue is asynchronous, so the label is chosen from the value before the toggle;
            // no value yet counts as shown, as for the label above
            balanceShow.setOnClickListener {
                hideBalances?.postValue(hideBalances?.value != true)
                balanceShow.text =
                    if (hideBalances?.value == true) resources.getString(R.string.balance_hide) else resources.getString(
                        R.string.balance_show
                    )
            }

            balanceSportInfo.setOnClickListener {
                // Closes first, then fires the bonus-summary script; the casino info link below
                // does the same.
                dismissAllowingStateLoss()
                SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.BONUSSUMMARY)
            }
            // Only a flag that is exactly true shows the section; missing nav data, features or
            // flag leaves it GONE.
            dataBind.balanceSortBonusContainer.visibility =
                if (Data.allNavData?.features?.requireMobileAppSportsBonusEnabled == true) View.VISIBLE else View.GONE

            dataBind.balanceCasinoBonusContainer.visibility =
                if (Data.allNavData?.features?.requireMobileAppCasinoBonusEnabled == true) View.VISIBLE else View.GONE

            balanceCasinoInfo.setOnClickListener {
                dismissAllowingStateLoss()
                SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.BONUSSUMMARY)
            }
        }

        // The value is put into a string template, so a null colour becomes the text "null" rather
        // than failing here.
        val colour = "${Data.activeColour.value}"
        // The deposit button's background must be a StateListDrawable, or this cast throws
        // ClassCastException.
        Utils().changeSolidOrStroke(
            dataBind.balanceDepositNow.background as StateListDrawable,
            colour,
            false
        )
    }
}
