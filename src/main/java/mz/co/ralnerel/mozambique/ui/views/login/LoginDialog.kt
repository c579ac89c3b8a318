/*
 * Shows a login dialog that takes a mobile number and a password, checks that both are non-empty,
 * trims the number to its local part and passes it with the password to SportsBookScripts for
 * sign-in. The companion object holds state shared with the rest of the app. newInstance stores
 * the created dialog in loginDialog, and onDismiss clears it. Any value posted to loginError hides
 * the loading indicator. onViewCreated does all the wiring: it pads the number field, sets the
 * sign-in, sign-up, forgot-password and biometric handlers, and tints buttons, hints and the
 * fingerprint icon with Data.activeColour. Which biometric option appears depends on a string
 * stored under BIO_ENABLED in private shared preferences.
 */
package mz.co.ralnerel.mozambique.ui.views.login

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.JvmStatic

import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseDialogLoginBinding
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Regex
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.global.hideKeyboard
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts
import mz.co.ralnerel.mozambique.network.models.enums.BiometricsEnabled
import mz.co.ralnerel.mozambique.ui.dialogs.BiometricsEnable
import mz.co.ralnerel.mozambique.ui.views.resetpassword.ResetPasswordDialog

/**
 * Create through newInstance, because only that path stores the dialog in loginDialog.
 */
