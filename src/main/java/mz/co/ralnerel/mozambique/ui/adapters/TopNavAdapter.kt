/*
 * Drives a horizontal top navigation strip: each Pillar is bound to a row with a label, an icon
 * loaded through Picasso and an optional badge, and taps on the row are handled here. Selection
 * and expansion state live in the companion object, so every adapter instance and every holder
 * reads and writes the same oldActivePosition and navExpanded values. A tap on the showMore row
 * collapses the list back to a one-row horizontal grid and reveals the search and more icons. A
 * tap on any other row, when the network is available, hands the pillar's url, colour and position
 * to AppNavigation and collapses the list if it was expanded.
 */
package mz.co.ralnerel.mozambique.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralnerel.ralnerel_notification.utils.getDp
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.Locale

import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseRowTopNavBinding
import mz.co.ralnerel.mozambique.global.AppNavigation
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.network.client.NetworkMonitorUtil
import mz.co.ralnerel.mozambique.network.models.response.Pillar
import mz.co.ralnerel.mozambique.ui.views.main.MainActivity

class TopNavAdapter(
    private val topNavView: RecyclerView,
    private val topNavSearch: AppCompatImageView,
    private val topNavMore: AppCompatImageView,
    private val bottomNavMore: ConstraintLayout?=null
) :
    ListAdapter<Pillar, TopNavAdapter.TopViewHolder>(Companion) {
    /**
     * Serves both as the DiffUtil callback and as shared static state. Both checks look only at
     * codeName: areItemsTheSame compares references, while areContentsTheSame compares string
     * values. Two pillars with the same codeName but different badge counts or images are
     * therefore treated as unchanged by the diff.
     */
    companion object:DiffUtil.ItemCallback<Pillar>(){
        /**
         * Position of the highlighted pillar; bind marks a regular row selected only when its
         * adapterPosition equals this value.
         */
        var oldActivePosition = 0
        /**
         * Only a value of true counts as expanded in bind, so null and false both take the
         * collapsed path.
         */
        var navExpanded: Boolean? = null
        var topRecyclerView:RecyclerView?=null

        override fun areItemsTheSame(oldItem: Pillar, newItem: Pillar): Boolean {
            return oldItem.codeName === newItem.codeName
        }

        override fun areContentsTheSame(oldItem: Pillar, newItem: Pillar): Boolean {
            return oldItem.codeName == newItem.codeName
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        // Publishes this adapter's list through the companion; whichever adapter created a holder
        // most recently sets the value.
        topRecyclerView=topNavView
        return TopViewHolder(
            SynapseRowTopNavBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false
            )
        )
    }

    override fun onBindViewHolder(holder: TopViewHolder, position: Int) {
        val nav = getItem(position)
        holder.bind(nav)
    }


    /**
     * Ignores the argument and always enables stable ids, so ids come from getItemId below.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    // Uses the id of the child view currently at this index in the nav list
    override fun getItemId(position: Int): Long {
        val topItem = topNavView.get(position)
        return topItem.id.toLong()
    }

    inner class TopViewHolder(private val binder: SynapseRowTopNavBinding): RecyclerView.ViewHolder(binder.root) {
        fun bind(item: Pillar) {
            binder.run {
                // Only the first run of whitespace becomes a line break, so "Live Casino Games"
                // shows as "live" over "casino games". A null codeName leaves the text null.
                topNavMenuItem.text = item.codeName?.replaceFirst("\\s+".toRegex(), "\n")
                    ?.lowercase(Locale.ROOT)
                topNavBadge.text = item.badgeCount.toString()
                // Regular pillars get a 60dp minimum width and take their selection from
                // oldActivePosition. The showMore row has no minimum width and its padding is
                // cleared.
                if (!item.showMore){
                    topNavItemContainer.minWidth = 60.getDp()
                    topNavMenuItem.isSelected = oldActivePosition == adapterPosition
                }else{
                    topNavItemContainer.minWidth = 0.getDp()
                    topNavItemContainer.layoutParams
                    itemView.setPadding(0, 0, 0, 0)
                }
                // Without an image url, the showMore row gets the bundled arrow and other pillars
                // a default remote icon. Otherwise the relative imageUrl is appended to the media
                // host.
                if (item.imageUrl.isNullOrEmpty()){
                    if (item.showMore){
                        topNavMenuIcon.setImageResource(R.drawable.synapse_arrow_up)
                    } else {
                        Picasso.get()
                            .load("https://cms.example/media/nav-items/SportSynapseVertical.png")
                            .into(topNavMenuIcon)
                    }
                } else {
                    Picasso.get().load("https://cms.example${item.imageUrl}")
                        .into(topNavMenuIcon, object : Callback {
                            override fun onSuccess() {
                            }

                            // Fall back to the default icon when the pillar image fails to load
                            override fun onError(e: Exception?) {
                                Picasso.get()
                                    .load("https://cms.example/media/nav-items/SportSynapseVertical.png")
                                    .into(topNavMenuIcon)
                            }

                        })
                }
                // The badge shows only when the pillar has a count and a user is logged in; a null
                // login value counts as logged out.
                if (item.hasBadgeCount && Data.isLoggedIn.value == true) {
                    topNavBadge.visibility = View.VISIBLE
                } else {
                    topNavBadge.visibility = View.GONE
                }
            }
            itemView.apply {
                binder.topNavItemContainer.setOnClickListener {
                    Utils().hideInbox()
                    if (bottomNavMore!= null) {
                        Utils().animateHide(bottomNavMore)
                    }
                    // Collapses back to a single horizontal row. Setting navExpanded to false
                    // makes the next bind hide this showMore row again.
                    if (item.showMore) {
                        topNavView.layoutManager =
                            GridLayoutManager(GetContext.context as Context, 1, GridLayoutManager.HORIZONTAL, false)
                        topNavSearch.visibility = View.VISIBLE
                        topNavMore.visibility = View.VISIBLE
                        navExpanded = false
                    } else {

                        val networkMonitor = NetworkMonitorUtil()
                        // With no network the tap does nothing beyond hiding the inbox and bottom
                        // menu, leaving navExpanded and the layout unchanged.
                        if (networkMonitor.isNetworkAvailable()) {
                            // A null isBetSlip is treated as a betslip pillar.
                            MainActivity.isBetslip = item.isBetSlip ?: true
                            AppNavigation().verticalClicked(
                                topNavView.adapter,
                                item.url.toString(),
                                item.colour,
                                adapterPosition,
                                navExpanded = navExpanded
                            )
                            // Checked after verticalClicked returns, so only a tap made while
                            // expanded swaps the layout back to one horizontal row.
                            if (navExpanded == true) {
                                topNavSearch.visibility = View.VISIBLE
                                topNavMore.visibility = View.VISIBLE
                                topNavView.layoutManager = GridLayoutManager(
                                    GetContext.context as Context,
                                    1,
                                    GridLayoutManager.HORIZONTAL,
                                    false
                                )
                            }
                            navExpanded = false
                        }
                    }
                }

                // isSelected was set above only for non-showMore rows. The selected row takes the
                // pillar colour, or the default green when colour is null, with a black badge.
                // Other rows are transparent, with the badge tinted by the app's active colour.
                if (binder.topNavMenuItem.isSelected) {
                    binder.topNavItemContainer.setBackgroundColor(Color.parseColor(item.colour ?: "#00A826"))
                    binder.topNavBadge.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
                } else if (!binder.topNavMenuItem.isSelected) {
                    binder.topNavItemContainer.setBackgroundColor(Color.parseColor("#00FFFFFF"))
                    binder.topNavBadge.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(Data.activeColour.value ?: "#00A826"))
                }

                // When expanded, every row including showMore is shown at full width. When
                // collapsed, the showMore row is hidden and the other rows wrap their content.
                if (navExpanded == true) {
                    binder.topNavItemContainer.visibility = View.VISIBLE
                    Utils().stretchColumns(binder.topNavItemContainer, GridLayoutManager.LayoutParams.MATCH_PARENT)
                } else {
                    if (item.showMore) {
                        binder.topNavItemContainer.visibility = View.GONE
                    } else {
                        binder.topNavItemContainer.visibility = View.VISIBLE
                    }
                    Utils().stretchColumns(binder.topNavItemContainer, GridLayoutManager.LayoutParams.WRAP_CONTENT)
                }
            }
        }

    }

}
