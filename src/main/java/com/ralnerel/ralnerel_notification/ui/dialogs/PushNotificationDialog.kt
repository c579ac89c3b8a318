/*
 * Shows one incoming push as a modal dialog with a title, an image, a body text, a ringing bell
 * animation and either one link button or one button per segmented-push action. The factory
 * methods in the companion store the plain fields in the arguments bundle and put the segmented
 * payload in a companion field. The lifecycle callbacks later read both to fill the views. Each
 * click builds a PushNotificationData, hands it to PushHandle.linkClickListener and dismisses the
 * dialog. A LiveData colour from NotificationData recolours the link button while the view is
 * alive.
 */
package com.ralnerel.ralnerel_notification.ui.dialogs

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
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralnerel.ralnerel_notification.NotificationData
import com.ralnerel.ralnerel_notification.PushHandle
import com.ralnerel.ralnerel_notification.R
import com.ralnerel.ralnerel_notification.ScoreEventResponse
import com.ralnerel.ralnerel_notification.databinding.NotificationPopupBinding
import com.ralnerel.ralnerel_notification.models.Action
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.models.SegmentedPushResponse
import com.ralnerel.ralnerel_notification.utils.Utils
import com.squareup.picasso.Picasso

/**
 * @details: This Class is responsible for managing individual notifications
 *
 */
class PushNotificationDialog : DialogFragment() {

    // Bindings
    private lateinit var dataBind: NotificationPopupBinding