class LoginDialog : DialogFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBind: SynapseDialogLoginBinding
    /**
     * Stays null until onViewCreated. The safe call in the biometric lookup treats null as no
     * stored setting.
     */
    private var sharedPrefs: SharedPreferences? = null
    /**
     * Used as both the preferences file name and the key inside that file.
     */
    private val BIO_ENABLED = "BIO_ENABLED"

    /**
     * Converts dp to pixels using the system display density and adds 0.5 so the truncation rounds
     * to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private fun getDp(dp_px: Int) = (dp_px * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    override fun onStart() {
        super.onStart()
        // Runs on every start, when the dialog window already exists, so Utils receives the
        // current dialog.
        Utils().dialogSizeChanger(dialog, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment attaches the returned root itself.
        dataBind = SynapseDialogLoginBinding.inflate(inflater, container, false)
        return dataBind.root
    }


    override fun onResume() {
        super.onResume()
        // If the fragment is already visible when it resumes, it dismisses itself. The state-loss
        // variant avoids an exception if state was already saved.
        if (isVisible) {
            this.dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the shared reference tells other code that no login dialog is held.
        loginDialog = null
        // loginError lives in the companion and outlives this dialog, so observers registered with
        // this view's lifecycle owner are removed here.
        loginError.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Utils().setDialingCode(
            dataBind.loginMobileMain,
            dataBind.loginMobileNumber,
            dataBind.loginDialingCode
        )

        sharedPrefs = requireContext().getSharedPreferences(BIO_ENABLED, Context.MODE_PRIVATE)

        // Sets the global flag each time the view is created.
        Data.promptForBio = true

        dataBind.loginMainTitle.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Pad the number input so its text starts after the dialing code label
        dataBind.loginDialingCode.let {
            // Before layout, measuredWidth is 0, so padding is applied at once only when the label
            // has already been measured. Otherwise it waits for the first layout.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                dataBind.loginMobileNumber.setPadding(
                    it.measuredWidth + getDp(10),
                    getDp(10),
                    0,
                    getDp(10)
                )
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the padding a one-time step, so later
                        // layout passes do not reapply it. For example, a 120 px label at density
                        // 2 gives a left padding of 120 + 20 = 140 px.
                        v.removeOnLayoutChangeListener(this)

                        dataBind.loginMobileNumber.setPadding(
                            v.measuredWidth + getDp(10),
                            getDp(10),
                            0,
                            getDp(10)
                        )
                    }
                })
            }
        }

        //Login
        dataBind.apply {
            // Each tap attaches new watchers to both fields, so after a first attempt the fields
            // are revalidated as the user types. It then validates both fields immediately.
            loginSignIn.setOnClickListener {
                loginMobileNumber.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        validateField(
                            loginMobileNumber.text,
                            loginMobileMain,
                            getString(R.string.template_field_mobile_number_hint),
                            getString(R.string.formHints_MobileNumber),
                            Regex.MOBILE
                        )
                        // Restores the dialing code colour that validateFields switched to the
                        // error colour once the number is non-empty.
                        if (!loginMobileMain.isErrorEnabled) {
                            loginDialingCode.setTextColor(Color.parseColor(Data.activeColour.value));
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                loginPassword.passwordInput.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        validateField(
                            loginPassword.passwordInput.text,
                            loginPassword.passwordInputLayout,
                            getString(R.string.formHints_Password),
                            getString(R.string.formErrors_Password),
                            Regex.PASSWORD
                        )
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                // Validates both fields at tap time, so empty fields show their errors even if
                // they were never edited.
                validateField(
                    loginMobileNumber.text,
                    loginMobileMain,
                    getString(R.string.template_field_mobile_number_hint),
                    getString(R.string.formHints_MobileNumber),
                    Regex.MOBILE
                )
                validateField(
                    loginPassword.passwordInput.text,
                    loginPassword.passwordInputLayout,
                    getString(R.string.formHints_Password),
                    getString(R.string.formErrors_Password),
                    Regex.PASSWORD
                )

                // Sign-in proceeds only when neither layout is showing an error; otherwise the
                // loader stays hidden.
                if (!loginMobileMain.isErrorEnabled) {
                    if (!loginPassword.passwordInputLayout.isErrorEnabled) {
                        loginLoader.visibility = View.VISIBLE
                        // Strip a leading zero or country code so only the local number remains
                        val mobileNumber: String = if (loginMobileNumber.text.toString().startsWith("0")) {
                            loginMobileNumber.text.toString().removePrefix("0")
                        } else if (loginMobileNumber.text.toString().startsWith(
                                getString(R.string.dialing_code).removePrefix("+") + "0"
                            )
                        ) {
                            loginMobileNumber.text.toString().removePrefix(
                                getString(R.string.dialing_code).removePrefix("+") + "0"
                            )
                        } else if (loginMobileNumber.text.toString().startsWith(
                                getString(R.string.dialing_code).removePrefix("+")
                            )
                        ) {
                            loginMobileNumber.text.toString().removePrefix(
                                getString(R.string.dialing_code).removePrefix("+")
                            )
                        } else {
                            loginMobileNumber.text.toString()
                        }

                        // The keyboard is hidden before the sign-in script is fired.
                        this@LoginDialog.hideKeyboard()

                        // The full number is the dialing code label with '+' removed followed by
                        // the stripped local number. The brand code is read through the global
                        // context rather than this fragment's context.
                        SportsBookScripts().loginScript(
                            this@LoginDialog.dataBind.loginDialingCode.text.toString()
                                .replace("+", "") + mobileNumber,
                            this@LoginDialog.dataBind.loginPassword.passwordInput.text.toString(),
                            GetContext.context?.getString(R.string.brand_code).toString()
                        )
                    }
                }
            }

            // Sign up fires the registration script and then closes this dialog.
            loginSignUp.setOnClickListener {
                SportsBookScripts().handleScript(SportsBookScripts.ScriptToFire.REG)
                dismissAllowingStateLoss()
            }

            loginForgotPassword.setOnClickListener {
                // Closes this dialog before showing the reset dialog, tagged with its class simple
                // name.
                dismissAllowingStateLoss()
                ResetPasswordDialog.newInstance().show(
                    requireActivity().supportFragmentManager,
                    ResetPasswordDialog::class.java.simpleName
                )
            }
        }

        dataBind.loginPassword.passwordInputLayout.hint = getString(R.string.password)

        // Any posted value, true or false, hides the loader. The observer follows this view's
        // lifecycle.
        loginError.observe(viewLifecycleOwner) {
            dataBind.loginLoader.visibility = View.GONE
        }

        // Null when nothing was stored, which falls through to hiding the biometric button.
        val biometricSetting = sharedPrefs?.getString(BIO_ENABLED, null)
        // When enabled, the button closes this dialog and starts the biometric support check.
        if (biometricSetting == BiometricsEnabled.Enabled.toString()) {
            dataBind.loginBiometric.visibility = View.VISIBLE
            dataBind.loginBiometric.text = getString(R.string.biometric_login)
            dataBind.loginBiometric.setOnClickListener {
                dismissAllowingStateLoss()

                BiometricLogin().checkBiometricSupport()
            }
        } else if (biometricSetting == BiometricsEnabled.Skipped.toString()) {
            dataBind.loginBiometric.visibility = View.VISIBLE
            dataBind.loginBiometric.text = getString(R.string.biometric_login_enable)
            dataBind.loginBiometric.setOnClickListener {
                dismissAllowingStateLoss()

                BiometricsEnable.newInstance().show(
                    requireActivity().supportFragmentManager,
                    BiometricsEnable::class.java.simpleName
                )
            }
        } else {
            dataBind.loginBiometric.visibility = View.GONE
        }

        // Color.parseColor throws IllegalArgumentException if this string is not a valid colour,
        // including "null" when the value is unset.
        val activeColour = Data.activeColour.value.toString()
        // The !! throws if the drawable cannot be loaded. Wrapping lets the tint apply through
        // DrawableCompat.
        val biometricIcon = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.synapse_fingerprint
        )!!.let {
            DrawableCompat.wrap(it)
        }
        // Every state maps to the same active colour, so the hint colour does not change with the
        // field state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed)
        )
        val colors = intArrayOf(
            Color.parseColor(activeColour),
            Color.parseColor(activeColour),
            Color.parseColor(activeColour),
            Color.parseColor(activeColour)
        )
        DrawableCompat.setTint(biometricIcon, Color.parseColor(activeColour))
        // The casts throw ClassCastException unless both button backgrounds are StateListDrawable.
        // Sign in passes false and sign up passes true to changeSolidOrStroke.
        Utils().changeSolidOrStroke(
            dataBind.loginSignIn.background as StateListDrawable,
            activeColour,
            false
        )
        Utils().changeSolidOrStroke(
            dataBind.loginSignUp.background as StateListDrawable,
            activeColour,
            true
        )
        dataBind.loginSignUp.setTextColor(Color.parseColor(activeColour))
        dataBind.loginForgotPassword.setTextColor(Color.parseColor(activeColour))
        dataBind.loginMobileMain.hintTextColor = ColorStateList(states, colors)
        dataBind.loginMobileMain.setBoxStrokeColor(Color.parseColor(activeColour))
        dataBind.loginPassword.passwordInputLayout.hintTextColor = ColorStateList(states, colors)
        dataBind.loginPassword.passwordInputLayout.setBoxStrokeColor(Color.parseColor(activeColour))
        dataBind.loginBiometric.setTextColor(Color.parseColor(activeColour))
        // Places the tinted fingerprint icon at the start edge, sized to its intrinsic bounds.
        dataBind.loginBiometric.setCompoundDrawablesRelativeWithIntrinsicBounds(
            biometricIcon,
            null,
            null,
            null
        )
    }

    /**
     * Checks only whether the text is empty. Empty text shows label as the error and returns
     * false; anything else clears the error and returns true. The callers in this class ignore the
     * result and read isErrorEnabled instead.
     */
    private fun validateField(
        field: Editable?,
        layout: TextInputLayout,
        label: String,
        message: String,
        regex: Regex
    ): Boolean {
        return when {
            TextUtils.isEmpty(field) -> {
                validateFields(layout, label)
                false
            }
            else -> {
                layout.isErrorEnabled = false
                true
            }
        }
    }

    private fun validateFields(input: TextInputLayout, message: String) {
        // An error on the mobile layout also recolours the dialing code label so it matches the
        // field. The mobile watcher restores the active colour once the field is non-empty.
        if (input.id == R.id.loginMobileMain) {
            dataBind.loginDialingCode.setTextColor(Color.parseColor("#AF001F"));
        }
        // isErrorEnabled is what the sign-in handler checks before proceeding.
        input.isErrorEnabled = true
        input.error = message
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginDialog {
            // The arguments bundle is empty; the dialog needs no parameters.
            val args = Bundle()
            val fragment = LoginDialog()
            fragment.arguments = args
            // Records this instance so other code can reach the dialog that is about to be shown.
            loginDialog = fragment
            return fragment
        }

        /**
         * Null when no dialog was created or after the last one was dismissed.
         */
        var loginDialog: DialogFragment? = null
        /**
         * Shared by all instances. Posting any value hides the loader of whichever dialog is
         * observing.
         */
        val loginError = MutableLiveData<Boolean>()
    }
}
