/*
 * Asks the user whether to enable biometric login and records the answer in shared preferences.
 * onViewCreated opens the preferences before setupView wires the buttons, so the click handlers
 * can write the choice. The allow button also starts BiometricLogin's support check with this
 * dialog. Both buttons are tinted from Data.activeColour, which must already hold a colour string
 * that can be parsed.
 */
package mz.co.ralnerel.mozambique.ui.dialogs

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import mz.co.ralnerel.mozambique.databinding.BiometricLoginBinding
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.network.models.enums.BiometricsEnabled
import mz.co.ralnerel.mozambique.ui.views.login.BiometricLogin

class BiometricsEnable : DialogFragment() {

    companion object {
        @JvmStatic fun newInstance() = BiometricsEnable().apply { arguments = Bundle() }
    }

    /**
     * Used both as the preferences file name and as the key inside it.
     */
    private val BIO_ENABLED = "BIO_ENABLED"
    private var sharedPrefs: SharedPreferences? = null

    private lateinit var binder : BiometricLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binder = BiometricLoginBinding.inflate(inflater,container, false)
        return binder.root
    }

    override fun onStart() {
        super.onStart()
        Utils().dialogSizeChanger(dialog!!,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if GetContext.context has not been set before the view is created.
        sharedPrefs = GetContext.context!!.getSharedPreferences(BIO_ENABLED, Context.MODE_PRIVATE)
        setupView()
    }

    private fun setupView() {
        binder.apply {
            biometricAllow.setOnClickListener{
                BiometricLogin(dialog)
                    .checkBiometricSupport()
                dismissAllowingStateLoss()
                // The choice is stored as the enum's toString. apply writes to disk in the
                // background, so the handler returns before the write finishes.
                sharedPrefs?.let { prefs ->
                    with(prefs.edit()) {
                        putString(BIO_ENABLED, BiometricsEnabled.Enabled.toString())
                        apply() }
                }
            }

            biometricSkip.setOnClickListener{
                dismissAllowingStateLoss()
                sharedPrefs?.let { prefs ->
                    with(prefs.edit()) {
                        putString(BIO_ENABLED, BiometricsEnabled.Skipped.toString())
                        apply()
                    }
                }
            }
        }

        // The two buttons get opposite flags. Both backgrounds must be StateListDrawable and the
        // colour must be non-null, or this throws.
        Utils().changeSolidOrStroke(
            binder.biometricSkip.background as StateListDrawable,
            Data.activeColour.value!!,
            true)

        Utils().changeSolidOrStroke(
            binder.biometricAllow.background as StateListDrawable,
            Data.activeColour.value!!,
            false)

        // parseColor throws IllegalArgumentException for a string it cannot parse.
        binder.biometricSkip.setTextColor(Color.parseColor(Data.activeColour.value))
    }
}
