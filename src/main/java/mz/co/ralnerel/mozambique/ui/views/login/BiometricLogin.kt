/*
 * Checks whether the device can authenticate with a strong biometric or device credential, opens
 * enrollment settings when nothing is enrolled, and otherwise shows a biometric prompt whose
 * success starts a stored-key login through LoginViewModel. checkBiometricSupport is the entry
 * point: it picks an API 30+ path or an older one, and each builds its own prompt info and passes
 * it to displayBiometricLogin. Construction copies the device ANDROID_ID into
 * LoginViewModel.bioKey, and getGoogleAdIdAsync fills the shared advertId that LoginViewModel
 * sends with its requests. Every step reads the context held by GetContext.
 */
package mz.co.ralnerel.mozambique.ui.views.login

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext

class BiometricLogin(private val dialog: Dialog? = null) {
    /**
     * This runs on every construction, so the ANDROID_ID read here overwrites
     * LoginViewModel.bioKey; LoginViewModel's own init writes the same value.
     */
    init {
        //set key for bio metrics storage
        LoginViewModel.bioKey =
            Settings.Secure.getString(GetContext.context?.contentResolver, Settings.Secure.ANDROID_ID)
    }
    companion object{
        /**
         * This is shared by all instances and stays empty until getGoogleAdIdAsync finishes;
         * LoginViewModel sends whatever it holds at request time.
         */
        var advertId = ""
    }
    /**
     * This runs on the IO dispatcher because the advertising ID lookup blocks; the Deferred
     * carries no value, and the result is published only through advertId.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun getGoogleAdIdAsync() = GlobalScope.async(Dispatchers.IO) {
        var adInfo: AdvertisingIdClient.Info? = null
        // Play services, repairable and IO failures are only logged, which leaves adInfo null.
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(GetContext.context!!)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // When adInfo is null, the safe call yields null and toString turns it into the text
        // "null", so advertId is still assigned.
        advertId = try {
            adInfo?.id.toString()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            return@async
        }
    }

    fun checkBiometricSupport(){
        val biometricManager = BiometricManager.from(GetContext.context!!)

        // Build.VERSION_CODES.R is API 30; below it the older canAuthenticate overload is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            bioApi30(biometricManager)
        else
            bioApi29(biometricManager)
    }

    private fun bioApi30(biometricManager: BiometricManager) {
        // Only BIOMETRIC_SUCCESS and BIOMETRIC_ERROR_NONE_ENROLLED are handled; any other status,
        // such as missing hardware, returns without showing anything.
        when (biometricManager.canAuthenticate(
            BIOMETRIC_STRONG
                    or DEVICE_CREDENTIAL
        )) {
            BiometricManager.BIOMETRIC_SUCCESS -> setAuthenticationSupport30()
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Prompts the user to create credentials that your app accepts.
                val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    // This extra tells the enrollment screen which authenticator types count,
                    // matching the ones checked above.
                    putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BIOMETRIC_STRONG
                                or DEVICE_CREDENTIAL
                    )
                }

                // This is skipped when no context is set; request code 666 comes back in that
                // activity's result callback.
                if(GetContext.context != null)
                    GetContext.context!!.startActivityForResult(enrollIntent, 666)
            }
        }
    }

    @Suppress("Deprecation")
    private fun bioApi29(biometricManager: BiometricManager) {
        // The no-argument overload is deprecated, hence the suppression; the same two statuses are
        // handled as in bioApi30.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> setAuthenticationSupport29()
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Prompts the user to create credentials that your app accepts.
                val enrollIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                // ACTION_BIOMETRIC_ENROLL exists only from API 30, so the general security
                // settings screen opens instead, with request code 2121.
                GetContext.context!!.startActivityForResult(enrollIntent, 2121)
            }
        }
    }

    private fun setAuthenticationSupport30(){
        // Titles come from string resources; setTitle needs a non-null value, so a missing context
        // becomes the text "null".
        val authenticationStrings = BiometricPrompt.PromptInfo.Builder()
            .setTitle(GetContext.context?.getString(R.string.biometric_title)
            .toString())
            .setSubtitle(GetContext.context?.getString(R.string.biometric_sub_title))
            .setDescription(GetContext.context?.getString(R.string.biometric_confirm))
            .setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
            .build()

        displayBiometricLogin(authenticationStrings)
    }

    @Suppress("Deprecation")
    private fun setAuthenticationSupport29(){
        // setDeviceCredentialAllowed is the pre-API 30 way to allow PIN, pattern or password, in
        // place of setAllowedAuthenticators.
        val authenticationStrings = BiometricPrompt.PromptInfo.Builder()
            .setTitle(GetContext.context?.getString(R.string.biometric_title)
                .toString())
            .setSubtitle(GetContext.context?.getString(R.string.biometric_sub_title))
            .setDescription(GetContext.context?.getString(R.string.biometric_confirm))
            .setDeviceCredentialAllowed(true)
            .build()

        displayBiometricLogin(authenticationStrings)
    }

    private fun displayBiometricLogin(authenticationStrings: BiometricPrompt.PromptInfo){
        // Callbacks run on the main thread executor, so the login they start begins on the UI
        // thread.
        val executor = ContextCompat.getMainExecutor(GetContext.context!!)
        // BiometricPrompt needs a FragmentActivity here, so GetContext.context must be one when
        // this runs.
        val biometricPrompt = BiometricPrompt(
            GetContext.context!!, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors such as cancellation are swallowed, so the prompt just closes with no
                // message.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence) { }

               // A new LoginViewModel with isForEnable left false fetches the stored token and
               // runs the sportsbook login; the check skips this when Data.isLoggedIn is already
               // true.
               override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    //Trigger biometrics login
                    if (Data.isLoggedIn.value != true)
                         LoginViewModel().playerBioEnabledLogin()
                }

                override fun onAuthenticationFailed() {
                }
            })


        // This shows the system prompt; the outcome arrives later through the callback above.
        biometricPrompt.authenticate(authenticationStrings)
    }
}
