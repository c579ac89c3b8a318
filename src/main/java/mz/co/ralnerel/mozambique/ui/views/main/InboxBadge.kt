/*
 * Updates the badge on the bottom navigation's synapsePromos item from an inbox count and tints it
 * with the active colour; a null count leaves the badge unchanged.
 */
package mz.co.ralnerel.mozambique.ui.views.main

import android.graphics.Color
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.Data

fun MainActivity.setInboxBadge(count: Int?) {

    val bottomNav = this.dataBind.activityToolBar.contentLayout.bottomNavigationContainer.activityMainBottomNav
    if (count != null) {
        if (count > 0) {
            val badge = bottomNav.getOrCreateBadge(R.id.synapsePromos)
            badge.number = count
            badge.backgroundColor = Color.parseColor(Data.activeColour.value)
            badge.isVisible = true
        } else {
            // A zero or negative count keeps the badge object but hides it.
            val badge = bottomNav.getOrCreateBadge(R.id.synapsePromos)
            badge.isVisible = false

        }
    }
}
