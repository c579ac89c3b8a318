/*
 * Shows a notification inbox as a swipeable, selectable list and leaves closing and link handling
 * to subclasses. The rows come from the shared InboxRequestData.inboxNotificationResponse
 * LiveData. Its observer hands each new value to the adapter. User actions change that shared list
 * in place, adjust InboxRequestData.inboxCounter, notify the adapter, and then call the view model
 * for status or delete requests. Selection state is split across notificationIds, lockSwipe and
 * the adapter's static longClickActive and longClickCount flags, and these must be changed
 * together.
 */
package com.ralnerel.ralnerel_notification.ui.inbox

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.PushHandle
import com.ralnerel.ralnerel_notification.R
import com.ralnerel.ralnerel_notification.databinding.FragmentInboxNotificationBinding
import com.ralnerel.ralnerel_notification.models.inbox.CtaAction
import com.ralnerel.ralnerel_notification.ui.dialogs.ActionDialog
import com.ralnerel.ralnerel_notification.ui.dialogs.DialogFilter
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.ralnerel.ralnerel_notification.utils.InboxRequestDataObject

/**
 * The constructor argument is only stored into InboxRequestData in onCreate. The listener
 * interfaces route row clicks, link clicks, load-more and filter results back into this class.
 */
abstract class InboxNotificationFragment(private val inboxRequestDataObject: InboxRequestDataObject) :
    Fragment(), InboxNotificationAdapter.OnItemListener, ActionDialog.ActionListener,
    DialogFilter.OnItemFilterListener {

    /**
     * One Paint is reused for every swipe frame, and its colour is set again before each
     * background is drawn.
     */
    private val paint = Paint()

    /**
     * Stays null until onViewCreated builds it, which is why later calls use safe calls on it.
     */
    private var inboxNotificationAdapter: InboxNotificationAdapter? = null

    private lateinit var viewModel: InboxNotificationViewModel
    /**
     * Ids of the rows picked in multi-select mode. A null id is stored as 0, and remove drops only
     * the first matching entry.
     */
    private var notificationIds = ArrayList<Int>()
    /**
     * True while any row is selected; swipe callbacks then neither act nor draw.
     */
    private var lockSwipe = false

    abstract fun closeInboxFragment()

    abstract fun linkActionInboxFragment(action: CtaAction)

    /**
     * Set in onCreateView, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binder: FragmentInboxNotificationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binder = FragmentInboxNotificationBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the view model survives view recreation but not removal of
        // the fragment.
        viewModel = ViewModelProvider(this)[InboxNotificationViewModel::class.java]

        binder.inboxViewModel = viewModel

        // Ties data-binding observers to the view's lifecycle, so they stop when the view is
        // destroyed even if the fragment lives on.
        binder.lifecycleOwner = viewLifecycleOwner

        return binder.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView and onViewCreated, so the request data is in place
        // before the view model is created or any observer reads InboxRequestData.
        InboxRequestData().setInboxRequestData(inboxRequestDataObject)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.inboxClose.setOnClickListener { closeInboxFragment() }
        inboxNotificationAdapter = InboxNotificationAdapter(this@InboxNotificationFragment)

        binder.inboxNotificationRecyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = inboxNotificationAdapter
            itemAnimator = null
        }

        // When the refresh flag turns true, page 0 is requested and the flag is posted back to
        // false. The false value reaches this observer again and does nothing, so each trigger
        // loads only once.
        PushHandle.refreshContent.observe(viewLifecycleOwner) { refreshContent ->
            if (refreshContent) {
                viewModel.getInboxNotification(0)
            }
            if (refreshContent) PushHandle.refreshContent.postValue(false)
        }

        // Every emission stops the pull-to-refresh spinner, whether the load produced rows or not.
        InboxRequestData.inboxNotificationResponse.observe(viewLifecycleOwner) {
            binder.swipeContainer.isRefreshing = false
            if (it != null && it.notifications.size > 0) {
                inboxNotificationAdapter?.submitList(null)
                inboxNotificationAdapter?.submitList(it.notifications)
                binder.noNotification.visibility = View.GONE
            } else {
                inboxNotificationAdapter?.submitList(null)
                binder.noNotification.visibility = View.VISIBLE
            }
        }

        addSwipeToItems()

        // The progress bar and refresh spinner take the active colour, which must be a string
        // Color.parseColor accepts, such as "#RRGGBB".
        binder.inboxProgressBar.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.parseColor(InboxRequestData.activeColour.value),
                BlendModeCompat.SRC_ATOP
            )

        binder.swipeContainer.setColorSchemeColors(Color.parseColor(InboxRequestData.activeColour.value))
        // Pull-to-refresh reloads page 0 without dates and resets the shared filter to the last 30
        // days. The filter dot is hidden because no filter is applied any more.
        binder.swipeContainer.setOnRefreshListener {
            viewModel.getInboxNotification(0)
            DialogFilter.filterType = DialogFilter.FilterType.LAST30DAYS
            binder.filterDotContainer.visibility = View.GONE
        }

        // Select-all is reset first, because handleMultiSelect ends selection mode for every row.
        binder.inboxMarkAsReadSelected.setOnClickListener {
            binder.inboxSelectAll.isSelected = false
            handleMultiSelect(false)
        }

        binder.inboxDeleteSelected.setOnClickListener {
            binder.inboxSelectAll.isSelected = false
            handleMultiSelect(true)
        }

        binder.inboxFilter.setOnClickListener {
            DialogFilter.newInstance(this@InboxNotificationFragment)
                .show(requireActivity().supportFragmentManager, DialogFilter::class.java.simpleName)
        }

        // The view's selected state works as a toggle, and its new value decides whether every row
        // is picked or every pick is cleared.
        binder.inboxSelectAll.setOnClickListener {
            it.isSelected = !it.isSelected
            handleAllSelection(it.isSelected)
        }
    }

    /**
     * Only the id and isRead reach the view model; the two selection flags do not affect the
     * result.
     */
    override fun onItemClick(
        notificationId: Int,
        isLongClickSelected: Boolean,
        isSelected: Boolean,
        isRead: Boolean
    ) {
        viewModel.updateInboxNotificationStatus(ArrayList(listOf(notificationId)), isRead)
    }

    /**
     * Finds the row by id in the shared list and acts on it in place. A delete removes it, and a
     * mark toggles or sets its read state. fromMulti means the batch request was already sent by
     * handleMultiSelect, so only local state changes here. fromSwipe picks a full rebind.
     */
    override fun onItemMenuClick(
        isDelete: Boolean, notificationId: Int, fromSwipe: Boolean, fromMulti: Boolean
    ) {

        val item =
            InboxRequestData.inboxNotificationResponse.value?.notifications?.firstOrNull { it?.notificationId == notificationId }
        val position =
            InboxRequestData.inboxNotificationResponse.value?.notifications?.indexOf(
                item
            )

        // A delete needs the row to exist, because item!! throws when no row has this id. Removing
        // an unread row lowers the unread counter by one.
        if (isDelete) {
            if (!item!!.isRead) {
                InboxRequestData.inboxCounter.value = InboxRequestData.inboxCounter.value?.minus(1)
            }
            // position falls back to 0 only when the list itself is missing.
            InboxRequestData.inboxNotificationResponse.value?.notifications?.removeAt(
                position ?: 0
            )
            binder.inboxNotificationRecyclerview.adapter?.notifyItemRemoved(position ?: 0)

            // Single deletes send their own request, while batch deletes skip it here.
            if (!fromMulti) {
                viewModel.deleteInboxNotification(ArrayList(listOf(notificationId)))
            }

        } else {

            // A batch mark always ends as read, so the counter drops only for rows that were
            // unread before.
            if (fromMulti) {
                if (!item!!.isRead) {
                    InboxRequestData.inboxCounter.value =
                        InboxRequestData.inboxCounter.value?.minus(1)
                }
            }

            // Outside batch mode the state flips. Example: an unread row swiped right becomes
            // read, the counter goes from 5 to 4, and a status update with true is sent for that
            // id.
            item?.isRead = if (fromMulti) true else !item?.isRead!!
            // A swipe rebinds every row, and other paths rebind only the changed position.
            if (fromSwipe && !fromMulti) {
                inboxNotificationAdapter?.notifyDataSetChanged()
            } else {
                inboxNotificationAdapter?.notifyItemChanged(position ?: 0)
            }

            if (!fromMulti) {
                if (item?.isRead == true) {
                    InboxRequestData.inboxCounter.value =
                        InboxRequestData.inboxCounter.value?.minus(1)
                } else {
                    InboxRequestData.inboxCounter.value =
                        InboxRequestData.inboxCounter.value?.plus(1)
                }
                viewModel.updateInboxNotificationStatus(
                    ArrayList(listOf(item?.notificationId ?: 0)), item?.isRead ?: false
                )
            }

        }

    }

    /**
     * Keeps notificationIds in step with each long-press toggle. The action menu, the adapter's
     * longClickActive flag and lockSwipe all follow whether any id remains.
     */
    override fun onItemLongPress(notificationId: Int?, notificationSelected: Boolean) {
        if (notificationSelected) {
            notificationIds.add(notificationId ?: 0)
        } else {
            notificationIds.remove(notificationId ?: 0)
        }

        val showMenu = notificationIds.size > 0
        InboxNotificationAdapter.longClickActive = showMenu
        lockSwipe = showMenu
        showMenu(showMenu)
    }

    override fun onLinkClick(ctaAction: CtaAction) {
        linkActionInboxFragment(ctaAction)
    }

    /**
     * The batch request goes out first with the full id list. Each id is then replayed through
     * onItemMenuClick with fromMulti, so the list and counter update locally without per-row
     * requests. Example: ids [3, 7] with delete send one delete for both and remove both rows.
     * Afterwards every row is unselected, the adapter flags reset, swiping unlocks and the menu
     * hides.
     */
    private fun handleMultiSelect(isDelete: Boolean) {
        if (isDelete) {
            viewModel.deleteInboxNotification(notificationIds)
        } else {
            viewModel.updateInboxNotificationStatus(notificationIds, true)
        }

        notificationIds.forEach {
            onItemMenuClick(isDelete, it, fromSwipe = false, fromMulti = true)
        }

        InboxRequestData.inboxNotificationResponse.value?.notifications?.forEach { it?.selected = false }
        InboxNotificationAdapter.longClickCount = 0
        InboxNotificationAdapter.longClickActive = false
        lockSwipe = false
        showMenu(false)
        notificationIds.clear()
    }

    private fun showMenu(shouldShowMenu: Boolean) {
        val visibility = if (shouldShowMenu) View.VISIBLE else View.GONE
        binder.inboxMarkAsReadSelected.visibility = visibility
        binder.inboxDeleteSelected.visibility = visibility
        binder.inboxSelectAll.visibility = visibility
    }

    /**
     * Rebuilds notificationIds from the whole shared list when selecting all, and leaves it empty
     * when deselecting. The adapter's longClickCount becomes the item count or 0 to match.
     */
    private fun handleAllSelection(selectAll: Boolean) {
        notificationIds.clear()
        InboxRequestData.inboxNotificationResponse.value?.notifications?.forEachIndexed { index, notificationEvent ->
            notificationEvent?.selected = selectAll
            InboxRequestData.inboxNotificationResponse.value!!.notifications[index] =
                notificationEvent
            if (selectAll) {
                notificationIds.add(notificationEvent?.notificationId ?: 0)
            }
        }

        showMenu(selectAll)

        InboxNotificationAdapter.longClickActive = selectAll
        InboxNotificationAdapter.longClickCount =
            if (selectAll) inboxNotificationAdapter?.itemCount ?: 0 else 0

        // Every row is rebound so its selected look matches. The adapter must exist here because
        // of the !!.
        inboxNotificationAdapter?.notifyItemRangeChanged(0, inboxNotificationAdapter!!.itemCount)
    }

    //region swipe actions
    private fun addSwipeToItems() {
        // No drag directions and swipes both ways, so rows can only be swiped, never reordered.
        val swipeCallback = object : ItemTouchHelper.SimpleCallback(
            0, LEFT or RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {

                // Moves never happen because drag is disabled, so false is returned.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // While a selection is active the swipe is ignored, and the shared list and
                // counters stay unchanged.
                if (!lockSwipe) {
                    // The adapter position indexes the shared list directly, so the adapter rows
                    // must be in the same order as that list.
                    val position = viewHolder.adapterPosition
                    val item =
                        InboxRequestData.inboxNotificationResponse.value!!.notifications[position]

                    when (direction) {
                        // A left swipe deletes the row and a right swipe toggles its read state.
                        // The swipe flag on the right makes onItemMenuClick rebind every row.
                        LEFT -> onItemMenuClick(
                            isDelete = true, notificationId = item?.notificationId
                                ?: 0
                        )

                        RIGHT -> onItemMenuClick(
                            isDelete = false, item?.notificationId ?: 0, true
                        )

                        else -> {}
                    }
                }
            }

            // react when an item is swiped have more than some threshold defined
            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                // A row counts as swiped once it travels 30% of its width; on a 1080 px wide row
                // that is 324 px.
                return 0.3f
            }

            override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                // Only used for drags, which this callback never starts.
                return 0.3f
            }

            // here sets escape velocity to be defined for the swipe movement
            override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
                // The fling speed a swipe needs to complete without reaching the threshold; the
                // platform default, so a slight flick does not complete it.
                return defaultValue
            }

            // Long presses are left to the adapter for multi-select instead of starting a drag.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            // custom on draw for swipe movements
            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                // When locked, nothing is drawn and super is not called, so the row is not
                // translated with the finger.
                if (!lockSwipe) {
                    // declare some variables
                    val position = viewHolder.adapterPosition
                    var icon: Bitmap
                    val itemView = viewHolder.itemView
                    val height = itemView.bottom.toFloat() - itemView.top.toFloat()
                    val width = height / 3

                    // draw only while the item is being swiped
                    if (actionState == ACTION_STATE_SWIPE) {
                        // if swipe right
                        if (dX > 0) {
                            // A right swipe paints the active colour from the row's left edge to
                            // dX, with green used when no colour is set.
                            paint.color = Color.parseColor(
                                InboxRequestData.activeColour.value ?: "#00A826"
                            )
                            // draw rectangle background of swipe action
                            val background = RectF(
                                itemView.left.toFloat(),
                                itemView.top.toFloat(),
                                dX,
                                itemView.bottom.toFloat()
                            )
                            c.drawRect(background, paint)
                            // The icon shows the action the swipe will take: read rows offer
                            // mark-as-unread and unread rows offer mark-as-read.
                            icon = if (InboxRequestData.inboxNotificationResponse.value?.notifications?.get(
                                    position
                                )?.isRead == true
                            ) {
                                AppCompatResources.getDrawable(
                                    requireContext(), R.drawable.ic_mark_as_unread
                                )!!.toBitmap()
                            } else {
                                AppCompatResources.getDrawable(
                                    requireContext(), R.drawable.ic_mark_as_read
                                )!!.toBitmap()
                            }
                            // Fixed pixel offsets place a 70 by 60 px icon 30 px in from the left
                            // and 50 px below the row top.
                            val iconDest = RectF(
                                itemView.left.toFloat() + 30f,
                                itemView.top.toFloat() + 50f,
                                itemView.left.toFloat() + 100f,
                                itemView.top.toFloat() + 110f
                            )
                            c.drawBitmap(icon, null, iconDest, paint)
                        } else {
                            // On a left swipe dX is negative, so the red band runs from right plus
                            // dX to the right edge. Example: right 1080 and dX -200 give 880 to
                            // 1080.
                            paint.color = ContextCompat.getColor(requireContext(), R.color.red)
                            val background = RectF(
                                itemView.right + dX,
                                itemView.top.toFloat(),
                                itemView.right.toFloat(),
                                itemView.bottom.toFloat()
                            )
                            c.drawRect(background, paint)
                            icon = AppCompatResources.getDrawable(
                                requireContext(), R.drawable.ic_delete
                            )!!.toBitmap()
                            // The delete icon is 54 by 60 px and sits 30 px in from the right
                            // edge.
                            val iconDest = RectF(
                                itemView.right.toFloat() - 84f,
                                itemView.top.toFloat() + 50f,
                                itemView.right.toFloat() - 30f,
                                itemView.top.toFloat() + 110f
                            )
                            c.drawBitmap(icon, null, iconDest, paint)
                        }
                    }
                    // The base class moves the row by dX after the background is drawn beneath it.
                    super.onChildDraw(
                        c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
                    )
                }
            }
        }
        // Attaching binds the callback to the inbox list, so swipes on its rows reach onSwiped and
        // onChildDraw.
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(binder.inboxNotificationRecyclerview)
    }

    override fun actionClick(dialogFragment: DialogFragment, isCloseButton: Boolean) {

    }

    /**
     * Paging is handed to the view model along with the progress bar and adapter it works on.
     */
    override fun onLoadMore() {
        viewModel.loadMoreNotifications(binder.inboxProgressBar, inboxNotificationAdapter)
    }

    /**
     * A filter result reloads page 0 with its dates, using empty strings when a date is null. The
     * dot shows whether a filter is active.
     */
    override fun onItemFilterSubmit(isFilterApplied: Boolean, startDate: String?, endDate: String?) {
        viewModel.getInboxNotification(0, startDate ?: "", endDate ?: "")
        if (isFilterApplied) {
            binder.filterDotContainer.visibility = View.VISIBLE
        } else {
            binder.filterDotContainer.visibility = View.GONE
        }
    }

    interface ApiFailure {
        /**
         * Resets the current screen's inbox views after a failed request: it hides the loader,
         * shows the invalid-authorization text in the empty-state view and stops the refresh
         * spinner. Any exception, including a missing view hitting !!, is caught and ignored, so
         * the method just ends early.
         */
        fun failed() {
            GetCurrentContext.context?.apply {
                try {
                    findViewById<ConstraintLayout>(R.id.loaderContainer)?.visibility = View.GONE
                    val noNotification = findViewById<AppCompatTextView>(R.id.noNotification)!!
                    noNotification.visibility = View.VISIBLE
                    noNotification.text =
                        getString(R.string.synapse_invalid_authorization_header)
                    findViewById<SwipeRefreshLayout>(R.id.swipe_container)!!.isRefreshing = false
                } catch (_: Exception) {
                }
            }
        }
    }
//endregion
}
