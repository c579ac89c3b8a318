/*
 * Receives SMS Retriever broadcasts and forwards the outcome to a listener. On success it passes
 * the consent intent taken from the extras, and a timeout calls onFailure. Other status codes are
 * ignored, and results are dropped if no listener has been set.
 */
package mz.co.ralnerel.mozambique.global

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    var smsBroadcastReceiverListener: SmsBroadcastReceiverInterface? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (!"ralnerelMZ".contains("huawei", true))
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val status = intent?.extras?.getParcelableExtraCompat<Status>(SmsRetriever.EXTRA_STATUS)

                // A null status, from a missing extra, matches no branch, so nothing is reported.
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS ->
                        smsBroadcastReceiverListener?.onSuccess(intent?.extras?.getParcelableExtraCompat<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT))
                    CommonStatusCodes.TIMEOUT ->
                        smsBroadcastReceiverListener?.onFailure()
                }
            }
    }

    /**
     * On API 33 and above it uses the typed getParcelable. Earlier versions use the deprecated
     * untyped call with a safe cast, which returns null on a type mismatch.
     */
    private inline fun <reified T : Parcelable> Bundle.getParcelableExtraCompat(key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Parcelable>(key) as? T
        }
    }

    interface SmsBroadcastReceiverInterface {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
