package mz.co.ralnerel.mozambique.global

import androidx.fragment.app.FragmentActivity

/**
 * Building one stores the activity in the companion, where every caller can reach it. A newer
 * instance replaces the older one.
 */
class GetContext(appContext: FragmentActivity) {
    //static ref to app context
    companion object{
        var context: FragmentActivity? = null
    }
    //passing context
    init {
        context = appContext
    }
}
