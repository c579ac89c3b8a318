/*
 * Shows a centred dialog with a title, a message, and execute and close buttons, with all texts
 * passed through the arguments Bundle built by newInstance. onCreateView inflates the binding,
 * onViewCreated fills it and wires taps to the optional ActionListener, and onStart sizes and
 * styles the window and plays a grow animation. The execute button's fill, the close button's
 * stroke and the close button's text colour follow InboxRequestData.activeColour, defaulting to a
 * fixed green.
 */
package com.ralnerel.ralnerel_notification.ui.dialogs

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ralnerel.ralnerel_notification.databinding.NotificationDialogActionBinding
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.ralnerel.ralnerel_notification.utils.Utils

class ActionDialog(private val actionListener: ActionListener? = null) : DialogFragment() {

    companion object {
        private const val ACTION_TITLE = "NO_ACTION_TITLE"
        private const val ACTION_MESSAGE = "NO_ACTION_MESSAGE"
        private const val ACTION_BUTTON_TEXT = "ACTION_BUTTON_TEXT"
        private const val CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT"
        /**
         * show looks up this tag rather than its own tag argument, so a second copy is blocked
         * only when the first was shown with TAG.
         */
        const val TAG = "NoActionDialog"

        /**
         * Null button texts are stored as null, which makes onViewCreated keep the layout's own
         * labels.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            actionButtonText: String? = null,
            closeButtonText: String? = null,
            actionListener: ActionListener? = null
        ) = ActionDialog(actionListener).apply {
            arguments = Bundle().apply {
                putString(ACTION_TITLE, title)
                putString(ACTION_MESSAGE, message)
                putString(ACTION_BUTTON_TEXT, actionButtonText)
                putString(CLOSE_BUTTON_TEXT, closeButtonText)
            }
        }
    }

    /**
     * Set in onCreateView and read in onViewCreated; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binder: NotificationDialogActionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder = NotificationDialogActionBinding.inflate(inflater, container, false)
        binder.lifecycleOwner = viewLifecycleOwner
        return binder.root
    }

    /**
     * Runs on every start, so the grow animation plays again each time the dialog returns to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setGravity(Gravity.CENTER)
                animateGrow(decorView.rootView)
                // Full width with wrap-content height; the background is a semi-transparent black
                // inset by 20 pixels on each side.
                setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(
                    InsetDrawable(
                        ColorDrawable(Color.parseColor("#CC000000")),
                        20
                    )
                )
            }
        }
        // Back presses and outside taps do not close the dialog; only the close controls do.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder.actionTitle.text = arguments?.getString(ACTION_TITLE)
        binder.actionMessage.text = arguments?.getString(ACTION_MESSAGE)

        if (arguments?.getString(ACTION_BUTTON_TEXT) != null)
            binder.actionExecuteButton.text = arguments?.getString(ACTION_BUTTON_TEXT)

        if (arguments?.getString(CLOSE_BUTTON_TEXT) != null)
            binder.actionCloseButton.text = arguments?.getString(CLOSE_BUTTON_TEXT)

        // The close icon and the close button behave alike: they dismiss first, then tell the
        // listener with isCloseButton true.
        binder.actionClose.setOnClickListener {
            dismissAllowingStateLoss()
            actionListener?.actionClick(this@ActionDialog, true)
        }

        // Does not dismiss; if the dialog should close, the listener must do it through the
        // fragment it receives.
        binder.actionExecuteButton.setOnClickListener { actionListener?.actionClick(this@ActionDialog) }

        binder.actionCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
            actionListener?.actionClick(this@ActionDialog, true)
        }

        // The cast throws ClassCastException unless the layout gives the button a selector
        // background.
        var background = binder.actionExecuteButton.background as StateListDrawable
        // false styles the solid fill and true styles the stroke, giving a filled action button
        // and an outlined close button.
        // Falls back to a fixed green when no active colour has been set, as the other views do.
        Utils.changeSolidOrStroke(
            background,
            InboxRequestData.activeColour.value ?: "#00a826",
            false
        )

        background = binder.actionCloseButton.background as StateListDrawable
        Utils.changeSolidOrStroke(
            background,
            InboxRequestData.activeColour.value ?: "#00a826",
            true
        )
        binder.actionCloseButton.setTextColor(Color.parseColor(InboxRequestData.activeColour.value ?: "#00a826"))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(TAG) == null)
            super.show(manager, tag)
    }

    /**
     * Scales the given view on both axes from half to full size together over 200 ms.
     */
    private fun animateGrow(view: View) {
        val set = AnimatorSet()
        val animationY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
        val animationX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
        set.playTogether(animationX, animationY)
        set.duration = 200
        set.start()
    }

    interface ActionListener {
        /**
         * isCloseButton defaults to false, which is what the execute button's call passes.
         */
        fun actionClick(dialogFragment: DialogFragment, isCloseButton:Boolean = false)
    }

}
