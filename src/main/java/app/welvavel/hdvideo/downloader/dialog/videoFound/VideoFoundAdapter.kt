/*
 * Shows found videos in a RecyclerView and tracks one clicked item as the current choice through
 * the previousVideoSelected reference. On a click, the adapter clears the old item's isSelected
 * flag, toggles the clicked item and posts selection payload updates for both rows. It then
 * reports the clicked position and item to the listener. Rows arrive only through replaceAll,
 * which copies the caller's list and redraws every row.
 */
package app.welvavel.hdvideo.downloader.dialog.videoFound

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.databinding.ItemVideoFoundBinding
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.VideoItem

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeffmony.downloader.utils.VideoStorageUtils

class VideoFoundAdapter(private val itemClickListener: RecycleViewOnClickListener) :
    RecyclerView.Adapter<VideoFoundAdapter.ItemViewHolder>() {

    companion object {
        // Payload that rebinds only an item's selection state
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_3"
    }

    /**
     * This is the adapter's own copy of the rows, so later changes to the caller's list do not
     * show here until the next replaceAll.
     */
    private val videos = mutableListOf<VideoItem>()

    fun replaceAll(data: List<VideoItem>) {
        videos.clear()
        videos.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Holds the item last chosen by click, and the dialog can also reset it from outside.
     * replaceAll does not clear it, so it may refer to an item no longer in videos. In that case
     * indexOf gives -1 and no old row is cleared.
     */
    var previousVideoSelected: VideoItem? = null

    override fun getItemCount(): Int =
        videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemVideoFoundBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    /**
     * Empty payloads fall back to the two-argument bind through super. The selection payload calls
     * the same full bind, so a payload update redraws the whole row, and any other payload is
     * ignored.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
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

    inner class ItemViewHolder(binding: ItemVideoFoundBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Clicks at positions at or past the end of the list are ignored.
                if (absoluteAdapterPosition < videos.size) {
                    videos[absoluteAdapterPosition].let {
                        // Clicking the item that is already chosen does nothing, so it cannot be
                        // deselected from here.
                        if (it != previousVideoSelected) {
                            val index = videos.indexOf(previousVideoSelected)
                            if (index != -1) {
                                previousVideoSelected?.isSelected = false
                                notifyItemChanged(index, ITEM_SELECTION_PAYLOAD)
                            }
                            // The flag is toggled rather than set, so an item that is not yet
                            // selected becomes selected.
                            it.isSelected = !it.isSelected
                            notifyItemChanged(absoluteAdapterPosition, ITEM_SELECTION_PAYLOAD)
                            previousVideoSelected = it
                            itemClickListener.onItemClick(absoluteAdapterPosition, it)

                        }
                    }
                }
            }
        }

        private val title = binding.tvNameItemVideoFound
        private val size = binding.tvSizeItemVideoFound
        private val duration = binding.tvDurationItemVideoFound
        private val image = binding.imgThumbnailItemVideoFound
        private val cbSelect = binding.cbItemVideoFound

        /**
         * A null item leaves the row as it was last bound. A null size shows as 0 through
         * getSizeStr, and the placeholder drawable is shown until the bitmap loads. The flag sets
         * the selected state of cbSelect, not a checked state.
         */
        fun bind(data: VideoItem?) {
            data ?: return
            title.text = data.name
            size.text = VideoStorageUtils.getSizeStr(data.size ?: 0)
            duration.text = data.duration
            Glide.with(title.context).asBitmap().load(data.bitmap).apply(
                RequestOptions().placeholder(
                    R.drawable.ic_video_player
                ).centerCrop()
            ).into(image)

            cbSelect.isSelected = data.isSelected
        }

    }
}
