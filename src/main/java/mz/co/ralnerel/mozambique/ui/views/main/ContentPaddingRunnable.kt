/*
 * Offsets the content host and the inbox fragment down by the given view's measured height, which
 * is zero until that view has been measured.
 */
package mz.co.ralnerel.mozambique.ui.views.main

import android.view.View

class ContentPaddingRunnable (
    private val view: View,
    private val activity: MainActivity
) : Runnable {

    override fun run() {
        activity.dataBind.activityToolBar.contentLayout.contentHost.setPadding(0, view.measuredHeight, 0, 0)
        activity.dataBind.activityToolBar.contentLayout.navInboxFragment.setPadding(0, view.measuredHeight, 0, 0)
    }
}
