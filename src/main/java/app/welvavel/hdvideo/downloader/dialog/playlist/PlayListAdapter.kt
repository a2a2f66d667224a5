/*
 * Shows videos as rows with a title, a formatted size, a duration and a Glide-loaded thumbnail,
 * and keeps one row marked as selected. The adapter holds the selected index, and each holder
 * reads it on bind. A row click updates that index, tells the optional listener and asks the old
 * row to rebind so its mark clears.
 */
package app.welvavel.hdvideo.downloader.dialog.playlist

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.welvavel.hdvideo.downloader.databinding.ItemVideoPlaylistBinding
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Video
import com.bumptech.glide.Glide
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.designsystem.view.CustomTextView

class PlayListAdapter(
    private val videos: List<Video>,
    private val context: Context,
    private val itemClickListener: RecycleViewOnClickListener?,
) : RecyclerView.Adapter<PlayListAdapter.ItemViewHolder>() {
    /**
     * Index of the marked row, or -1 for none; bind compares against it and handleItemClick
     * replaces it.
     */
    var positionOfVideoSelected: Int = -1

    override fun getItemCount(): Int = videos.size
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.bind(videos[position])
        // The handler captures the position given to this bind, so it reports the index the row
        // had when last bound.
        holder.root.setOnClickListener {
            handleItemClick(
                holder,
                this,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemVideoPlaylistBinding =
            ItemVideoPlaylistBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }


    inner class ItemViewHolder(binding: ItemVideoPlaylistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title: CustomTextView = binding.tvNameItemVideo
        val size: CustomTextView = binding.tvSizeItemVideo
        val duration: CustomTextView = binding.tvDurationItemVideo
        private val image: AppCompatImageView = binding.imgThumbnailItemVideo
        val root: ConstraintLayout = binding.root
        val cbSelect = binding.cbItemVideo

        fun bind(data: Video) {
            title.text = data.title
            size.text = VideoStorageUtils.getSizeStr(data.size.toLong())
            // Duration is in milliseconds and shown as seconds, e.g. 125000 becomes 125, shown as
            // 02:05.
            duration.text = DateUtils.formatElapsedTime(data.duration / 1000)

            Glide.with(context)
                .asBitmap()
                .load(data.artUri)
                .into(image)
            // The mark is the view's selected flag, not a checked state, and is set only on the
            // row whose adapter position equals the stored index.
            cbSelect.isSelected = (positionOfVideoSelected == absoluteAdapterPosition)
        }

    }

    companion object {
        private fun handleItemClick(
            holder: ItemViewHolder,
            adapter: PlayListAdapter,
            position: Int
        ) {
            // Clicking the row that is already marked does nothing, so the listener is not told
            // twice about the same video.
            if (holder.cbSelect.isSelected) {
                return
            }
            adapter.itemClickListener?.onItemClick(position)
            holder.cbSelect.isSelected = !holder.cbSelect.isSelected
            // The old index is notified before it is overwritten; the rebind runs later, when the
            // stored index already points at the new row, so the old row binds unmarked.
            adapter.notifyItemChanged(adapter.positionOfVideoSelected)
            adapter.positionOfVideoSelected = position
        }
    }
}
