/*
 * Shows a centred, non-cancelable notice dialog whose title and body come from fragment arguments
 * or from an ErrorResponse held in the companion. newInstance writes the response to a companion
 * field and puts the title and message in the arguments bundle, and onViewCreated reads both to
 * fill the views. The body uses the explicit message if there is one, otherwise the response's
 * message, its per-field errors, or a string resource looked up by the message's name. Both close
 * controls dismiss with state loss allowed.
 */
package com.ralnerel.ralnerel_notification.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralnerel.ralnerel_notification.R
import com.ralnerel.ralnerel_notification.databinding.NotificationDialogNoActionBinding
import com.ralnerel.ralnerel_notification.models.ErrorResponse
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.ralnerel.ralnerel_notification.utils.Utils
import java.util.Locale

class NoActionDialog : DialogFragment() {
    private lateinit var binder: NotificationDialogNoActionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NotificationDialogNoActionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binder = binding
        return binder.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(Gravity.CENTER)
            window.attributes?.windowAnimations = R.style.DialogAnimation
            window.setLayout(MATCH_PARENT, WRAP_CONTENT)
            // Gives the window the parsed colour, inset 50 px on the left, top and right and 0 at
            // the bottom.
            window.setBackgroundDrawable(
                InsetDrawable(ColorDrawable(Color.parseColor("#CC000000")), 50, 50, 50, 0)
            )
        }

        // Back presses and outside touches no longer close the dialog, so only the two close
        // controls dismiss it.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException unless the button's background is a
        // StateListDrawable.
        val closeButtonDrawable =
            binder.noActionCloseButton.background as StateListDrawable

        // Uses the fixed colour whenever InboxRequestData.activeColour holds no value.
        Utils.changeSolidOrStroke(
            closeButtonDrawable,
            InboxRequestData.activeColour.value ?: "#00a826",
            false
        )

        binder.noActionTitle.text =
            arguments?.getString(NO_ACTION_TITLE).let {
                if (it.isNullOrBlank()) {
                    getString(R.string.synapse_error_title)
                } else {
                    it
                }
            }

        // Example: with no message argument, a response message of "x" and no errors, the body is
        // "x". With errors present, one line per error field is appended. With neither,
        // getErrorMessage decides the text.
        if (arguments?.getString(NO_ACTION_MESSAGE).isNullOrEmpty()) {
            if (!noActionErrorResponse?.message.isNullOrBlank() &&
                noActionErrorResponse?.errors.isNullOrEmpty()
            ) {
                showGeneralMessage(noActionErrorResponse?.message)
            } else {
                if (noActionErrorResponse?.errors.isNullOrEmpty()) {
                    showInvalidMessage(getErrorMessage(noActionErrorResponse))
                } else {
                    // Lines accumulate in the order of the errors list because showInvalidMessage
                    // appends.
                    noActionErrorResponse?.errors?.forEach {
                        showInvalidMessage(it.field)
                    }
                }
            }
        } else {
            showGeneralMessage(arguments?.getString(NO_ACTION_MESSAGE))
        }

        binder.noActionClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binder.noActionCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun showInvalidMessage(message: String?) {
        // Formats R.string.invalid with two values and parses the result as legacy HTML. It
        // appends rather than replaces, so repeated calls build up text. The field's first letter
        // is title-cased, so "email" becomes "Email".
        binder.noActionMessage.append(
            HtmlCompat.fromHtml(
                getString(
                    R.string.invalid,
                    getString(R.string.sport_error_invalid),
                    message?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }

    private fun showGeneralMessage(message: String?) {
        binder.noActionMessage.text = message
    }

    /**
     * A null response, a null message or an empty message all give the general error string. Any
     * other message is treated as a string resource name.
     */
    private fun getErrorMessage(errorResponse: ErrorResponse?) =
        errorResponse?.message?.let {
            if (it.isEmpty()) {
                getString(R.string.sport_api_general_error)
            } else {
                getStringResourceByName(it)
            }
        } ?: getString(R.string.sport_api_general_error)


    /**
     * Get string by the resource name
     * */
    private fun getStringResourceByName(resourceName: String): String {
        val packageName = requireContext().packageName
        val resourceId = resources.getIdentifier(resourceName, "string", packageName)
        // getIdentifier returns 0 when no string has that name, so unknown names fall back to the
        // general error.
        return if (resourceId == 0) {
            getString(R.string.sport_api_general_error)
        } else {
            getString(resourceId)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns without adding anything when a fragment tagged TAG is already present, but the
        // dialog is added under the caller's tag.
        if (manager.findFragmentByTag(TAG) != null) {
            return
        }

        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // Commits even after the host's state is saved, in which case the add may be lost on
        // restore.
        ft.commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "NoActionDialog"

        private const val NO_ACTION_MESSAGE = "NO_ACTION_MESSAGE"
        private const val NO_ACTION_TITLE = "NO_ACTION_TITLE"

        /**
         * Shared by every instance. Each newInstance call overwrites it, so onViewCreated sees
         * whatever the latest call stored.
         */
        private var noActionErrorResponse: ErrorResponse? = null

        @JvmStatic
        fun newInstance(
            errorResponse: ErrorResponse? = null,
            noActionMessage: String? = null,
            noActionTitle: String? = null
        ): NoActionDialog {
            noActionErrorResponse = errorResponse
            val args = Bundle()
            args.putString(NO_ACTION_TITLE, noActionTitle)
            args.putString(NO_ACTION_MESSAGE, noActionMessage)

            val fragment = NoActionDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
