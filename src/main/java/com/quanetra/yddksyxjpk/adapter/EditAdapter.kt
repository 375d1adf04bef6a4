/*
 * Lists the current watermark's options as rows, each with a key, a text or image value and a
 * show/hide toggle. The option list is read from WatermarkConfig2.curWatermark once, when the
 * adapter is built, and the toggle writes isShow straight into those Option objects. Tapping a row
 * body passes its position to itemClickListener; tapping the toggle flips visibility, rebinds the
 * row and calls onOptionsChange on the watermark view.
 */
package com.quanetra.yddksyxjpk.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.quanetra.yddksyxjpk.OnItemClickListener
import com.quanetra.yddksyxjpk.databinding.ItemEditRowBinding
import com.quanetra.yddksyxjpk.model.Option
import com.quanetra.yddksyxjpk.model.WatermarkConfig2

class EditAdapter(private val context: Context) : RecyclerView.Adapter<EditAdapter.ItemViewHolder>() {

    /**
     * Read once at construction; a later change of curWatermark is not reflected in this adapter.
     */
    private val options = WatermarkConfig2.curWatermark.view.options

    var itemClickListener: OnItemClickListener<Int>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemEditRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindData(options[position])
    }

    inner class ItemViewHolder(private val binding: ItemEditRowBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.forwardLl.setOnClickListener {
                itemClickListener?.onItemClick(adapterPosition)
            }
            binding.toggleIv.setOnClickListener {
                // The flag is flipped first so both the rebind and onOptionsChange see the new
                // value.
                options[adapterPosition].isShow = !options[adapterPosition].isShow
                notifyItemChanged(adapterPosition)
                WatermarkConfig2.curWatermark.view.onOptionsChange()
            }
        }

        fun bindData(data: Option) {

            // Non-hidable options keep the toggle on screen but disabled and dimmed to half alpha,
            // so taps on it do nothing.
            if (data.hidable) {
                binding.toggleIv.isEnabled = true
                binding.toggleIv.alpha = 1f
            } else {
                binding.toggleIv.isEnabled = false
                binding.toggleIv.alpha = 0.5f
            }

            // A non-editable row is disabled, so tapping it never reaches itemClickListener.
            binding.forwardLl.isEnabled = data.editable
            binding.toggleIv.isSelected = data.isShow
            binding.keyTv.text = data.key
            // image options
            if (data.valueType == Option.TYPE_IMAGE) {
                binding.cardIv.isVisible = true
                // Text is cleared because holders are recycled and may still show a previous row's
                // value.
                binding.valueTv.text = ""
                // An image value is a URI string; an empty one clears the drawable so a recycled
                // holder shows no old image.
                if (data.value.isNotEmpty()) {
                    binding.cardIv.setImageURI(Uri.parse(data.value))
                } else {
                    binding.cardIv.setImageDrawable(null)
                }
            } else {
                binding.cardIv.isVisible = false
                binding.valueTv.text = data.value
            }
        }
    }
}
