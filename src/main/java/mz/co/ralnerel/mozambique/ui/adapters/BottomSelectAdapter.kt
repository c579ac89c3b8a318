/*
 * Shows DropDownElement rows in a RecyclerView. Each row is filled through a data-binding layout
 * and may get a start icon looked up from the element's key. A tap is reported to the caller
 * together with the BottomSelectTypes given at construction. New lists arrive through
 * ListAdapter's submitList, and the companion DiffUtil callback decides which rows changed.
 */
package mz.co.ralnerel.mozambique.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import mz.co.ralnerel.mozambique.databinding.SynapseRowSelectBinding
import mz.co.ralnerel.mozambique.global.GetContext
import mz.co.ralnerel.mozambique.network.models.enums.BottomSelectTypes
import mz.co.ralnerel.mozambique.network.models.request.DropDownElement

class BottomSelectAdapter(
    private val bottomSelectTypes: BottomSelectTypes?,
    private val clickListener: ItemClickListener
) : ListAdapter<DropDownElement, BottomSelectAdapter.BottomSelectViewHolder?>(Companion) {

    companion object : DiffUtil.ItemCallback<DropDownElement>() {
        override fun areItemsTheSame(oldItem: DropDownElement, newItem: DropDownElement): Boolean {
            // This compares identity, not equality, so equal elements from a freshly built list
            // count as different items and are diffed as removals plus insertions.
            return oldItem === newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DropDownElement,
            newItem: DropDownElement
        ): Boolean {
            // Only called for pairs that areItemsTheSame already accepted, which means the same
            // instance.
            return oldItem == newItem
        }
    }

    /**
     * The caller implements this. It receives the type the adapter was built with, which may be
     * null, and the tapped element.
     */
    interface ItemClickListener {
        fun onItemClick(bottomSelectTypes: BottomSelectTypes?, selectedItem: DropDownElement)
    }

    class BottomSelectViewHolder(private val binding: SynapseRowSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): SynapseRowSelectBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSelectViewHolder {
        val binding = SynapseRowSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BottomSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomSelectViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.getBinding().values = currentItem
        // Applies the new values at once instead of on the next frame, so a recycled row never
        // shows the previous item's data.
        holder.getBinding().executePendingBindings()

            // Any exception in the icon lookup is swallowed, and the row keeps whatever start
            // drawable it had.
            try {
                // drawable named after the drop down key, e.g. "some-key" -> "some_key"
                val resID: Int? = GetContext.context?.resources?.getIdentifier(
                    currentItem.dropDownKey?.lowercase(Locale.ROOT)
                        ?.replace("-", "_", false),
                    "drawable", GetContext.context?.packageName
                )
                // getIdentifier returns 0 when no drawable matches; 0 or a null id clears the start
                // drawable, so a recycled row drops the icon of the item it showed before.
                holder.getBinding().dropDownItem
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(resID ?: 0, 0, 0, 0)
            } catch (ex: Exception) {
            }

        // Rebinding replaces this listener, so a recycled row reports the item it shows now.
        holder.getBinding().dropDownItem.setOnClickListener { clickListener.onItemClick(bottomSelectTypes, currentItem) }

    }

}
