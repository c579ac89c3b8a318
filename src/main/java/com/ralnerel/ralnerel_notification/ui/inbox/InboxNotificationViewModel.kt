/*
 * Fetches inbox notifications from the server in pages of ten and shares the results through the
 * static InboxRequestData.inboxNotificationResponse, where observers read them.
 * getInboxNotification replaces that shared value with the first page and remembers the date
 * filter. loadMoreNotifications depends on an earlier call to getInboxNotification: it reuses that
 * filter, takes the current list size as the skip, and appends the next page to the same list in
 * place. The status update and delete calls only send ids to the server and ignore the reply.
 */
package com.ralnerel.ralnerel_notification.ui.inbox

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnerel.ralnerel_notification.models.ErrorResponse
import com.ralnerel.ralnerel_notification.models.inbox.InboxNotificationResponse
import com.ralnerel.ralnerel_notification.network.ApiRepo
import com.ralnerel.ralnerel_notification.network.ApiRoute
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import okhttp3.ResponseBody

class InboxNotificationViewModel : ViewModel() {
    /**
     * Set to true when a first-page request starts and set back to false in its callback, whether
     * or not the call succeeded; load-more requests do not touch it.
     */
    var isLoading = MutableLiveData<Boolean>()
    /**
     * These hold the filter from the last getInboxNotification call, so that later pages keep the
     * same date range as the first.
     */
    private var startDate = ""
    private var endDate = ""

    fun getInboxNotification(
        skip: Int,
        startDate: String = "",
        endDate: String = ""
    ) {
        isLoading.value = true
        this.startDate = startDate
        this.endDate = endDate

        val route = ApiRoute.GetInboxNotification(
            skip,
            10,
            InboxRequestData.cultureCode.toString(),
            startDate,
            endDate
        )

        // The inner ApiRepo only builds the request through its apiService, and the outer ApiRepo
        // runs it; the callback gets the parsed body first, followed by three values that this
        // code ignores.
        ApiRepo(route.baseUrl).apiCall(
            ApiRepo(route.baseUrl).apiService.getInboxNotification(
                route.headers, route.queryString
            )
        ) { success: InboxNotificationResponse?, _: Int?, _: ErrorResponse?, _: Boolean? ->
            isLoading.value = false

            // postValue hands the value to the main thread asynchronously, so reading value
            // straight after this call may still return the previous page.
            if (success != null) {
                InboxRequestData.inboxNotificationResponse.postValue(success)
            } else {
                // A failed call posts null, so observers see an empty inbox instead of the earlier
                // rows.
                InboxRequestData.inboxNotificationResponse.postValue(null)
            }
        }
    }

    fun loadMoreNotifications(
        loadMore: ProgressBar,
        adapter: InboxNotificationAdapter?
    ) {
        // The spinner is hidden again in the callback whether the call succeeds or fails.
        loadMore.visibility = View.VISIBLE

        // Skip is the number of rows already loaded, take is 10, with the last date filter.
        val route = ApiRoute.GetInboxNotification(
            InboxRequestData.inboxNotificationResponse.value?.notifications?.size ?: 0,
            10,
            InboxRequestData.cultureCode.toString(),
            startDate,
            endDate
        )

        ApiRepo(route.baseUrl).apiCall(
            ApiRepo(route.baseUrl).apiService.getInboxNotification(
                route.headers, route.queryString
            )
        ) { success: InboxNotificationResponse?, _: Int?, _: ErrorResponse?, _: Boolean? ->
            loadMore.visibility = View.GONE

            if (success != null) {
                // This is the same list object that the LiveData holds, so adding to it does not
                // notify LiveData observers; the adapter is told directly instead.
                val currentNotifications =
                    InboxRequestData.inboxNotificationResponse.value?.notifications
                val newNotifications = success.notifications

                // With 10 rows loaded, the first new row lands at index 10, the list grows to 11,
                // and position 10 is reported.
                newNotifications.forEach { notification ->
                    currentNotifications?.add(notification)
                    // The position passed is the index just filled, the list size after the add
                    // minus one.
                    adapter?.notifyItemInserted(
                        (InboxRequestData.inboxNotificationResponse.value?.notifications?.size
                            ?: 0) - 1
                    )
                }
            }
        }
    }

    /**
     * Only the server is updated here; the shared list and inboxCounter are left as they are.
     */
    fun updateInboxNotificationStatus(
        notificationIds: ArrayList<Int>,
        isRead: Boolean
    ) {
        val route = ApiRoute.UpdateInboxNotification(isRead, notificationIds)

        ApiRepo(route.baseUrl).apiCall(
            ApiRepo(route.baseUrl).apiService.updateInboxNotificationStatus(
                route.headers, route.body!!, route.queryString
            )
        ) { _: ResponseBody?, _: Int?, _: ErrorResponse?, _: Boolean? -> }
    }

    fun updateAllInboxNotificationStatus(route: ApiRoute.UpdateAllInboxNotification) {
    }

    /**
     * The reply is discarded, so removing the rows from the shared list is left to the caller.
     */
    fun deleteInboxNotification(notificationIds: ArrayList<Int>) {
        val route = ApiRoute.DeleteInboxNotification(notificationIds)

        ApiRepo(route.baseUrl).apiCall(
            ApiRepo(route.baseUrl).apiService.deleteInboxNotification(
                route.headers, route.body!!
            )
        ) { _: ResponseBody?, _: Int?, _: ErrorResponse?, _: Boolean? -> }
    }

}
