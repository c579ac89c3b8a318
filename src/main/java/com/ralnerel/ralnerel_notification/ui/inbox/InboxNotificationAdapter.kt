/*
 * Shows inbox notifications as RecyclerView rows, diffed by notification ID, and reports row
 * actions to an OnItemListener supplied by the host. The open-row index and the long-press
 * selection count live in the companion object, so every adapter instance shares them and they
 * survive rebinding. Clicks change that state and then call notifyItemChanged, so onBindViewHolder
 * redraws the affected rows from it. Binding reads shared values from InboxRequestData (the total
 * for paging, the brand colour, the app flag) and needs GetCurrentContext.context to be non-null.
 */
package com.ralnerel.ralnerel_notification.ui.inbox

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralnerel.ralnerel_notification.GetCurrentContext
import com.ralnerel.ralnerel_notification.R
import com.ralnerel.ralnerel_notification.databinding.RecyclerInboxItemBinding
import com.ralnerel.ralnerel_notification.models.inbox.CtaAction
import com.ralnerel.ralnerel_notification.models.inbox.NotificationEvent
import com.ralnerel.ralnerel_notification.utils.DateFormat
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.ralnerel.ralnerel_notification.utils.Utils
import com.ralnerel.ralnerel_notification.utils.getDp
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * The companion doubles as the DiffUtil callback given to ListAdapter, so submitted lists are
 * diffed by notification ID.
 */
