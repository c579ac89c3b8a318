package mz.co.ralnerel.mozambique.network.client

import android.content.Context
import android.net.ConnectivityManager
import mz.co.ralnerel.mozambique.global.GetContext

/**
 * Reads the connectivity state through the activity held in GetContext.
 */
class NetworkMonitorUtil {

    /**
     * True when the active network is connected; false when there is none or no context is set.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        // A null context or a missing service gives null here, and the safe calls below turn that
        // into false.
        val connectivityManager =
            GetContext.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
