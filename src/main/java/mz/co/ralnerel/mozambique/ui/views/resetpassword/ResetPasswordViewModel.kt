/*
 * Runs a two-step password reset: resetPasswordCodeRequest asks the server for a code for a mobile
 * number, and resetPassword submits the new password with that code. Both build a request model
 * with the brand code as country and send it through ApiRepo. Both hide the passed loader when a
 * reply arrives and show an ErrorDialog either for a body whose status is "Error" or for an error
 * response. A successful code request moves the observable currentStep from 0 to 3. A successful
 * reset closes the caller's dialog and reuses ErrorDialog to show a success message.
 */
package mz.co.ralnerel.mozambique.ui.views.resetpassword

import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.network.client.ApiRepo
import mz.co.ralnerel.mozambique.network.models.request.ResetPassword
import mz.co.ralnerel.mozambique.network.models.request.ResetPasswordCode
import mz.co.ralnerel.mozambique.ui.dialogs.ErrorDialog

class ResetPasswordViewModel : ViewModel() {

    /**
     * Observers bound to this field react to its value; within this class only a successful code
     * request changes it.
     */
    var currentStep : ObservableField<Int> = ObservableField<Int>().apply {
            set(0)
        }

    /**
     * The loader is hidden on every reply, before any dialog is shown.
     */
    fun resetPasswordCodeRequest(mobileNumber: String, loader: CardView) {
        val route = ResetPasswordCode(
            Username        = mobileNumber,
            CountryCode     = GetContext.context?.getString(R.string.brand_code).toString()
        )
        // getBody is force-unwrapped, so a route without a body throws before the request is sent.
        ApiRepo(route.getBaseUrl()).apiCall(
            ApiRepo(route.getBaseUrl()).apiService.resetPasswordCodeRequest(route.getHeaders(), route.getBody()!!)
        ) { success, error, _, _ ->
                    loader.visibility = View.GONE
                    if (success!=null) {
                        // A successful response whose status is "Error" is treated as a failure,
                        // and its status text becomes the dialog title; any other status,
                        // including null, counts as success.
                        if (success.status!=null && success.status == "Error") {
                            val dialog = ErrorDialog.newInstance(
                                errorTitle = success.status, errorMessage = success.message)
                            // Force-unwraps the context, which must provide
                            // supportFragmentManager; the dialog is tagged with its class name.
                            dialog.show(GetContext.context!!.supportFragmentManager, ErrorDialog::class.java.simpleName)

                        } else {
                            currentStep.set(3)
                        }
                    } else if (error != null) {
                        // An error response is shown as the reset call shows it.
                        val dialog = ErrorDialog.newInstance(
                            errorTitle = error.title
                                ?: GetContext.context?.getString(mz.co.ralnerel.mozambique.debug.R.string.synapse_error_title),
                            errorMessage = error.message
                                ?: GetContext.context?.getString(mz.co.ralnerel.mozambique.debug.R.string.synapse_invalid_authorization_header))
                        dialog.show(GetContext.context!!.supportFragmentManager, ErrorDialog::class.java.simpleName)
                    }
                }
    }

    fun resetPassword(
        newPassword         : String,
        confirmPassword     : String,
        mobileNumber        : String,
        otpCode             : String,
        loader              : CardView,
        dialog              : ResetPasswordDialog?,
    ) {
        // CountryCode is the brand code string, or the text "null" when no context is set.
        val route = ResetPassword(
            Password            = newPassword,
            ConfirmPassword     = confirmPassword,
            Username            = mobileNumber,
            Token               = otpCode,
            CountryCode         = GetContext.context?.getString(R.string.brand_code).toString()
        )
        ApiRepo(route.getBaseUrl()).apiCall(
            ApiRepo(route.getBaseUrl()).apiService.resetPassword(route.getHeaders(), route.getBody()!!)
        ) { success, error, _, _ ->
                loader.visibility = View.GONE
                if (success!=null) {
                    if (success.status!=null && success.status == "Error") {
                        val dialog = ErrorDialog.newInstance(
                            errorTitle = success.status, errorMessage = success.message)
                        dialog.show(GetContext.context!!.supportFragmentManager, ErrorDialog::class.java.simpleName)

                    } else {
                        // Dismissing with state loss allowed lets the reset dialog close even
                        // after its host has saved its state.
                        dialog?.dismissAllowingStateLoss()
                        val successDialog = ErrorDialog.newInstance(
                            errorTitle = GetContext.context?.getString(R.string.success),
                            errorMessage = GetContext.context?.getString(R.string.password_change_successful)
                        )
                        // Unlike the error paths, the success dialog is skipped without error when
                        // no context is set.
                        GetContext.context?.let {
                            successDialog.show(it.supportFragmentManager, ErrorDialog::class.java.simpleName)
                        }
                    }

                } else if (error!=null) {
                    // Falls back to the generic error title when the response carries none.
                    val display = error.title
                        ?: GetContext.context?.getString(mz.co.ralnerel.mozambique.debug.R.string.synapse_error_title)

                    // Only the first ConfirmPassword message is shown, for example ["too short",
                    // "needs a digit"] shows "too short". If the errors object, that list or its
                    // first item is null, the generic authorization-header string is used instead.
                    val errors = if (error.errors!=null && error.errors!!.ConfirmPassword!=null&& error.errors!!.ConfirmPassword!![0] !=null) {
                        error.errors!!.ConfirmPassword!![0]
                    } else GetContext.context?.getString(mz.co.ralnerel.mozambique.debug.R.string.synapse_invalid_authorization_header)

                    val dialog = ErrorDialog.newInstance(
                        errorTitle = display, errorMessage = errors)
                    dialog.show(GetContext.context!!.supportFragmentManager, ErrorDialog::class.java.simpleName)

                }
            }
    }
}
