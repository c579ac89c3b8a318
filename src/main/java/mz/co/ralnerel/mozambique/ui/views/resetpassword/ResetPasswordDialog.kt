/*
 * A multi-step password reset dialog whose current step lives in currentStep of a
 * ResetPasswordViewModel shared with the hosting activity. Step 0 lets the user pick USSD or SMS,
 * step 1 shows the USSD dial button, and step 2 asks for the mobile number that the code is sent
 * to. The back button moves between these steps. onViewCreated colours the fields with the active
 * theme colour, builds the USSD instructions from nav data, and wires the three handle functions.
 * Each submit runs validateField, which records failures as errors on the TextInputLayouts. The
 * number and code are only passed to the view model when those checks pass. The companion object
 * keeps a reference to the most recent instance made by newInstance.
 */
package mz.co.ralnerel.mozambique.ui.views.resetpassword

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseResetPasswordBinding
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.Regex
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.global.ValidateFields
import mz.co.ralnerel.mozambique.global.hideKeyboard

class ResetPasswordDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, because the property is lateinit.
     */
    lateinit var dataBind: SynapseResetPasswordBinding

    /**
     * Converts dp to pixels with the system display density, adding 0.5 before truncating so the
     * result rounds to nearest. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private fun getDp(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so the size from dialogSizeChanger is applied each time the
        // dialog is shown.
        Utils().dialogSizeChanger(dialog, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion reference only while it still points to this instance, so a newer
        // dialog made by newInstance keeps its reference.
        if (resetPasswordDialog === this) resetPasswordDialog = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        dataBind = SynapseResetPasswordBinding.inflate(inflater, container, false)
        // The view model is scoped to the activity, so its state outlives this dialog. For that
        // reason the next step resets currentStep to 0, so each new dialog starts at the first
        // step.
        dataBind.resetViewModel = ViewModelProvider(requireActivity()).get(
            ResetPasswordViewModel::class.java
        )
        dataBind.resetViewModel?.currentStep?.set(0)
        return dataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Waits for layout so the dialing code's measured width is known. The number field's start
        // padding is then set to that width plus 10 dp, so typed digits begin past the code.
        dataBind.resetCodeDialingCode.doOnLayout {
            dataBind.resetCodeMobileNumber.setPadding(it.measuredWidth + getDp(10), getDp(10), 0, getDp(10))
        }

        // dismissAllowingStateLoss avoids an exception if the activity has already saved its
        // state.
        dataBind.resetPasswordTitle.setOnClickListener{
            dismissAllowingStateLoss()
        }

        // initialize password reset functions
        handleCodeRequestMethod()
        handleCodeRequest()
        handlePasswordReset()

        /* Check if USSD gateway is active & default the back button to the correct view */
        dataBind.resetPasswordBack.setOnClickListener {
            // Step 1 returns to 0. Step 2 returns to 0 only when the USSD feature is on, since
            // step 0 is only offered then; otherwise step 2 is the first step, so back closes the
            // dialog. Step 3 returns to 2, and any other value does nothing.
            when (dataBind.resetViewModel?.currentStep?.get()) {
                1 ->{
                    dataBind.resetViewModel?.currentStep?.set(0)
                }
                2 -> {
                    if (Data.allNavData?.features?.requireMobileAppEnableUssd == true)
                        dataBind.resetViewModel?.currentStep?.set(0)
                    else
                        dismissAllowingStateLoss()
                }
                3 -> {
                    dataBind.resetViewModel?.currentStep?.set(2)
                }
            }
        }

        // Runs after onCreateView set the step to 0. Without USSD the chooser is skipped and the
        // dialog opens straight on the SMS step.
        if (Data.allNavData?.features?.requireMobileAppEnableUssd == true)
            dataBind.resetCodeSelectUssd.visibility = View.VISIBLE
        else
            dataBind.resetViewModel?.currentStep?.set(2)

        // Add USSD Steps - Render text based on strings in portal allowing translation if need be
        Data.allNavData?.developerOptions?.ussdOptions?.steps?.also {
            // Each step string is looked up case-insensitively among the resource strings by key.
            // It falls back to the raw step when no key matches or the value is null, then it is
            // formatted with a 1-based number (index 0 shows as "1").
            it.forEachIndexed { index, step ->
                val textView = AppCompatTextView(requireContext())
                var translatedStep = step
                Data.synapseResourceStrings?.find { it.key.equals(step, ignoreCase = true) }?.also {
                    translatedStep = it.value ?: step
                }
                textView.text = getString(
                    R.string.steps_format,
                    (index + 1).toString(),
                    translatedStep
                )
                dataBind.resetCodeUssdOptions.addView(textView)
            }
        }

        // Now add our ussd step text in case you choose USSD
        var translatedStep = Data.allNavData?.developerOptions?.ussdOptions?.steps?.firstOrNull()
        // The first USSD step, translated the same way, becomes the dial button's text. If there
        // are no steps it stays null and the button shows no text.
        Data.synapseResourceStrings?.find { it.key.equals(translatedStep, ignoreCase = true) }?.also {
            translatedStep = it.value ?: translatedStep
        }
        dataBind.resetPasswordUSSD.text = translatedStep


    }

    /* Create our ussd keypad */
    private fun getUSSD() {
        // Only attaches the dial listener. It is called from the USSD option's click, so the
        // button does nothing until that option has been chosen, and later calls replace the
        // listener.
        dataBind.resetPasswordUSSD.setOnClickListener {

            // Create the new USSD Intent
            val intentReset = Intent(Intent.ACTION_DIAL)
            // Uri.encode percent-encodes characters such as '#', which would otherwise end the
            // tel: URI's scheme-specific part.
            intentReset.data =
                Uri.parse("tel:" + Uri.encode(Data.allNavData?.developerOptions?.ussdOptions?.dialCode))

            // Above API 23 the dialer intent is started directly. On older versions CALL_PHONE is
            // checked first, and when it is missing, permission is requested with request code 9
            // instead of dialing. In that case the user has to tap again after granting it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                startActivity(intentReset)
            } else {
                if (ActivityCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 9
                    )
                } else {
                    startActivity(intentReset)
                }
            }
        }
    }

    // Render UI and update current step to show that its being actively used by the user
    private fun handleCodeRequestMethod(){
        // The cast throws if activeColour holds a null or a non-String value. The string must also
        // be a format Color.parseColor accepts.
        val selectColour = Data.activeColour.value as String
        var resetCodeSelectUSSDDrawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.synapse_ussd)
        // The drawable is wrapped before setTint so the tint also takes effect on API levels
        // without native drawable tinting.
        resetCodeSelectUSSDDrawable = resetCodeSelectUSSDDrawable?.let { DrawableCompat.wrap(it) }
        resetCodeSelectUSSDDrawable?.let { DrawableCompat.setTint(it, Color.parseColor(selectColour)) }
        // Only the start icon is tinted; the trailing arrow keeps its own colours.
        dataBind.resetCodeSelectUssd.setCompoundDrawablesRelativeWithIntrinsicBounds(
            resetCodeSelectUSSDDrawable,
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.synapse_right_arrow_dark),
            null
        )

        var resetCodeSelectSMSDrawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.synapse_sms)
        resetCodeSelectSMSDrawable = resetCodeSelectSMSDrawable?.let { DrawableCompat.wrap(it) }
        resetCodeSelectSMSDrawable?.let { DrawableCompat.setTint(it, Color.parseColor(selectColour)) }
        dataBind.resetCodeSelectSms.setCompoundDrawablesRelativeWithIntrinsicBounds(
            resetCodeSelectSMSDrawable,
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.synapse_right_arrow_dark),
            null
        )

        if (selectColour != null) {
            // The cast requires the dial button's background to be a selector drawable.
            Utils().changeSolidOrStroke(
                dataBind.resetPasswordUSSD.background as StateListDrawable, selectColour, false
            )
        }

        // Choosing USSD attaches the dial listener and moves to step 1; choosing SMS moves to step
        // 2.
        dataBind.resetCodeSelectUssd.setOnClickListener {
            getUSSD()
            dataBind.resetViewModel?.currentStep?.set(1)
        }

        dataBind.resetCodeSelectSms.setOnClickListener {
            dataBind.resetViewModel?.currentStep?.set(2)
        }
    }

    /* Handle our password reset request including regex */
    private fun handleCodeRequest() {
        // On gaining focus the dialing code takes the theme colour only if no error is showing, so
        // the red from validateFields stays visible. On losing focus it turns grey.
        dataBind.resetCodeMobileNumber.setOnFocusChangeListener { v, _ ->
            val hasFocus = v.isFocused
            when {
                hasFocus -> when {
                    !dataBind.resetCodeMain.isErrorEnabled -> dataBind.resetCodeDialingCode.setTextColor(
                        Color.parseColor(Data.activeColour.value as String)
                    )
                }
                !hasFocus -> dataBind.resetCodeDialingCode.setTextColor(Color.parseColor("#333333"))
            }
        }

        val themeColour = Data.activeColour.value.toString()
        // ColorStateList uses the first state that matches. Every view is either enabled or not
        // enabled, so the first two entries cover all cases, and the hint is always the theme
        // colour.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed)
        )

        val colors = intArrayOf(
            Color.parseColor(themeColour),
            Color.parseColor(themeColour),
            Color.parseColor(themeColour),
            Color.parseColor(themeColour)
        )

        val colorStateList = ColorStateList(states, colors)

        dataBind.resetCodeMain.hintTextColor = colorStateList
        dataBind.resetCodeMain.setBoxStrokeColor(Color.parseColor(themeColour))

        dataBind.resetPasswordOtpMain.hintTextColor = colorStateList
        dataBind.resetPasswordOtpMain.setBoxStrokeColor(Color.parseColor(themeColour))

        dataBind.resetNewPassword.passwordInputLayout.hintTextColor =
            colorStateList
        dataBind.resetNewPassword.passwordInputLayout.setBoxStrokeColor(
            Color.parseColor(themeColour)
        )

        dataBind.resetConfirmPassword.passwordInputLayout.hintTextColor =
            colorStateList
        dataBind.resetConfirmPassword.passwordInputLayout.setBoxStrokeColor(
            Color.parseColor(themeColour)
        )

        // Manipulate color for Send Code
        Utils().changeSolidOrStroke(
            dataBind.resetPasswordSendCode.background as StateListDrawable, themeColour, false
        )

        // Manipulate color for Confirm button
        Utils().changeSolidOrStroke(
            dataBind.resetPasswordConfirm.background as StateListDrawable, themeColour, false
        )

        // Each click adds another watcher to the number field. From the first click onward, the
        // number is re-validated on every keystroke, once per watcher added.
        dataBind.resetPasswordSendCode.setOnClickListener {
            dataBind.resetCodeMobileNumber.addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateField(
                        dataBind.resetCodeMobileNumber.text,
                        dataBind.resetCodeMain,
                        getString(R.string.template_field_mobile_number_hint),
                        getString(R.string.formHints_MobileNumber),
                        Regex.MOBILE
                    )
                    when {
                        // Once a keystroke makes the number valid, this returns the dialing code
                        // from error red to the theme colour.
                        !dataBind.resetCodeMain.isErrorEnabled -> dataBind.resetCodeDialingCode.setTextColor(
                            Color.parseColor(Data.activeColour.value as String)
                        )
                    }
                }
            })

            // An invalid number stops here, before the loader is shown.
            if (!validateField(
                    dataBind.resetCodeMobileNumber.text, dataBind.resetCodeMain,
                    getString(R.string.template_field_mobile_number_hint),
                    getString(R.string.formHints_MobileNumber),
                    Regex.MOBILE
                )
            ) return@setOnClickListener

            dataBind.resetPasswordLoader.visibility = View.VISIBLE

            hideKeyboard()

            // Strips a leading 0 or the country digits from R.string.dialing_code. For example,
            // with "+12": "0345" becomes "345", "120345" becomes "345" (checked as "120" first),
            // "12345" becomes "345", and "345" stays. Testing "120" before "12" matters, or
            // "120345" would become "0345".
            val cleanedMobileNo = dataBind.resetCodeMobileNumber.text.toString().run {
                when {
                    startsWith("0") -> removePrefix("0")

                    else ->
                        getString(R.string.dialing_code).substringAfter("+").let {
                            val addedZeroDialingCode = "${it}0"
                            when {
                                startsWith(addedZeroDialingCode) -> removePrefix(addedZeroDialingCode)
                                startsWith(it) -> removePrefix(it)
                                else -> this
                            }
                        }
                }
            }
            // The prefix comes from the dialing code view's text, not from R.string.dialing_code,
            // which was only used for stripping above.
            dataBind.resetViewModel?.resetPasswordCodeRequest(
                dataBind.resetCodeDialingCode.text.toString().substringAfter("+") + cleanedMobileNo,
                dataBind.resetPasswordLoader
            )

        }
    }

    /**
     * The two password fields share one included layout, so their hints are set here.
     */
    private fun handlePasswordReset(){
        dataBind.resetNewPassword.passwordInputLayout.hint = getString(R.string.new_password)
        dataBind.resetConfirmPassword.passwordInputLayout.hint = getString(R.string.confirm_password)

        // triggered when the user click on the password button
        dataBind.resetPasswordConfirm.setOnClickListener {

            // As with Send Code, every Confirm click adds one more live-validation watcher to each
            // of the three fields.
            dataBind.resetPasswordOtpCode.addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateField(
                        dataBind.resetPasswordOtpCode.text,
                        dataBind.resetPasswordOtpMain,
                        "PIN Code is required",
                        "Please enter a valid PIN number",
                        Regex.PIN
                    )

                }

            })

            dataBind.resetNewPassword.passwordInput.addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateField(
                        dataBind.resetNewPassword.passwordInput.text,
                        dataBind.resetNewPassword.passwordInputLayout,
                        getString(R.string.formHints_Password),
                        getString(R.string.formErrors_Password),
                        Regex.PASSWORD
                    )

                }

            })

            dataBind.resetConfirmPassword.passwordInput.addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateField(
                        dataBind.resetConfirmPassword.passwordInput.text,
                        dataBind.resetConfirmPassword.passwordInputLayout,
                        getString(R.string.formHints_Password),
                        getString(R.string.formErrors_Password),
                        Regex.PASSWORD
                    )

                }

            })

            // All three fields are validated without short-circuiting, so every invalid field
            // shows its error at once.
            validateField(
                dataBind.resetPasswordOtpCode.text, dataBind.resetPasswordOtpMain,
                "PIN Code is required",
                "Please enter a valid PIN number",
                Regex.PIN
            )

            validateField(
                dataBind.resetNewPassword.passwordInput.text,
                dataBind.resetNewPassword.passwordInputLayout,
                getString(R.string.formHints_Password),
                getString(R.string.formErrors_Password),
                Regex.PASSWORD
            )

            validateField(
                dataBind.resetConfirmPassword.passwordInput.text,
                dataBind.resetConfirmPassword.passwordInputLayout,
                getString(R.string.formHints_Password),
                getString(R.string.formErrors_Password),
                Regex.PASSWORD
            )

            // Reads the error flags rather than the return values. This works because
            // validateField sets isErrorEnabled to true on each failure and to false on success.
            if (dataBind.resetPasswordOtpMain.isErrorEnabled ||
                dataBind.resetNewPassword.passwordInputLayout.isErrorEnabled ||
                dataBind.resetConfirmPassword.passwordInputLayout.isErrorEnabled
            ) return@setOnClickListener

            dataBind.resetPasswordLoader.visibility = View.VISIBLE

            hideKeyboard()

            // Same normalisation as in handleCodeRequest; any change must be made in both places.
            // It reuses the step 2 number field, so the reset targets the number the code was
            // requested for.
            val cleanedMobileNo = dataBind.resetCodeMobileNumber.text.toString().run {
                when {
                    startsWith("0") -> removePrefix("0")

                    else ->
                        getString(R.string.dialing_code).substringAfter("+").let {
                            val addedZeroDialingCode = "${it}0"
                            when {
                                startsWith(addedZeroDialingCode) -> removePrefix(addedZeroDialingCode)
                                startsWith(it) -> removePrefix(it)
                                else -> this
                            }
                        }
                }
            }

            // Both passwords are passed as typed; this handler checks each only against
            // Regex.PASSWORD, not against each other.
            dataBind.resetViewModel?.resetPassword(
                dataBind.resetNewPassword.passwordInput.text.toString(),
                dataBind.resetConfirmPassword.passwordInput.text.toString(),
                dataBind.resetCodeDialingCode.text.toString().substringAfter("+") + cleanedMobileNo,
                dataBind.resetPasswordOtpCode.text.toString(),
                dataBind.resetPasswordLoader,
                this
            )

        }
    }

    // handles the entire check for all validation and sets a boolean which the function can retuen to complete the request

    private fun validateField(
        field: Editable?, container: TextInputLayout,
        emptyError: String, inValidError: String, regexType: Regex
    ): Boolean {
        // Returns false with emptyError for null or zero-length text, and false with inValidError
        // when the regex fails. Otherwise it clears the error and returns true. Whitespace-only
        // text is not empty, so it is judged by the regex.
        when {
            TextUtils.isEmpty(field) -> {
                validateFields(container, emptyError)
                return false
            }
            ValidateFields.validate(regexType, field.toString()) -> {
                container.isErrorEnabled = false
            }
            else -> {
                validateFields(container, inValidError)
                return false
            }
        }
        return true
    }

    private fun validateFields(input: TextInputLayout, error: String) {
        // Only the mobile number container also turns the dialing code red. The other fields just
        // get the error text.
        if (input.id == R.id.resetCodeMain) {
            dataBind.resetCodeDialingCode.setTextColor(
                Color.parseColor("#AF001F")
            )
        }
        input.isErrorEnabled = true
        input.error = error
    }


    companion object {
        /**
         * Holds the last instance made by newInstance so other code can reach it, until that
         * dialog is destroyed.
         */
        var resetPasswordDialog: DialogFragment? = null
        /**
         * Each call overwrites the companion reference with the new dialog; onDestroy clears it
         * only for that same instance.
         */
        @JvmStatic
        fun newInstance(): ResetPasswordDialog {
            resetPasswordDialog = ResetPasswordDialog()
            return resetPasswordDialog as ResetPasswordDialog
        }
    }
}
