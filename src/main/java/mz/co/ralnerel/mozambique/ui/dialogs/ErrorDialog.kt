/*
 * Shows an error title and message that newInstance puts in the arguments Bundle, so they survive
 * fragment recreation; tapping the title dismisses it.
 */
package mz.co.ralnerel.mozambique.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import mz.co.ralnerel.mozambique.databinding.SynapseErrorBinding
import mz.co.ralnerel.mozambique.global.Utils

class ErrorDialog : DialogFragment() {

    companion object {
        /**
         * Bundle keys for the title and message; either value may be null.
         */
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"

        @JvmStatic
        fun newInstance(errorTitle: String?, errorMessage: String?) =
            ErrorDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, errorTitle)
                    putString(MESSAGE, errorMessage)
                }
            }
    }

    private lateinit var dataBind: SynapseErrorBinding

    override fun onStart() {
        super.onStart()
        Utils().dialogSizeChanger(dialog, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBind = SynapseErrorBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    // A dialog that is already visible when resumed gets dismissed
    override fun onResume() {
        super.onResume()
        if (this.isVisible) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBind.apply {
            // Apart from this title tap, the dialog keeps DialogFragment's default cancelable
            // behaviour.
            errorTitle.setOnClickListener { dismissAllowingStateLoss() }
            // A missing argument sets null text, which the TextView shows as empty.
            errorTitle.text = arguments?.getString(TITLE)
            errorMessage.text = arguments?.getString(MESSAGE)
        }
    }
}
