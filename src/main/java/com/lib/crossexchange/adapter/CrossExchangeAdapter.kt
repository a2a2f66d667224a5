/*
 * Shows a list of CrossExchange entries in a RecyclerView, each row a data-bound item with a
 * banner, an icon, a name, a description, a call-to-action label and a new badge. setData swaps
 * the backing list and redraws everything, and onBindViewHolder hands the item at each position to
 * the holder's bin method. Tapping a row passes its CrossExchange to the onClick callback given at
 * construction. Each holder remembers the layout's own call-to-action text, color and background,
 * so rows without overrides fall back to them.
 */
package com.lib.crossexchange.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.crossexchange.R
import com.example.crossexchange.databinding.ItemCrossExchangeBinding
import com.lib.crossexchange.model.CrossExchange

class CrossExchangeAdapter(
    private val onClick: (crossExchange: CrossExchange) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var crossExchanges = arrayListOf<CrossExchange>()

    override fun getItemCount(): Int {
        return crossExchanges.size
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates CrossExchangeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CrossExchangeViewHolder).bin(crossExchanges[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CrossExchangeViewHolder(
            ItemCrossExchangeBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    /**
     * Empties the list in place and copies the new items in, so later edits to the caller's list
     * don't reach the adapter; notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(data: List<CrossExchange>) {
        crossExchanges.clear()
        crossExchanges.addAll(data)
        notifyDataSetChanged()
    }

    inner class CrossExchangeViewHolder(private val binding: ItemCrossExchangeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These are read once, when the row view is created and before any bind changes them, so a
         * recycled row can be reset to the layout's defaults.
         */
        private val defaultTextCta = binding.tvOpen.text
        private val defaultColorCta = binding.tvOpen.textColors
        private val defaultBackgroundCta = binding.viewTextOpen.cardBackgroundColor

        private fun setImageURl(imageview: ImageView, url: String) {
            Glide
                .with(imageview)
                .load(url)
                .into(imageview)
        }

        fun bin(data: CrossExchange, position: Int) {
            binding.root.setOnClickListener { onClick(data) }
            // Banners are downscaled to 1024x500 and center-cropped, and the demo drawable shows
            // while loading and when loading fails; icons below get 200x200 with no crop.
            val options = RequestOptions().override(1024, 500).centerCrop().placeholder(
                R.drawable.cross_exchange_img_demo_list
            ).error(R.drawable.cross_exchange_img_demo_list)
            val optionsIcon = RequestOptions().override(200, 200).placeholder(
                R.drawable.cross_exchange_img_demo_list
            ).error(R.drawable.cross_exchange_img_demo_list)
            Glide.with(binding.ivItemBanner)
                .load(data.banner)
                .apply(options)
                .into(binding.ivItemBanner);
            Glide.with(binding.ivIconApp)
                .load(data.icon)
                .apply(optionsIcon)
                .into(binding.ivIconApp);
            binding.tvAppName.text = data.name
            binding.tvDesApp.text = data.des
            // Each style property is set in both branches because a recycled view keeps the
            // previous item's values. A custom color string such as "#FF0000" goes through
            // Color.parseColor.
            if (data.textCta != null) {
                binding.tvOpen.text = data.textCta
            } else {
                binding.tvOpen.text = defaultTextCta
            }
            if (data.colorCta != null) {
                binding.tvOpen.setTextColor(Color.parseColor(data.colorCta))
            } else {
                binding.tvOpen.setTextColor(defaultColorCta)
            }
            if (data.backgroundCta != null) {
                binding.viewTextOpen.setCardBackgroundColor(Color.parseColor(data.backgroundCta))
            } else {
                binding.viewTextOpen.setCardBackgroundColor(defaultBackgroundCta)
            }
            binding.ivNewItem.visibility = if (data.isNew) View.VISIBLE else View.GONE
        }

    }
}
