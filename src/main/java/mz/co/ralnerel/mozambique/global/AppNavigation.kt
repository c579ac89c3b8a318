/*
 * Routes navigation requests from the left menu, the top vertical bar and server-supplied
 * components. They either drive the sportsbook page through SportsBookScripts or open other
 * screens, and they keep the top bar's highlight in step. The shared state is
 * TopNavAdapter.oldActivePosition and Data.activeColour. verticalClicked is the one place that
 * moves the highlight. leftNavClicked and unknownClicked look up the matching top pillar and hand
 * its index to verticalClicked, or they clear the highlight or dispatch the component when no
 * pillar matches.
 */
package mz.co.ralnerel.mozambique.global

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import androidx.recyclerview.widget.RecyclerView

import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts
import mz.co.ralnerel.mozambique.network.models.enums.LaunchAction
import mz.co.ralnerel.mozambique.network.models.enums.NavigationAction
import mz.co.ralnerel.mozambique.network.models.response.LayoutName
import mz.co.ralnerel.mozambique.network.models.response.Pillar
import mz.co.ralnerel.mozambique.ui.adapters.TopNavAdapter
import mz.co.ralnerel.mozambique.ui.views.login.LoginDialog
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity

class AppNavigation {
    /**
     * Optionally navigates to url, then sets the active colour. Only when the position or the url
     * changed does it redraw the old and new rows and scroll the bar to the new position.
     */
    fun verticalClicked(
        adapter: RecyclerView.Adapter<*>?,
        url: String,
        color: String?,
        position: Int,
        fromInterface: Boolean = false,
        navExpanded: Boolean? = false,
        isSameUrl: Boolean = true
    ) {
        // Calls marked fromInterface skip navigation and only update the bar's state.
        if (!fromInterface) SportsBookScripts().navigate(url)
        // Uses postValue, so the colour can be set from a thread other than the UI thread; a null
        // colour falls back to the fixed default.
        Data.activeColour.postValue(color ?: "#00A826")
        GetContext.context?.runOnUiThread {
            if ((TopNavAdapter.oldActivePosition != position) || !isSameUrl) {
                // The old row is refreshed before oldActivePosition is overwritten, so the
                // previously active item redraws as inactive.
                adapter?.notifyItemChanged(TopNavAdapter.oldActivePosition)
                TopNavAdapter.oldActivePosition = position
                // An expanded bar jumps straight to the position; a collapsed one scrolls
                // smoothly.
                if (navExpanded == true) TopNavAdapter.topRecyclerView?.scrollToPosition(
                    position
                )
                else TopNavAdapter.topRecyclerView?.smoothScrollToPosition(position)
                adapter?.notifyItemChanged(position)
            }
        }
    }

    fun leftNavClicked(pillar: Pillar?) {
        // Script pillars run navigateScript only and leave the betslip flag and the top bar
        // untouched.
        if (pillar?.isSynapseScript == true) {
            SportsBookScripts().navigateScript((pillar.url.toString()))
        } else {
            // A null pillar leaves the betslip flag set to true.
            MainActivity.isBetslip = pillar?.isBetSlip ?: true
            SportsBookScripts().navigate((pillar?.url.toString()))
            // Top pillars ordered by position, so the index passed to verticalClicked is the
            // pillar's rank among the top items.
            val topPositions =
                Data.allNavData?.pillars?.sortedBy { it.position.toInt() }
                    ?.filter { it.layoutName == LayoutName.Top }!!
            val newPillar =
                Data.allNavData?.pillars?.filter { it.layoutName == LayoutName.Top }
                    ?.firstOrNull {
                        // Case-insensitive exact match after the dots are removed from the clicked
                        // url, so a left url "a.b" selects a top pillar whose url is "ab".
                        it.url.equals(pillar?.url?.replace(".", ""), true)
                    }
            if (newPillar != null) verticalClicked(
                MainActivity.topNavAdapter,
                newPillar.url.toString(),
                newPillar.colour,
                topPositions.indexOf(newPillar)
            )
            else {
                // With no matching top pillar, the colour is reset and the highlight is cleared by
                // setting the active position to -1.
                Data.activeColour.value = "#00A826"
                MainActivity.topNavAdapter?.notifyItemChanged(TopNavAdapter.oldActivePosition)
                TopNavAdapter.oldActivePosition = -1
                MainActivity.topNavAdapter?.notifyItemChanged(TopNavAdapter.oldActivePosition)
            }
        }
    }

