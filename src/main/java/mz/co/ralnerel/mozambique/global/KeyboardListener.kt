/*
 * Hides a bottom navigation bar while the on-screen keyboard seems open and shows it again when
 * the keyboard closes, only on the Synapse platform. It adds a global layout listener to the decor
 * view of the window from GetContext.context and compares each visible frame height with the one
 * before. If no context or window is available, nothing is registered.
 */
package mz.co.ralnerel.mozambique.global

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomnavigation.BottomNavigationView
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.network.models.enums.Platform

/*
Init keyboard listener. if open, hide navigation bar. if closed, show navigation.
 */
fun initKeyBoardListener(bottomNavigation: BottomNavigationView) {
    if (Data.platform == Platform.Synapse) {
        //keyboard listener
        val activityRootView = GetContext.context?.window?.decorView ?: return
        val viewTreeObserver: ViewTreeObserver? = activityRootView.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            private val windowVisibleDisplayFrame = Rect()
            private var lastVisibleDecorViewHeight: Int = 0

            override fun onGlobalLayout() {
                activityRootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
                val visibleDecorViewHeight = windowVisibleDisplayFrame.height()

                // Zero means there is no earlier height yet, so the first layout only records a
                // baseline.
                if (lastVisibleDecorViewHeight != 0){
                    // A drop of more than 250 px counts as opening and a rise of more than 150 px
                    // as closing. For example, 1800 to 1000 hides the bar and 1000 to 1800 may
                    // show it, while smaller changes leave it as it is.
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + 250) {
                        bottomNavigation.visibility = View.GONE
                    } else if (lastVisibleDecorViewHeight + 150 < visibleDecorViewHeight) {
                        //check if ralnerel toolbar visible
                        val toolBar = GetContext.context?.findViewById<View>(R.id.toolBarNavigation)
                        // If the toolbar or the context is missing, the bar stays hidden.
                        val showNavigation = toolBar?.visibility == View.VISIBLE
                        if (showNavigation) { bottomNavigation.visibility = View.VISIBLE }
                    }
                }
                lastVisibleDecorViewHeight = visibleDecorViewHeight
            }
        })
    }
}
