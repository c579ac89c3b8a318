/*
 * Provides a loading dialog whose only work is to inflate its layout and resize its dialog on
 * start. newInstance also keeps the instance it creates in the companion, so other code can reach
 * it without holding its own reference.
 */
package mz.co.ralnerel.mozambique.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import mz.co.ralnerel.mozambique.databinding.SynapseLoaderBinding
import mz.co.ralnerel.mozambique.global.Utils

class LoadingDialog : DialogFragment() {

    private lateinit var dataBind : SynapseLoaderBinding

    companion object{
        /**
         *
         * - *Get instance of the loading screen
         *
         * [newInstance] returns an instance of the Loading dialog fragment
         *
         * @return the [LoadingDialog]s instance
         *
         */
        @JvmStatic
        fun newInstance(): LoadingDialog {
            // Each call replaces the stored reference, so loadingDialog points only to the most
            // recently created instance.
            loadingDialog = LoadingDialog()
            return loadingDialog as LoadingDialog
        }

        /**
         * Shared across all instances and null until newInstance first runs; its type is
         * DialogFragment, so newInstance must cast it.
         */
        var loadingDialog: DialogFragment? = null
    }

    override fun onStart() {
        super.onStart()
        Utils().dialogSizeChanger(dialog, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = SynapseLoaderBinding.inflate(inflater, container, false)
        return dataBind.root
    }
}
