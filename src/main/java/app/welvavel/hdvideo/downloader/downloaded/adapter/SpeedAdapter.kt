/*
 * Shows a list of speed labels and highlights the one whose index equals previousPosition. bind()
 * picks the selected or unselected style by comparing the row's position with that field. A click
 * first reports the index to the listener and styles the clicked row directly. It then asks for
 * the old row to be rebound and stores the new index.
 */
package app.welvavel.hdvideo.downloader.downloaded.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener

import com.obroria.designsystem.view.CustomTextView

import java.util.ArrayList

class SpeedAdapter(
    private val listSpeed: ArrayList<String>,
    private val context: Context,
    private val itemClickListener: RecycleViewOnClickListener
) :
    RecyclerView.Adapter<SpeedAdapter.ItemViewHolder>() {
    /**
     * Starts at index 3, so the fourth entry shows as selected before any click. With fewer than
     * four items, no row is highlighted.
     */
    var previousPosition: Int = 3
    override fun getItemCount(): Int {
        return listSpeed.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(listSpeed[position])
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(position)
            holder.tvSpeed.backgroundTintList = null
            holder.tvSpeed.setFont(CustomTextView.BOLD)
            holder.tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.color_high_light))
            // The rebind runs on a later layout pass, after previousPosition has been updated on
            // the next line. For example, clicking row 1 while row 3 is selected rebinds row 3
            // when previousPosition is already 1, so row 3 takes the unselected branch.
            notifyItemChanged(previousPosition)
            previousPosition = holder.absoluteAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_speed, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSpeed: CustomTextView = itemView.findViewById(R.id.tvItemSpeed)
        fun bind(data: String) {
            tvSpeed.text = data
            // Both branches set tint, font and text color, so a recycled view never keeps the look
            // of the other state.
            if (absoluteAdapterPosition == previousPosition) {
                tvSpeed.backgroundTintList = null
                tvSpeed.setFont(CustomTextView.BOLD)
                tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.color_high_light))
            } else {
                tvSpeed.backgroundTintList =
                    ContextCompat.getColorStateList(
                        context,
                        R.color.color_item_speed_unselected
                    )
                tvSpeed.setFont(CustomTextView.REGULAR)
                tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.color_tv_item_speed))
            }
        }
    }
}
