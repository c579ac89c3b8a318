/*
 * Offers a one-shot connectivity check and a monitor that forwards default-network gains and
 * losses to a single callback. The callback must be set with setResult before events arrive, and
 * register and unregister bracket the monitoring.
 */
package com.ralnerel.ralnerel_notification

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * True when the device has a connected active network.
 */
@Suppress("DEPRECATION")
fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When there is no active network, activeNetworkInfo is null, so the result is false.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Watches the default network; setResult receives (isAvailable, network) on each change.
 */
class NetworkMonitorUtil(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Events that arrive before setResult is called are dropped.
     */
    private var result: ((isAvailable: Boolean, type: Any?) -> Unit)? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            result?.invoke(true, network)
        }

        override fun onLost(network: Network) {
            result?.invoke(false, network)
        }
    }

    companion object {
        /**
         * Shared by all instances, so unregister on any monitor clears it.
         */
        var isRegistered: Boolean = false
    }

    fun setResult(result: (isAvailable: Boolean, type: Any?) -> Unit) {
        this.result = result
    }

    fun register() {
        // Registering this callback again before unregister throws IllegalArgumentException.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        isRegistered = true
    }

    fun unregister() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        isRegistered = false
    }
}
