/*
 * Shows nearby places as rows of name and location. Tapping a row writes that place into the
 * current watermark through WatermarkConfig2.updateLocation and then asks the watermark view to
 * refresh.
 */
package com.quanetra.yddksyxjpk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanetra.yddksyxjpk.AMapClient
import com.quanetra.yddksyxjpk.databinding.ItemLocationBinding
import com.quanetra.yddksyxjpk.model.WatermarkConfig2

/**
 * list is fixed at construction; the adapter offers no way to replace it.
 */
class LocationAdapter(
    val list: List<AMapClient.LocationInfo>
) : RecyclerView.Adapter<LocationAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemLocationBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                list[adapterPosition].apply {
                    // Joins city, district and name with no separator, so "A", "B" and "C" become
                    // "ABC"; the second argument is always an empty string.
                    WatermarkConfig2.updateLocation(city + district + name, "")
                }
                WatermarkConfig2.curWatermark.view.onOptionsChange()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.nameTv.text = list[position].name
        holder.binding.locationTv.text = list[position].location
    }
}