    /**
     * Does nothing until Data.allNavData has loaded.
     */
    fun unknownClicked(component: String?, url: String?, fromInterface: Boolean = false) {
        if (Data.allNavData != null) {
            // The root path is matched against the soccer highlights vertical
            val navUrl = if (url == "/") "/sport/soccer/highlights" else url
            val topPositions =
                Data.allNavData?.pillars?.sortedBy { it.position.toInt() }
                    ?.filter {
                        it.layoutName == LayoutName.Top
                    }!!
            // The first top pillar, in position order, whose dot-stripped url is contained in
            // navUrl wins, so "/sport/soccer/live" matches a top url "/sport/soccer".
            val newPillar = topPositions.firstOrNull {
                navUrl.toString().contains(
                    it.url.toString().replace(".", ""), true
                )
            }
            // isSameUrl is false when "/" was rewritten, which forces the bar to refresh even if
            // the position did not change.
            if (newPillar != null) verticalClicked(
                MainActivity.topNavAdapter,
                url.toString(),
                newPillar.colour,
                topPositions.indexOf(newPillar),
                fromInterface,
                isSameUrl = url == navUrl
            )
            else {
                // Launch passes the url, which names the action, to handleLaunchComponent.
                if (component.equals(NavigationAction.Launch.name, true))
                    handleLaunchComponent(url.toString())
                else if (component.equals(NavigationAction.LaunchGame.name, true)) {
                } else if (component.equals(NavigationAction.NavigateNewTab.name, true)) {
                    // An invalid url is dropped silently, with no browser intent.
                    if (!URLUtil.isValidUrl(url)) return
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    GetContext.context!!.startActivity(intent)
                } else if (component.equals(NavigationAction.NavigateTo.name, true)) {
                    if (!fromInterface) SportsBookScripts().navigate(Uri.parse(url.toString()).path.toString())
                } else if (component.equals(NavigationAction.NavigateToEvent.name, true)) {
                    SportsBookScripts().navigate((url.toString()))
                } else if (component.equals(NavigationAction.NavigateToCategory.name, true)) {
                    SportsBookScripts().navigate((url.toString()))
                }
            }
        }
    }

    private fun handleLaunchComponent(component: String) {
        // Slashes and spaces are removed before the case-insensitive compare, so "/My Account/"
        // matches MyAccount; an action that matches nothing is ignored.
        val action = component.replace("/", "").replace(" ", "")
        when {
            action.equals(LaunchAction.Chat.toString(), true) -> SportsBookScripts().handleScript(
                SportsBookScripts.ScriptToFire.CHAT
            )
            // Register and Registration share the REG script, Deposit and Banking share DEPOSITS,
            // and MyAccount, Profile and PersonalDetails share ACCOUNT.
            action.equals(
                LaunchAction.Register.toString(),
                true
            ) -> SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.REG)
            action.equals(
                LaunchAction.Registration.toString(),
                true
            ) -> SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.REG)
            action.equals(LaunchAction.Login.toString(), true) -> LoginDialog.newInstance()
                .show(
                    GetContext.context!!.supportFragmentManager,
                    LoginDialog::class.java.simpleName
                )
            action.equals(
                LaunchAction.Deposit.toString(),
                true
            ) -> SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.DEPOSITS)
            action.equals(
                LaunchAction.Withdraw.toString(),
                true
            ) -> SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.WITHDRAWALS)
            action.equals(
                LaunchAction.Banking.toString(),
                true
            ) -> SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.DEPOSITS)
            action.equals(LaunchAction.Inbox.toString(), true) -> Utils().loadInbox()
            action.equals(
                LaunchAction.MyAccount.toString(),
                true
            ) -> SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.ACCOUNT)
            action.equals(
                LaunchAction.Profile.toString(),
                true
            ) -> SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.ACCOUNT)
            action.equals(
                LaunchAction.PersonalDetails.toString(),
                true
            ) -> SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.ACCOUNT)
        }
    }
}
