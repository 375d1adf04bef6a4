/*
 * Shows every VipTypes entry as a selectable plan card with title, price, struck-through original
 * price and description. chosenPosition marks the single highlighted row; tapping another row
 * moves it, rebinds the old and new rows and reports the new plan to itemClickListener. Selection
 * state lives only here, so the listener is the only way the hosting screen learns of a change.
 */
package com.quanetra.yddksyxjpk.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanetra.yddksyxjpk.OnItemClickListener
import com.quanetra.yddksyxjpk.VipTypes
import com.quanetra.yddksyxjpk.databinding.ItemVipTypeBinding

class VipTypeAdapter : RecyclerView.Adapter<VipTypeAdapter.ItemViewHolder>() {

    private val list = VipTypes.values()
    /**
     * Index 2 is highlighted before any tap, and the listener is not called for this starting
     * choice.
     */
    private var chosenPosition = 2

    var itemClickListener: OnItemClickListener<VipTypes>? = null

    inner class ItemViewHolder(val binding: ItemVipTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Tapping the row that is already chosen does nothing, so the listener only fires
                // on a real change.
                if (adapterPosition != chosenPosition) {
                    val previousPosition = chosenPosition
                    chosenPosition = adapterPosition
                    // Both the old and the new row are rebound so exactly one card stays selected.
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(chosenPosition)
                    itemClickListener?.onItemClick(list[adapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemVipTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val originalSpan = SpannableString(list[position].original)
        // The strikethrough covers the whole original price text, from 0 to 3 for a
        // three-character string.
        originalSpan.setSpan(StrikethroughSpan(), 0, list[position].original.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.durationTv.text = list[position].title
        holder.binding.priceTv.text = list[position].price.toString()
        holder.binding.originalPriceTv.text = originalSpan
        holder.binding.descTv.text = list[position].desc
        // Sets the selected state of the card root from chosenPosition on every bind, so recycled
        // cards never keep a stale highlight.
        holder.binding.root.isSelected = position == chosenPosition
    }

}
