package mz.co.ralnerel.mozambique.ui.views.inbox

import com.ralnerel.ralnerel_notification.models.inbox.CtaAction
import com.ralnerel.ralnerel_notification.ui.inbox.InboxNotificationFragment
import mz.co.ralnerel.mozambique.global.AppNavigation
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.Utils

/**
 * Inbox content is taken from Data.inboxData when this fragment is constructed.
 */
class InboxFragment: InboxNotificationFragment(Data.inboxData) {

    /**
     * Do anything once close button is clicked in the InboxFragment.
     */
    override fun closeInboxFragment() {
        // Close Inbox Fragment
        Utils().hideInbox()
    }

    override fun linkActionInboxFragment(action: CtaAction) {

        /**
         * Hide inbox fragment and route to action
         **/

        Utils().hideInbox()
        // The inbox is hidden first, then action.Action and action.Value are passed on unchanged
        // for routing.
        AppNavigation().unknownClicked(action.Action, action.Value)
    }
}
