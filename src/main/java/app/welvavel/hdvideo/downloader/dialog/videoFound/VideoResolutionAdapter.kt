/*
 * Lists the resolutions of a found video, one row per VideoItem. A downloaded row plays its file
 * on click, and any other row can be selected. Selection moves by position: previousPosition holds
 * the chosen row. A click on another row clears the old flag, sets the new one, schedules rebinds
 * for both rows and reports the choice through onItemClick. Rows come only from replaceAll, which
 * copies the list and redraws every row.
 */
package app.welvavel.hdvideo.downloader.dialog.videoFound

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.VideoItem

import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.designsystem.view.CustomTextView

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class VideoResolutionAdapter(private val itemClickListener: RecycleViewOnClickListener) :
    RecyclerView.Adapter<VideoResolutionAdapter.ItemViewHolder>() {

    companion object {
        // Payload that rebinds only an item's selection state
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_choose_media"
    }

    private val videos = mutableListOf<VideoItem>()
    /**
     * Row index of the current choice, or -1 for none. It is public, so the owner can set the
     * starting row. Clicks change the selection only once it holds a non-negative row.
     */
    var previousPosition = -1

    fun replaceAll(data: List<VideoItem>) {
        videos.clear()
        videos.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_resolution, parent, false)
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    /**
     * Empty payloads go to the two-argument bind through super. The selection payload runs the
     * same full bind, and any other payload is ignored.
     */
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return

        }

        payloads.forEach { payload ->
            when (payload) {
                ITEM_SELECTION_PAYLOAD -> {
                    holder.bind(videos[position])
                }
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvResolution = itemView.findViewById<CustomTextView>(R.id.tvResolutionItemVideoResolution)
        private val tvSize = itemView.findViewById<CustomTextView>(R.id.tvSizeItemVideoResolution)
        private val ivDownloaded = itemView.findViewById<AppCompatImageView>(R.id.ivVideoDownloadedItemVideoResolution)
        private val ivSelect = itemView.findViewById<AppCompatImageView>(R.id.ivSelectVideoResolution)

        init {
            itemView.setOnClickListener {
                val videoItem = videos[absoluteAdapterPosition]
                // Downloaded rows play the file instead of changing the selection. A row still
                // downloading has no file there yet, so it does neither.
                if (videoItem.isDownLoaded) {
                    if (videoItem.file.exists()) itemClickListener.onPlayVideo(videoItem.filePath, videoItem.name)
                } else {
                    itemClickListener.apply {
                        // Clicking the current row, or clicking while previousPosition is still
                        // -1, changes nothing and does not call onItemClick.
                        if (previousPosition != absoluteAdapterPosition && previousPosition >= 0) {
                            videos.getOrNull(previousPosition)?.apply {
                                isSelected = false
                                // With no payload, this rebinds the row through the empty-payload
                                // path.
                                notifyItemChanged(previousPosition)
                            }
                            videos.getOrNull(absoluteAdapterPosition)?.let {
                                // notifyItemChanged only schedules a rebind, so setting isSelected
                                // right after it still shows on the row.
                                notifyItemChanged(absoluteAdapterPosition)
                                it.isSelected = true
                                onItemClick(absoluteAdapterPosition, videoItem)
                            }
                            previousPosition = absoluteAdapterPosition
                        }
                    }
                }
            }
        }

        fun bind(data: VideoItem) {
            // A resolution of "0" is shown with the audio label. Any other value gets a "p"
            // suffix, so "720" becomes "720p".
            if (data.resolution == "0")
                tvResolution.text = itemView.context.getString(R.string.audio)
            else
                tvResolution.text = "${data.resolution}p"
            // Downloaded rows swap the size text for the downloaded icon, but the size text is
            // still filled in below.
            if (data.isDownLoaded) {
                tvSize.gone()
                ivDownloaded.visible()
            } else {
                tvSize.visible()
                ivDownloaded.gone()
            }
            tvSize.text = VideoStorageUtils.getSizeStr(data.size ?: 0)
            if (data.isSelected) {
                ivSelect.visible()
            } else {
                ivSelect.gone()
            }
            itemView.isSelected = data.isSelected
        }
    }
}
