/*
 * Saves the view's measured height as the shared dialog top spacing, which is zero if run before
 * measurement.
 */
package mz.co.ralnerel.mozambique.ui.views.main

import android.view.View
import mz.co.ralnerel.mozambique.global.Data

class DialogTopSpacingRunnable(
    private val view: View
) : Runnable {

    override fun run() {
        Data.dialogTopSpacing = view.measuredHeight
    }
}
