/*
 * Shows a popup that cannot be cancelled and that describes a match score event. It has a headline
 * naming the scoring team and the event, and a body with both teams and scores built from an HTML
 * string resource. The factory methods put the app name in the arguments and set a score event
 * held in the companion object, which every instance shares. The view is inflated in onCreateView
 * and filled in onViewCreated, and in onStart the window is sized and given a translucent inset
 * background. Both buttons dismiss the dialog, a bell icon wobbles, and the open-link button's
 * fill follows a shared colour LiveData.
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
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralnerel.ralnerel_notification.NotificationData
import com.ralnerel.ralnerel_notification.R
import com.ralnerel.ralnerel_notification.ScoreEventResponse
import com.ralnerel.ralnerel_notification.databinding.NotificationScoreEventPopupBinding
import com.ralnerel.ralnerel_notification.models.PushNotificationData
import com.ralnerel.ralnerel_notification.models.SegmentedPushResponse
import com.ralnerel.ralnerel_notification.utils.Utils
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.CaseFormat
import java.util.Locale

class ScoreEventNotificationDialog : DialogFragment() {

    interface OnOpenLinkClickListener {
        fun onLinkClick(pushNotificationData: PushNotificationData)
    }

    companion object {
        const val TAG = "ScoreEventNotificationDialog"
        private const val PUSH_APP_NAME = "PUSH_APP_NAME"
        /**
         * Kept in the companion rather than in the arguments, so a dialog the framework recreates
         * shows whatever the latest factory call set; when it is null, setupView leaves the title
         * and body untouched.
         */
        private var scoreEventResponse: ScoreEventResponse?= null

        @JvmStatic
        fun newInstance(appName: String, segmentedPushData: SegmentedPushResponse?=null) =
            ScoreEventNotificationDialog().apply {
                arguments = Bundle().apply {
                    putString(PUSH_APP_NAME, appName)
                }
                // No score event comes with this one, so an earlier dialog's is not shown.
                scoreEventResponse = null
            }


        @JvmStatic
        fun newInstanceScoreEvent(appName: String, scoreEventResponseData: ScoreEventResponse?=null) =
            ScoreEventNotificationDialog().apply {
                arguments = Bundle().apply {
                    putString(PUSH_APP_NAME, appName)
                    // This sets the companion field, not the bundle; only the app name goes into
                    // the arguments.
                    scoreEventResponse = scoreEventResponseData
                }
            }
    }

    private lateinit var dataBind: NotificationScoreEventPopupBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With a null parent the root's XML layout params are dropped, which is why onStart sizes
        // the window itself.
        dataBind =
            DataBindingUtil.inflate(inflater, R.layout.notification_score_event_popup, null, false)

        return dataBind.root
    }


    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Back presses and outside touches do not close the dialog, so the two buttons are the
            // only way out.
            setCancelable(false)
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                // Insets of 20 px on the left and right keep the full-width window off the screen
                // edges, and CC is the alpha of an about 80% opaque black.
                setBackgroundDrawable(
                    InsetDrawable(
                        ColorDrawable(
                            Color.parseColor("#CC000000")
                        ), 20, 0, 20, 0
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Matches ignore case, so "goal" gives "scored a Goal"; an unknown type gives an empty phrase,
     * and a title built with it is just the team name and a trailing space.
     */
    private fun getEventName(notificationType: String): String {
        var outputValue = ""
        if (notificationType.equals("Goal", ignoreCase = true)) {
            outputValue = "scored a Goal"
        }else if (notificationType.equals("EventStart", ignoreCase = true)) {
            outputValue = "Match has started"
        } else if (notificationType.equals("HalfTime", ignoreCase = true)) {
            outputValue = "Half Time"
        } else if (notificationType.equals("EventEnd", ignoreCase = true)) {
            outputValue = "Match has ended"
        } else if (notificationType.equals("Set", ignoreCase = true)) {
            outputValue = "won a Set"
        } else if (notificationType.equals("Try", ignoreCase = true)) {
            outputValue = "Scored a Try"
        } else if (notificationType.equals("Conversion", ignoreCase = true)) {
            outputValue = "Scored a Conversion"
        } else if (notificationType.equals("DropKick", ignoreCase = true)) {
            outputValue = "Scored a Drop Kick"
        } else if (notificationType.equals("Penalty", ignoreCase = true)) {
            outputValue = "awarded a Penalty"
        } else if (notificationType.equals("YellowCard", ignoreCase = true)) {
            outputValue = "received a Yellow Card"
        } else if (notificationType.equals("RedCard", ignoreCase = true)) {
            outputValue = "received a Red Card"
        }

        return outputValue
    }

    // Turns hyphenated lower-case team ids into space-separated capitalised names
    private fun cleanUpTeamNames (team:String): String{
        // Example: "manchester-united" becomes "manchester -united", and CaseFormat then splits it
        // at the hyphen and capitalises each part, giving "Manchester United".
        var cleanedTeamName = team.replace("-", " -")

        cleanedTeamName =
        CaseFormat.LOWER_HYPHEN.to(CaseFormat.UPPER_CAMEL, cleanedTeamName)

        return cleanedTeamName
    }

    private fun setupView() {
        scoreEventResponse?.let {
            // scoringTeam is compared to home and away ignoring case; any other value leaves only
            // the event phrase, e.g. "EventStart" gives "Match has started".
            dataBind.notificationTitle.text = if(it.scoringTeam.lowercase(Locale.ROOT)=="Home".lowercase(Locale.ROOT)){
                cleanUpTeamNames(it.homeTeam) + " "+getEventName(it.notificationType)
            }else if(it.scoringTeam.lowercase(Locale.ROOT)=="Away".lowercase(Locale.ROOT)) {
                cleanUpTeamNames(it.awayTeam) + " " + getEventName(it.notificationType)
            } else{
                getEventName(it.notificationType)
            }
            // The four format arguments go in this order: home name, home score, away name, away
            // score. Legacy-mode fromHtml renders the resource's markup as styled text.
            dataBind.notificationBody.text =
                HtmlCompat.fromHtml(
                    getString(
                        R.string.score_event_body,
                        cleanUpTeamNames(it.homeTeam),
                        it.homeTeamScore,
                        cleanUpTeamNames(it.awayTeam),
                        it.awayTeamScore
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )


        }
        // Like the close button, this click only dismisses the dialog.
        dataBind.notificationOpenLink.setOnClickListener {
            // Allowing state loss lets the dismissal go through even after the host's state has
            // been saved.
            dismissAllowingStateLoss()

        }


        dataBind.notificationClose.setOnClickListener {
            dismissAllowingStateLoss()
        }


        // The keyframes 0, 8, 0, 8, 0 degrees give two wobbles per 600 ms run, and repeatCount 15
        // means 16 runs, about 9.6 s in all.
        val objectAnimator = ObjectAnimator.ofFloat(
            dataBind.notificationBell,
            "rotation", 0f, 8f, 0f, 8f, 0f
        )
        objectAnimator.repeatCount = 15
        objectAnimator.duration = 600
        objectAnimator.start()

        // Tied to the view lifecycle, so updates stop once the view is destroyed; the button's
        // background must be a StateListDrawable for the cast to succeed.
        NotificationData.colourChange.observe(viewLifecycleOwner) {
            val stateListDrawable =
                dataBind.notificationOpenLink.background as StateListDrawable

            Utils.changeSolidOrStroke(stateListDrawable, it, forStroke = false)
        }
    }

}