class InboxNotificationAdapter(private val onItemClickListener: OnItemListener) :
    ListAdapter<NotificationEvent, InboxNotificationAdapter.InboxViewHolder>(
        Companion
    ) {

    companion object : DiffUtil.ItemCallback<NotificationEvent>() {
        /**
         * Adapter position of the expanded row; -1 means no row is open. Only handleOpenState
         * changes it.
         */
        var oldOpenItem: Int = -1
        /**
         * This adapter only reads this flag; together with a positive longClickCount it makes
         * clicks select or unselect rows instead of opening them.
         */
        var longClickActive: Boolean = false
        /**
         * Number of rows marked through long press or selection clicks; it goes up on select and
         * down on unselect.
         */
        var longClickCount = 0

        /**
         * IDs are compared as strings, so events with equal notificationId values are treated as
         * the same row.
         */
        override fun areItemsTheSame(
            oldItem: NotificationEvent,
            newItem: NotificationEvent
        ): Boolean =
            oldItem.notificationId.toString() == newItem.notificationId.toString()


        /**
         * Contents are judged by ID alone, so a kept item counts as unchanged in a submitted list;
         * in-place changes such as read state or expansion are redrawn through notifyItemChanged
         * instead.
         */
        override fun areContentsTheSame(
            oldItem: NotificationEvent,
            newItem: NotificationEvent
        ): Boolean =
            oldItem.notificationId.toString() == newItem.notificationId.toString()

    }

    class InboxViewHolder(val binding: RecyclerInboxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** The unread colour observer of the item this holder shows, removed when it is rebound. */
        var colourObserver: Observer<String>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val binding =
            RecyclerInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return InboxViewHolder(binding)

    }


    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val currentItem = getItem(position)

        // Paging trigger: with a total of 45 and 20 rows held, binding position 19 calls
        // onLoadMore; once 45 rows are held it calls nothing. A missing response counts as total
        // 0.
        if (position == itemCount - 1) {
            // load more data here
            if ((InboxRequestData.inboxNotificationResponse.value?.total ?: 0) > itemCount) {
                onItemClickListener.onLoadMore()
            }
        }


        // A row is expanded only when its position equals the shared oldOpenItem, and only then is
        // its body shown.
        holder.itemView.isSelected = oldOpenItem == position

        holder.binding.inboxBodyContainer.visibility =
            if (holder.itemView.isSelected) View.VISIBLE else View.GONE
        // data bind the items
        holder.binding.inboxTitle.maxLines = if (!currentItem.isRead) 10 else 1
        holder.binding.inboxTitle.text = currentItem.messageHeader
        // The body below drops each run from a brace up to the first double closing brace, so "Hi
        // {{name}}!" becomes "Hi !", then removes empty paragraphs before parsing the HTML.
        holder.binding.inboxDate.text = DateFormat().format(currentItem.notificationDate)
        // Strip {...}} placeholders and empty paragraphs from the body
        holder.binding.inboxTitleDetails.text =
            HtmlCompat.fromHtml(
                currentItem.messageBody.replace("\\{[^\\}]*\\}\\}".toRegex(), "").trim()
                    .replace("<p>&nbsp;</p>", ""), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // Use jpc icon placeholder if jpc app, otherwise load ralnerel placeholder
        val placeHolderId: Int = if (InboxRequestData.isForJPC == true) {
            // Chosen only when isForJPC is exactly true; false or null fall to the default icon.
            R.drawable.ic_notification_default_jpc
        } else {
            R.drawable.ic_notification_default
        }

        // The placeholder shows while the icon loads and stays if the load fails.
        Picasso.get().load(Utils().getFullUrl(currentItem.notificationIcon)).noFade()
            .placeholder(placeHolderId).error(placeHolderId).into(holder.binding.inboxImage)

        // A null or blank URL hides the body image; otherwise the image becomes visible only after
        // Picasso reports success, and it is hidden on error.
        if (currentItem.imageURL.isNullOrBlank()) {
            holder.binding.inboxBodyImage.visibility = View.GONE
        } else {
            Picasso.get()
                .load(Utils().getFullUrl(currentItem.imageURL))
                .into(holder.binding.inboxBodyImage, object : Callback {
                    override fun onSuccess() {
                        holder.binding.inboxBodyImage.visibility = View.VISIBLE

                    }

                    override fun onError(e: Exception) {
                        holder.binding.inboxBodyImage.visibility = View.GONE

                    }
                })

        }

        // Removes the observer left by the item this holder showed before, so a recycled row that
        // now shows a read item is not repainted by an old subscription.
        holder.colourObserver?.let { InboxRequestData.activeColour.removeObserver(it) }
        holder.colourObserver = null
        // If read, use white backgrounds and the body text colour for the date
        if (currentItem.isRead) {
            // Read rows use fixed colours: white background, white badge and the body text colour
            // for the date.
            holder.binding.inboxContainer.setBackgroundColor(
                ContextCompat.getColor(
                    GetCurrentContext.context!!, R.color.colorWhite
                )
            )
            holder.binding.inboxDate.setTextColor(
                ContextCompat.getColor(
                    GetCurrentContext.context!!, R.color.ralnerel_body_text_color
                )
            )
            holder.binding.inboxUnreadBadge.setCardBackgroundColor(
                ContextCompat.getColor(GetCurrentContext.context!!, R.color.colorWhite)
            )

        } else {   // If unread, use a grey background and the brand colour for date and badge
            // Unread rows get a grey background, while the date and badge follow activeColour
            // through an observer that repaints them on each change.
            holder.binding.inboxContainer.setBackgroundColor(
                ContextCompat.getColor(
                    GetCurrentContext.context!!,
                    R.color.colorLightGrey
                )
            )
            // Each emitted string must be a colour that Color.parseColor accepts, such as
            // "#00A826". The observer is stored so the next bind of this holder can remove it.
            holder.colourObserver = Observer<String> { color ->
                holder.binding.inboxDate.setTextColor(Color.parseColor(color))
                holder.binding.inboxUnreadBadge.setCardBackgroundColor(Color.parseColor(color))

            }.also { InboxRequestData.activeColour.observe(GetCurrentContext.context!!, it) }
        }

        // Only the rows whose item is selected show the icon.
        if (longClickActive && longClickCount > 0 && currentItem.selected) {
            holder.binding.inboxSelectedIcon.visibility = View.VISIBLE
        } else
            holder.binding.inboxSelectedIcon.visibility = View.GONE


        val adapter = this

        // Setting the openItem for the notification item to expand and be viewed
        holder.itemView.setOnClickListener {
            // The holder's position now, which inserts or removals since the bind may have moved
            val position = holder.bindingAdapterPosition
            // Clicks on a row that is no longer in the adapter are ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // while long click selection is active, clicks toggle the item's selection
            if (longClickActive && longClickCount > 0) {
                // Selection state is read from the icon's visibility, which the bind sets from the
                // item's selected flag.
                val isIconVisible: Boolean =
                    holder.binding.inboxSelectedIcon.visibility == View.VISIBLE

                // Unselecting reports false and lowers the count, while selecting reports the
                // default true and raises it, so the host's selection and longClickCount move
                // together.
                if (isIconVisible) {   // Unselect from long click
                    holder.binding.inboxSelectedIcon.visibility = View.GONE
                    currentItem.selected = false
                    onItemClickListener.onItemLongPress(currentItem.notificationId, false)
                    longClickCount--
                } else {     // Select item
                    if (!isIconVisible) {  // Select the item for deletion

                        holder.binding.inboxSelectedIcon.visibility = View.VISIBLE
                        currentItem.selected = true

                        onItemClickListener.onItemLongPress(currentItem.notificationId)
                        longClickCount++
                    }

                }

            } else {

                // if notification is unread, change the read status from here so ui is changed automatically
                if (!getItem(position).isRead) {
                    // Marks the item read in place, lowers the unread counter by one (a null
                    // counter stays null) and tells the listener; the row is then redrawn through
                    // handleOpenState.
                    getItem(position).isRead = true
                    InboxRequestData.inboxCounter.value =
                        InboxRequestData.inboxCounter.value?.minus(1)
                    onItemClickListener.onItemClick(
                        currentItem.notificationId,
                        false,
                        false,
                        getItem(position).isRead
                    )

                }

                // Clicking the open row collapses it; clicking any other row opens that row and
                // closes the previous one.
                val isOpen: Boolean = position == oldOpenItem

                if (isOpen)
                    handleOpenState(-1)
                else
                    handleOpenState(position)

            }
        }

        holder.binding.inboxMore.setOnClickListener {

            val wrapper: Context = ContextThemeWrapper(GetCurrentContext.context, R.style.PopupMenu)
            val popupMenu = PopupMenu(wrapper, holder.binding.inboxMore)

            popupMenu.inflate(R.menu.inbox_menu)
            // setForceShowIcon exists only from API 29; on older versions the menu may show
            // without icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu.setForceShowIcon(true)
            }
            // Set right text and icon from localised strings
            popupMenu.menu.findItem(R.id.inbox_mark_as_read).apply {
                // The read entry offers the opposite of the current state: mark unread for read
                // items, and mark read otherwise.
                if (currentItem.isRead) {
                    title = GetCurrentContext.context?.getString(R.string.synapse_notification_mark_unread)
                    icon =
                        ContextCompat.getDrawable(
                            GetCurrentContext.context!!,
                            R.drawable.ic_mark_as_unread_small
                        )
                } else {
                    title = GetCurrentContext.context?.getString(R.string.synapse_notification_mark_read)
                    icon =
                        ContextCompat.getDrawable(
                            GetCurrentContext.context!!,
                            R.drawable.ic_mark_as_read_small
                        )
                }

            }

            popupMenu.menu.findItem(R.id.inbox_delete).apply {
                title = GetCurrentContext.context?.getString(R.string.synapse_delete)
            }


            // Both entries call onItemMenuClick with the captured item's ID, with true meaning
            // delete and false meaning the read toggle. Returning true marks the click as handled.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.inbox_delete -> {
                        adapter.onItemClickListener.onItemMenuClick(true, currentItem.notificationId)
                        true
                    }
                    R.id.inbox_mark_as_read -> {
                        adapter.onItemClickListener.onItemMenuClick(
                            false,
                            currentItem.notificationId
                        )
                        true
                    }
                    else -> false
                }
            }
            popupMenu.show()
        }

        // Long press marks this row only if it is not already marked. Returning true consumes the
        // event, so the plain click listener does not also run.
        holder.itemView.setOnLongClickListener {
            // On long clicking, check if selectedIcon is not already showing, otherwise do nothing

            if (holder.binding.inboxSelectedIcon.visibility != View.VISIBLE) {
                adapter.onItemClickListener.onItemLongPress(
                    currentItem.notificationId
                )

                holder.binding.inboxSelectedIcon.visibility = View.VISIBLE
                currentItem.selected = true
                longClickCount++
            }

            true
        }


        // A recycled holder drops the buttons of the item it showed before.
        holder.binding.inboxActionLinks.removeAllViews()
        // If has action links, show on expansion (making buttons dynamically based on link actions)
        if (currentItem.notificationActions != null && holder.binding.inboxActionLinks.childCount == 0) {

            // Each stored action is copied into a CtaAction and appended as its own button, in
            // list order.
            for (dbButton in currentItem.notificationActions) {
                val button = CtaAction(dbButton.action, dbButton.actionValue, dbButton.actionText)

                createDynamicButtons(button, holder.binding.inboxActionLinks)
            }

        }
    }

    /**
     * Stable IDs stay off whatever value the caller passes.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(false)
    }

    /**
     * Example: with row 3 open, clicking row 5 notifies 3, stores 5 and notifies 5. Rebinding then
     * collapses 3 and expands 5, because the bind compares each position with oldOpenItem.
     */
    private fun handleOpenState(newValue: Int) {
        notifyItemChanged(oldOpenItem)  // collapse old one
        oldOpenItem = newValue  // update our openItem variable
        notifyItemChanged(oldOpenItem)  // update my new item and open it
    }

    /*
    Create a button for an action link
     */
    private fun createDynamicButtons(
        actionLink: CtaAction,
        dynamicLayoutButtons: LinearLayoutCompat
    ) {

        // The button is inflated with no parent, so it gets layout params only when it is added to
        // the container below, and the cast depends on that order.
        val button =
            View.inflate(GetCurrentContext.context!!, R.layout.action_button, null) as AppCompatButton
        button.text = actionLink.Text
        button.isAllCaps = false

        button.setOnClickListener {
            onItemClickListener.onLinkClick(actionLink)
        }


        // Any exception while adding or styling is swallowed; a failure after addView leaves the
        // button in the row with only the styling applied so far.
        try {
            dynamicLayoutButtons.addView(button)

            val params = (button.layoutParams as (LinearLayoutCompat.LayoutParams))
            // Weight 1 gives every action button an equal share of the container, with a 4 dp
            // start margin.
            params.weight = 1f
            params.marginStart = getDp(4)

            // The button's StateListDrawable is recoloured with the brand colour, or "#00A826"
            // when none has been emitted yet.
            Utils.changeSolidOrStroke(
                (button.background as StateListDrawable),
                InboxRequestData.activeColour.value ?: "#00A826",
                false
            )

            button.layoutParams = params


        } catch (e: Exception) {
        }
    }

    /**
     * Host callbacks for every row action; the adapter keeps one listener for its whole life and
     * calls it from bind, click, menu and button handlers.
     */
    interface OnItemListener {
        fun onItemClick(
            notificationId: Int,
            isLongClickSelected: Boolean,
            isSelected: Boolean,
            isRead: Boolean = true
        )

        fun onItemMenuClick(
            isDelete: Boolean,
            notificationId: Int,
            fromSwipe: Boolean = false,
            fromMulti: Boolean = false
        )

        fun onLinkClick(
            ctaAction: CtaAction
        )

        fun onLoadMore()

        /**
         * The signature allows a null notificationId, but every call in this adapter passes the
         * row's ID, with notificationSelected false only when a selection click unselects.
         */
        fun onItemLongPress(
            notificationId: Int? = null,
            notificationSelected: Boolean = true
        )
    }


}
