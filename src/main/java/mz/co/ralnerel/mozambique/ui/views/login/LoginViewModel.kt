/*
 * Talks to the server for biometric login. playerBioLogin registers credentials and keeps the
 * returned key in private preferences; playerBioEnabledLogin sends that key back to get the
 * credentials and log in. Both requests carry BiometricLogin.advertId.
 */
package mz.co.ralnerel.mozambique.ui.views.login

import android.content.Context
import android.provider.Settings
import android.util.Base64
import androidx.lifecycle.ViewModel
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts
import mz.co.ralnerel.mozambique.network.client.ApiRepo
import mz.co.ralnerel.mozambique.network.client.ApiRoute
import mz.co.ralnerel.mozambique.ui.dialogs.ErrorDialog

class LoginViewModel() : ViewModel(){
    companion object {
        var bioKey = ""
    }

    private val BIOMETRICS_KEY = "BIOMETRICS_KEY"
    /**
     * The preferences file and its entry share the name BIOMETRICS_KEY; construction throws when
     * GetContext.context is null.
     */
    private val bioPrefs =
        GetContext.context!!.getSharedPreferences(BIOMETRICS_KEY, Context.MODE_PRIVATE)

    init {
        //set key for bio metrics storage
        bioKey =
            Settings.Secure.getString(GetContext.context?.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun playerBioLogin(
        bioUserName: String, bioPassword: String
    ) {
        val combineUsernameANDPassword = "$bioUserName:$bioPassword"
        // For example, "a" and "b" give "a:b", encoded as "YTpi"; Base64.DEFAULT adds a trailing
        // newline, which replace strips before the token goes into a header.
        val basicToken = Base64.encodeToString(combineUsernameANDPassword.toByteArray(),
            Base64.DEFAULT
        ).replace("\n", "")

        val bioLoginRoute = ApiRoute.BiometricLogin(
            basicToken, BiometricLogin.advertId
        )

        ApiRepo(bioLoginRoute.getBaseUrl()).apiCall(
            ApiRepo(bioLoginRoute.getBaseUrl()).apiService.biometricLogin(bioLoginRoute.getHeaders())
        ) { success, _, _, _ ->
            if (success != null) {
                //store the biometrics login key on device
                with(bioPrefs.edit()) {
                    // Only a successful response writes the key; apply saves it asynchronously,
                    // and an error leaves any earlier key in place.
                    putString(
                        BIOMETRICS_KEY,
                        success.bioKey
                    )
                    apply()
                }
            }
        }
    }

    fun playerBioEnabledLogin(
        isForEnable: Boolean = false
    ) {

        // With no stored key, the route gets an empty string.
        val isBioLoginRoute = ApiRoute.IsBiometricLogin(
            bioPrefs.getString(
                BIOMETRICS_KEY,
                ""
            ).toString(), BiometricLogin.advertId
        )

        ApiRepo(isBioLoginRoute.getBaseUrl()).apiCall(
            ApiRepo(isBioLoginRoute.getBaseUrl()).apiService.isBiometricLogin(isBioLoginRoute.getHeaders())
        ) { success, error, _, _ ->
            if (success != null) {
                val basic = success.basicToken
                // For example, "Basic YTpi" loses its prefix and spaces to become "YTpi", which
                // decodes to "a:b": username "a", password "b". Splitting at the first colon lets
                // the password contain colons, but not the username.
                val decoded = Base64.decode(
                    basic.substringAfter("Basic").replace(" ", ""),
                    Base64.DEFAULT
                )
                val decodedString = String(decoded)

                // With isForEnable true, the decoded credentials are dropped, so the call only
                // confirms that the server accepts the key.
                if(!isForEnable){
                    SportsBookScripts().loginScript(
                        decodedString.substringBefore(":"),
                        decodedString.substringAfter(":"),
                        GetContext.context?.getString(R.string.brand_code).toString(),
                    )
                }

            }else if(error != null){
                // The dialog shows the server's message, or a generic string when there is none,
                // on the shared activity's fragment manager.
                ErrorDialog.newInstance(
                    errorTitle = GetContext.context?.getString(mz.co.ralnerel.mozambique.debug.R.string.synapse_error_title),
                    errorMessage = error.message ?: GetContext.context?.getString(mz.co.ralnerel.mozambique.debug.R.string.error)
                ).show(
                    GetContext.context!!.supportFragmentManager, ErrorDialog::class.java.simpleName
                )
            }
        }
    }
}
