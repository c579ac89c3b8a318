/*
 * Shows a dialog that asks the user to confirm leaving the app. The binding is inflated in
 * onCreateView, and the dialog is resized each time the fragment starts. Once the view exists, its
 * title, cancel and confirm views get click handlers, so dataBind must be set before onViewCreated
 * runs.
 */
package mz.co.ralnerel.mozambique.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import mz.co.ralnerel.mozambique.databinding.SynapseExitDialogBinding
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Utils

class ExitAppDialog : DialogFragment() {

    private lateinit var dataBind: SynapseExitDialogBinding

    companion object {
        @JvmStatic
        fun newInstance() = ExitAppDialog()
    }

    override fun onStart() {
        super.onStart()
        // The dialog property is nullable and is handed over as it is, together with a false flag.
        Utils().dialogSizeChanger(dialog, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the DialogFragment adds the root view itself; the
        // binding stays in dataBind for the click setup below.
        dataBind = SynapseExitDialogBinding.inflate(inflater, container, false)
        return dataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // closes dialog after user gesture
        dataBind.exitTitle.setOnClickListener { dismissAllowingStateLoss() }
        // Dismissing with state loss allowed means a tap that comes after onSaveInstanceState does
        // not throw.
        dataBind.exitCancel.setOnClickListener { dismissAllowingStateLoss() }
        // exits the application and closes all associated activities
        dataBind.exitConfirm.setOnClickListener { GetContext.context?.finishAffinity() }
    }
}
