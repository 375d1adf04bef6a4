/*
 * Lists watermark entries in a RecyclerView. Each row shows the entry's title, a free badge and a
 * thumbnail chosen by the vip flag. The entry equal to WatermarkConfig2.curWatermark also gets a
 * cover and an edit button. Tapping a row hands its entry to the listener and rebinds all rows,
 * and the edit button asks MainActivity to show its edit dialog.
 */
package com.quanetra.yddksyxjpk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanetra.yddksyxjpk.OnItemClickListener
import com.quanetra.yddksyxjpk.activity.MainActivity
import com.quanetra.yddksyxjpk.databinding.ItemWatermarkBinding
import com.quanetra.yddksyxjpk.model.WatermarkConfig2
import com.quanetra.yddksyxjpk.model.Watermarks2

/**
 * vip == 1 shows every entry's full thumbnail; otherwise only free entries show it and the others
 * show their noDrawableId thumbnail.
 */
class WatermarkAdapter(
    private val context: Context,
    private val listener: OnItemClickListener<Watermarks2>,
    private val vip: Int,
    private val list: List<Watermarks2>
) : RecyclerView.Adapter<WatermarkAdapter.ItemViewHolder>() {

    /**
     * Declared inner, so its click handlers reach the adapter's list, listener, context and
     * notifyDataSetChanged.
     */
    inner class ItemViewHolder(val binding: ItemWatermarkBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                listener.onItemClick(list[adapterPosition])
                // Every row is rebound so the mark moves to the new current entry.
                notifyDataSetChanged()
            }
            // The context must be MainActivity, as TabFragment's host is.
            binding.editBtn.setOnClickListener { (context as MainActivity).showEditDialog() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemWatermarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = list[position]
        holder.binding.nameTv.text = item.title
        // With vip 0, a paid entry shows noDrawableId and a free one shows drawableId; with vip 1,
        // both show drawableId.
        holder.binding.thumbIv.setImageResource(if (vip == 1 || item.isFree) item.drawableId else item.noDrawableId)
        holder.binding.freeTv.visibility = if (item.isFree) View.VISIBLE else View.GONE
        // == calls equals, so the mark goes to whichever entry curWatermark holds at bind time;
        // the cover and the edit button appear and hide together.
        val current = if (item == WatermarkConfig2.curWatermark) View.VISIBLE else View.GONE
        holder.binding.coverLl.visibility = current
        holder.binding.editBtn.visibility = current
    }
}
