/*
 * Shows pillars as bottom links, each with a translated title, a remote icon and a "new" badge.
 * The companion callback compares submitted lists by codeName. A click on a script pillar passes
 * its URL to the sports book listener, and any other pillar navigates to its URL. Either way, the
 * container given to the constructor is then hidden.
 */
package mz.co.ralnerel.mozambique.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mz.co.ralnerel.mozambique.R
import mz.co.ralnerel.mozambique.databinding.SynapseRowBottomLinkBinding
import mz.co.ralnerel.mozambique.global.Data
import mz.co.ralnerel.mozambique.global.Utils
import mz.co.ralnerel.mozambique.global.sportsbook.SportsBookScripts
import mz.co.ralnerel.mozambique.network.models.enums.SportsBookFun
import mz.co.ralnerel.mozambique.network.models.response.Pillar
import mz.co.ralnerel.mozambique.ui.views.sportsbook.BetsFragment

class BottomLinksAdapter(private val bottomLinksContainer: ConstraintLayout) :
        ListAdapter<Pillar, BottomLinksAdapter.BottomLinkViewHolder>(Companion),
        BetsFragment.SportsBookListener {

    companion object : DiffUtil.ItemCallback<Pillar>() {

        override fun areItemsTheSame(oldItem: Pillar, newItem: Pillar): Boolean {
            return oldItem.codeName === newItem.codeName
        }

        override fun areContentsTheSame(oldItem: Pillar, newItem: Pillar): Boolean {
            return oldItem.codeName == newItem.codeName
        }
    }

    inner class BottomLinkViewHolder(private val binder: SynapseRowBottomLinkBinding)
        : RecyclerView.ViewHolder(binder.root) {
        fun bind(item: Pillar) {
            itemView.apply {
                // Uses the resource string whose key matches the pillar's menu title key, and
                // falls back to codeName when the strings are null or no key matches.
                val bottomLink = Data.synapseResourceStrings?.firstOrNull { it.key == item.menuTitleResourceString }?.value ?: item.codeName
                binder.bottomLink.text = bottomLink
                // The icon URL is the CMS base followed by the item's image path, and the featured
                // drawable is shown while loading and on error.
                Picasso.get().load(Data.cms1Base() + item.imageUrl)
                        .placeholder(R.drawable.bottom_featured)
                        .error(R.drawable.bottom_featured).into(binder.bottomLinkIcon)

                setOnClickListener {
                    when {
                        item.isSynapseScript -> sportsBookListener(SportsBookFun.AddScript, item.url)
                        // A null URL becomes the text "null" through toString.
                        !item.isSynapseScript -> SportsBookScripts().navigate(item.url.toString())
                    }
                    // Runs after either branch, so every click hides the links container.
                    Utils().animateHide(bottomLinksContainer)
                }

                binder.bottomLinkNew.visibility = if (item.isNew) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BottomLinkViewHolder(
            SynapseRowBottomLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BottomLinkViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * The argument is ignored, so stable ids are always turned on.
     */
    override fun setHasStableIds(hasStableIds: Boolean) = super.setHasStableIds(true)

    /**
     * The id is the position, so an item gets a new id whenever it moves.
     */
    override fun getItemId(position: Int) = position.toLong()
}
