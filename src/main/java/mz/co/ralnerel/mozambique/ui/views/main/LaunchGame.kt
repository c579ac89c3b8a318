package mz.co.ralnerel.mozambique.ui.views.main

import android.content.pm.ActivityInfo
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.GetContext

/**
 * This fun handles the launching of a game. It makes use of the Activity object held by [GetContext].
 * Note:
 * 1. This interface depends on the [MainActivity] class as well as the [GetContext] class.
 * 2. The view changes are run on the UI thread of that Activity.
 * @see [MainActivity]
 * @see [GetContext]
 */
interface LaunchGame {
    /**
     * Does nothing when GetContext.context is null. Passing true hides the bottom nav, tool bar
     * and system bars for a game, and false restores them.
     */
    fun launchGame(launch: Boolean) {
        GetContext.context?.runOnUiThread {
            try {
                var bottomNav : BottomNavigationView? = null
                var visibility = View.VISIBLE

                // The launch flag is recorded before any view lookup, so it is set even if a later
                // view change throws and the exception is swallowed below.
                MainActivity.gameLaunched = launch

                if (launch) {
                    visibility = View.GONE
                }

                bottomNav = GetContext.context?.findViewById(R.id.bottomNavigationContainer)

                // The bottom nav visibility is applied in a separately launched coroutine, so it
                // can land after the tool bar and padding changes below, not before them.
                CoroutineScope(Dispatchers.Main).launch {
                    bottomNav?.visibility = visibility
                    delay(1000)
                }

                // Handles the hiding/un-hiding of the top tool bar and the padding of the content below it.
                val toolBar = GetContext.context?.findViewById<View>(R.id.toolBarNavigation)
                toolBar?.visibility = visibility
                val fullScreen = GetContext.context?.findViewById<CoordinatorLayout>(R.id.mainFullScreen)
                // With fitsSystemWindows off, the layout can draw under the hidden system bars
                // while a game runs.
                fullScreen?.setFitsSystemWindows(!launch)
                @Suppress("DEPRECATION")
                val content = GetContext.context?.findViewById<View>(R.id.contentHost)

                // visibility is only ever VISIBLE or GONE here. Padding the top by the tool bar
                // height keeps content below the tool bar, and it falls back to 0 if the tool bar
                // is missing or has not been measured.
                when (visibility) {
                    View.VISIBLE -> {
                        @Suppress("DEPRECATION")
                        content?.setPadding(0,toolBar?.measuredHeight ?: 0 ,0,0)
                    }
                    View.GONE -> {
                        @Suppress("DEPRECATION")
                        content?.setPadding(0,0,0,0)
                    }
                }


                // Hides the system bars while a game is running and shows them again afterwards
                @Suppress("DEPRECATION")
                val windowInsetsController = WindowCompat.getInsetsController(
                    GetContext.context!!.window, GetContext.context!!.window.decorView)!!
                // While hidden, the bars can be brought back briefly by a swipe, without leaving
                // the game.
                windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                if (launch) {
                    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                } else if (!launch){
                    windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
                    // Portrait is forced only when a game is closed. Launching leaves the
                    // orientation to whatever the game sets.
                    GetContext.context?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                }
                // The listener passes insets straight to the decor view's own handling, so they
                // are applied after the fitsSystemWindows change.
                GetContext.context?.window?.decorView?.setOnApplyWindowInsetsListener { view, windowInsets ->
                    view.onApplyWindowInsets(windowInsets)
                }
            } catch (_:Exception){

            }
        }
    }
}
