/*
 * Shows a bottom sheet list of DropDownElement items and applies the item the user picks.
 * newInstance puts only the title into the arguments bundle and assigns the items, target input,
 * selection type and optional drawer straight to fields. onViewCreated gives the items to a
 * BottomSelectAdapter, which reports taps back through onItemClick. That method writes the chosen
 * value into the input, switches the language or the odds format depending on the type, and then
 * closes the drawer and the sheet.
 */
package mz.co.ralnerel.mozambique.ui.selectors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.SharedPreferences
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseDialogSelectBinding
import mz.co.ralnerel.mozambique.global.AppLocaleAndNav
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Preferences
import mz.co.ralnerel.mozambique.global.Preferences.odds
import mz.co.ralnerel.mozambique.global.PushNotificationTopics
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts
import mz.co.ralnerel.mozambique.network.models.enums.BottomSelectTypes
import mz.co.ralnerel.mozambique.network.models.request.DropDownElement
import mz.co.ralnerel.mozambique.ui.adapters.BottomSelectAdapter

class BottomSelect : com.google.android.material.bottomsheet.BottomSheetDialogFragment(),
    BottomSelectAdapter.ItemClickListener {

    private lateinit var dataBind: SynapseDialogSelectBinding
    private var inputField: View? = null
    /**
     * Passed to the adapter and handed back in onItemClick, where it chooses the branch.
     */
    private var bottomSelectTypes : BottomSelectTypes? = null
    /**
     * Optional; when it is null the closeDrawer call at the end is skipped.
     */
    private var drawer: DrawerLayout? = null

    companion object {
        private const val TITLE = "TITLE"

        @JvmStatic
        fun newInstance(title: String, items: ArrayList<DropDownElement>, input: View, bottomSelected: BottomSelectTypes, drawerLayout: DrawerLayout? = null): BottomSelect {
            val select = BottomSelect()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            select.arguments = bundle
            select.bottomSelectTypes = bottomSelected
            select.selectItems = items
            select.inputField = input
            select.drawer = drawerLayout
            return select
        }
    }

    /**
     * A copy made with toMutableList is submitted, so the adapter never holds this same list.
     */
    private var selectItems : ArrayList<DropDownElement> = ArrayList()
    /**
     * Opened under the name ODDS in onViewCreated; only the Odds branch writes to it.
     */
    private var selectedOdds: SharedPreferences? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = SynapseDialogSelectBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GetContext.context must be non-null by now, or the !! throws.
        selectedOdds = Preferences.customPreference(GetContext.context!!, "ODDS")
        // If arguments are missing, the title text is set to null.
        dataBind.dropDownTitle.text = arguments?.getString(TITLE)
        dataBind.dropDownTitle.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val modalAdapter = BottomSelectAdapter(bottomSelectTypes, this)
        dataBind.dropDownItems.adapter = modalAdapter
        modalAdapter.submitList(selectItems.toMutableList())
    }

    override fun onItemClick(bottomSelectTypes: BottomSelectTypes?, selectedItem: DropDownElement) {
        // A null dropDownValue becomes the literal text null through the string template.
        if (inputField is TextInputEditText) (inputField as TextInputEditText).setText("${selectedItem.dropDownValue}")
        when(bottomSelectTypes){
            BottomSelectTypes.Language->{
                // A key of tz-sw in any case becomes sw-TZ, and a null key falls back to en; for
                // example, TZ-SW gives sw-TZ and pt stays pt.
                val selectedKey = if (selectedItem.dropDownKey.equals("tz-sw", true)) "sw-TZ" else selectedItem.dropDownKey ?: "en"
                // The empty catch also absorbs a failed cast when the input is not a
                // TextInputEditText, so the topic and string steps still run.
                try {
                    // The drawable name is the key in lowercase with hyphens turned into
                    // underscores, so sw-TZ looks up sw_tz; getIdentifier returns 0 when no such
                    // drawable exists.
                    val flagsID = GetContext.context?.resources?.getIdentifier(selectedKey.lowercase(Locale.ROOT).replace("-","_"), "drawable", GetContext.context?.packageName)
                    // A 0 shows the default language icon, while a null (no context) takes the
                    // else branch and falls back to icon 0.
                    if (flagsID == 0){
                        (inputField as TextInputEditText).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.default_lang, 0, R.drawable.synapse_down_arrow_dark, 0)
                    }
                    else (inputField as TextInputEditText).setCompoundDrawablesRelativeWithIntrinsicBounds(flagsID ?: 0, 0, R.drawable.synapse_down_arrow_dark, 0)
                }catch (_:Exception){ }
                val firebaseTopics = PushNotificationTopics()
                // Data.appLanguage is read here, before getResourceStrings runs with the new key.
                firebaseTopics.unsubscribeFromFirebaseTopic(Data.appLanguage, Data.accessToken)
                firebaseTopics.subscribeToFirebaseTopic(selectedKey, Data.accessToken)
                AppLocaleAndNav().getResourceStrings(selectedKey)
            }
            BottomSelectTypes.Odds->{
                // The display value goes to the odds property, while Data.appOdds gets the key, or
                // decimal when the key is null.
                selectedOdds?.let { it.odds = selectedItem.dropDownValue }
                Data.appOdds = selectedItem.dropDownKey ?: "decimal"
                // Runs only after Data.appOdds has been updated.
                SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.ODDS)
            }
            else -> {}
        }
        // Runs for every type, including ones that match no branch.
        drawer?.closeDrawer(GravityCompat.START)
        dismissAllowingStateLoss()
    }
}