    /// On Create View :
    /// Part of Fragment life-cycle, this initializes the layout to be displayed into the Views
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching, so the root gets no parent layout params;
        // the dialog's size is set on its window in onStart instead.
        dataBind = DataBindingUtil.inflate<NotificationPopupBinding>(inflater, R.layout.notification_popup, null, false)
        return dataBind.root
    }

    /// On Start :
    /// Part of Fragment life-cycle, this configures the dialog window
    override fun onStart() {
        super.onStart()

        // By onStart the dialog and its window exist, so the full-width, wrap-height, centred
        // layout is applied here rather than in onCreateView.
        dialog?.let {
            // Dialog Customisations
            it.setCancelable(false)
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setGravity(Gravity.CENTER)
            // The semi-transparent black background is wrapped in an InsetDrawable with 20 px on
            // the left and right, so it stops short of the screen edges.
            it.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.parseColor("#CC000000")), 20, 0, 20, 0))
        }
    }

    /// On View Created :
    /// Part of the fragment life-cycle and responsible for setting up the views
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /// Setup View
    /// This the core of handling data and views
    private fun setupView() {

        // segmented push checker

        segmentedPush?.let {
            // Hide the link button + Create Dynamic Buttons
            dataBind.notificationOpenLink.visibility = View.GONE
            // segmentedPush is a companion field, so it holds whatever the most recent factory
            // call stored, not data tied to this instance. Each action adds one button, and an
            // empty action list leaves no button at all because the link button is already gone.
            segmentedPush?.actions?.let { buttonActions ->
                buttonActions.forEach { action ->
                    createSegmentedPushButtons(action)
                }
            }
        }

        // Notification Title
        dataBind.notificationTitle.text = if (arguments?.getString(PUSH_TITLE).isNullOrEmpty().not()) {
            // The title is chosen in order: the argument title, then the segmented title, then the
            // app name. A dialog from newInstanceScoreEvent carries only PUSH_APP_NAME, so its
            // title is the app name.
            arguments?.getString(PUSH_TITLE)
        } else if (segmentedPush?.title.isNullOrEmpty().not()) {
            segmentedPush?.title
        } else {
            arguments?.getString(PUSH_APP_NAME)
        }

        // Notification Image
        Picasso.get().load(if (arguments?.getString(PUSH_IMAGE).isNullOrEmpty().not()) {
            arguments?.getString(PUSH_IMAGE)
        } else if (segmentedPush?.imageUrl.isNullOrEmpty().not()) {
            segmentedPush?.imageUrl
        } else {
            // With no image source, the image view is hidden and null is passed on to Picasso.
            dataBind.notificationImage.visibility = View.GONE
            null
        }).into(dataBind.notificationImage)

        // Notification Description
        dataBind.notificationBody.text = if (arguments?.getString(PUSH_DESCRIPTION).isNullOrEmpty().not()) {
            arguments?.getString(PUSH_DESCRIPTION)
        } else if (segmentedPush?.body.isNullOrEmpty().not()) {
            segmentedPush?.body
        } else {
            // With no body from either source, the view is hidden and its text set to empty.
            dataBind.notificationBody.visibility = View.GONE
            ""
        }

        // Configure Link Button Click Listener
        dataBind.notificationOpenLink.setOnClickListener {
            // Calling toString() on a null String? gives the text "null". A key missing from the
            // arguments therefore reaches the listener as "null" rather than as null.
            val pushNotificationData = PushNotificationData(
                pushTitle = arguments?.getString(PUSH_TITLE).toString(),
                pushImage = arguments?.getString(PUSH_IMAGE).toString(),
                pushDescription = arguments?.getString(PUSH_DESCRIPTION).toString(),
                pushUrl = arguments?.getString(PUSH_URL).toString(),
                pushComponent = arguments?.getString(PUSH_COMPONENT).toString()
            )
            // If no listener is registered, the click only dismisses the dialog.
            PushHandle.linkClickListener?.onLinkClick(pushNotificationData)

            // This dismiss does not throw if it runs after the host's state has been saved.
            this.dismissAllowingStateLoss()
        }

        // Add simple animation for notification bell
        val rotationAnim = ObjectAnimator.ofFloat(dataBind.notificationBell, "rotation", 0f, 8f, 0f, 8f, 0f)
        // A repeat count of 15 gives 16 runs of 600 ms each, so the bell rocks for about 9.6
        // seconds.
        rotationAnim.repeatCount = 15
        rotationAnim.duration = 600
        rotationAnim.start()

        // Updates the colour of buttons
        NotificationData.colourChange.observe(viewLifecycleOwner) { colour ->
            val drawable = dataBind.notificationOpenLink.background as StateListDrawable
            Utils.changeSolidOrStroke(drawable, colour, false)
        }
    }

    companion object {

        const val TAG = "PushNotificationDialog"
        private const val PUSH_TITLE = "PUSH_TITLE"
        private const val PUSH_IMAGE = "PUSH_IMAGE"
        private const val PUSH_DESCRIPTION = "PUSH_DESCRIPTION"
        private const val PUSH_URL = "PUSH_URL"
        private const val PUSH_COMPONENT = "PUSH_COMPONENT"
        private const val PUSH_APP_NAME = "PUSH_APP_NAME"
        /**
         * These companion fields are shared by every dialog instance and live as long as the
         * process. Unlike the arguments bundle, they are not restored with the fragment.
         */
        private var segmentedPush: SegmentedPushResponse? = null
        private var scoreEventResponse: ScoreEventResponse? = null

        @JvmStatic
        fun newInstance(
            title: String,
            image: String,
            description: String,
            url: String,
            component: String?,
            appName: String,
            segmentedPushData: SegmentedPushResponse? = null
        ) = PushNotificationDialog()
            .apply {
                // The plain fields go into the arguments bundle, which the FragmentManager
                // restores when it recreates the fragment. component may be null and is stored
                // as-is.
                arguments = Bundle().apply {
                    putString(PUSH_TITLE, title)
                    putString(PUSH_IMAGE, image)
                    putString(PUSH_DESCRIPTION, description)
                    putString(PUSH_URL, url)
                    putString(PUSH_COMPONENT, component)
                    putString(PUSH_APP_NAME, appName)
                }

                // Cache segmented push data
                segmentedPush = segmentedPushData
            }

        @JvmStatic
        fun newInstanceScoreEvent(
            appName: String,
            scoreEventResponseData: ScoreEventResponse? = null
        ) = PushNotificationDialog()
            .apply {
                // Only the app name is set, so the title falls back to it; segmentedPush is cleared
                // so nothing is left over from an earlier dialog.
                arguments = Bundle().apply {
                    putString(PUSH_APP_NAME, appName)
                }
                segmentedPush = null
                scoreEventResponse = scoreEventResponseData
            }
    }

    /**
     * The callback that PushHandle.linkClickListener implements. It receives the data for
     * whichever button was pressed.
     */
    interface OnOpenLinkClickListener {
        fun onLinkClick(pushNotificationData: PushNotificationData)
    }

    private fun createSegmentedPushButtons(jsonAction: Action) {
        // requireActivity() throws if the fragment is detached. This method is only reached from
        // setupView, after the view has been created.
        val appCompatButton = AppCompatButton(requireActivity())
        appCompatButton.id = View.generateViewId()
        appCompatButton.text = jsonAction.ActionText
        appCompatButton.background = ContextCompat.getDrawable(appCompatButton.context, R.drawable.button_primary)
        appCompatButton.setTextColor(Color.parseColor("#FFFFFF"))
        appCompatButton.isAllCaps = false

        // Set OnClick Listener to trigger the link click callback
        appCompatButton.setOnClickListener {
            // Title, image and description come from the arguments, while URL and component come
            // from the pressed action. Different buttons therefore send different targets with the
            // same text fields.
            val pushNotificationData = PushNotificationData(
                pushTitle = arguments?.getString(PUSH_TITLE).toString(),
                pushImage = arguments?.getString(PUSH_IMAGE).toString(),
                pushDescription = arguments?.getString(PUSH_DESCRIPTION).toString(),
                pushUrl = jsonAction.ActionValue,
                pushComponent = jsonAction.Action
            )
            PushHandle.linkClickListener?.onLinkClick(pushNotificationData)

            this.dismissAllowingStateLoss()
        }

        // Attempt to add button to layout
        try {
            dataBind.dynamicButtons.addView(appCompatButton)
            // The cast assumes dynamicButtons is a LinearLayoutCompat, which gives added children
            // that params type. A weight of 1 on every button makes them share the free space
            // equally, and the 24 px start margin separates each button from the previous one.
            val linearLayoutParams = appCompatButton.layoutParams as LinearLayoutCompat.LayoutParams
            linearLayoutParams.weight = 1F
            linearLayoutParams.marginStart = 24
            appCompatButton.layoutParams = linearLayoutParams

        } catch (exception: Exception) {
            // Failures while adding the button are ignored
        }
    }
}
