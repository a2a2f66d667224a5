/*
 * Shows in-progress video downloads in a RecyclerView list, with a pause or resume button and a
 * cancel button on each row. The ListAdapter computes list differences on a single background
 * thread through VideoDownloadingDiffCallback, and each row is drawn by ItemViewHolder.bind. Row
 * clicks send commands to VideoDownloadManager by the item's url and then update appViewModel,
 * which holds the shared download state. A confirmed cancel also clears the progress notification
 * and calls the constructor's listener so the owner can react.
 */
package app.welvavel.hdvideo.downloader.progress.adapter

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.app.appViewModel
import app.welvavel.hdvideo.downloader.databinding.ItemVideoDownloadingBinding
import app.welvavel.hdvideo.downloader.diffcallback.DownloadingItemChangePayload
import app.welvavel.hdvideo.downloader.diffcallback.VideoDownloadingDiffCallback
import app.welvavel.hdvideo.downloader.model.DownloadingItem
import app.welvavel.hdvideo.downloader.utils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.alnora.awesomedownloader.core.AwesomeDownloader
import com.obroria.designsystem.view.CustomTextView
import java.util.concurrent.Executors

/**
 * The listener takes no arguments and runs only after a confirmed delete, once the task is gone
 * from the view model.
 */
class DownloadingAdapter(private val itemDownloadCancelListener: () -> Unit) :
    ListAdapter<DownloadingItem, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(
            VideoDownloadingDiffCallback
        )
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
    ) {


    private fun pauseDownloadFile(data: DownloadingItem) {
        VideoDownloadManager.getInstance().pauseDownloadTask(data.url);
    }

    private fun resumeDownloadFile(data: DownloadingItem) {
        VideoDownloadManager.getInstance().resumeDownload(data.url);
    }

    /**
     * On confirm, the task and its files are deleted first, then the notification keyed by id and
     * fileName is cancelled, then the view model drops the id, and only then is the listener told.
     * Cancel just dismisses.
     */
    private fun showConfirmDeleteDialog(context: Context, data: DownloadingItem) {
        val dialog = Dialog(context, R.style.DialogConfirm)
        // A transparent window background lets the dialog layout's own shape show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_confirm_delete)
        val tvConfirmDialog = dialog.findViewById<CustomTextView>(R.id.tvDeleteDialogConfirm)
        val tvCancelDialog = dialog.findViewById<CustomTextView>(R.id.tvCancelDialogConfirm)
        tvConfirmDialog.setOnClickListener {
            VideoDownloadManager.getInstance().deleteVideoTask(data.url, true)
            // The id is narrowed with toInt() to match the notification id.
            AwesomeDownloader.notificationSender.cancelDownloadProgressNotification(data.id.toInt(), data.fileName)
            appViewModel.removeTaskDownloading(data.id)
            itemDownloadCancelListener.invoke()
            dialog.dismiss()
        }
        tvCancelDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    inner class ItemViewHolder(private val binding: ItemVideoDownloadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are set once per holder, and the item is looked up at click time, so a
            // recycled holder acts on whatever row it currently shows.
            binding.ivCancelItemVideo.setOnClickListener {
                val data = getItem(absoluteAdapterPosition)
                showConfirmDeleteDialog(it.context, data)
            }
            binding.ivPlayOrPauseItemVideo.setOnClickListener {
                val data = getItem(absoluteAdapterPosition)
                data?.let {
                    // A paused item is resumed and a running one paused, and then the view model
                    // stores the flipped flag.
                    if (it.isPause) {
                        resumeDownloadFile(it)
                    } else {
                        pauseDownloadFile(it)
                    }
                    appViewModel.updateState(it.id, !it.isPause)
                }

            }
        }
        /**
         * Only the left margin changes, and the other margins keep their values.
         */
        private fun setMarginTextView(textView: CustomTextView, marginDP:Int){
            val params = textView.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = marginDP
            textView.layoutParams = params
        }
        /**
         * True gives the speed text, an orange bar and the pause icon. False gives the state text,
         * a grey bar and the resume icon.
         */
        private fun updateStateView(isPause:Boolean) {
            if(isPause){
                binding.view1.visibility = View.VISIBLE
                binding.tvSpeed.visibility = View.VISIBLE
                binding.view2.visibility = View.GONE
                binding.tvState.visibility = View.GONE
                setMarginTextView(binding.tvByteDownloaded, 12)
                binding.progressBarDownloading
                    .progressTintList =
                    ColorStateList.valueOf(Color.parseColor("#F5904B"))
                binding.ivPlayOrPauseItemVideo.setImageResource(R.drawable.ic_progress_pause)
            }else{
                binding.view1.visibility = View.GONE
                binding.tvSpeed.visibility = View.GONE
                binding.view2.visibility = View.VISIBLE
                binding.tvState.visibility = View.VISIBLE
                setMarginTextView(binding.tvByteDownloaded, 0)
                binding.progressBarDownloading
                    .progressTintList =
                    ColorStateList.valueOf(Color.parseColor("#666666"))
                binding.ivPlayOrPauseItemVideo.setImageResource(R.drawable.ic_progress_resume)
            }
        }
        fun bind(data: DownloadingItem) {
            binding.tvNameItemVideo.text = data.fileName
            // Glide is tied to the application instance rather than the view, so the load is not
            // cancelled with the row's lifecycle.
            Glide.with(MyApp.instance).applyDefaultRequestOptions(RequestOptions()).load(data.bitmap).into(binding.imgThumbnailItemVideo)
            binding.tvByteDownloaded.text =
                Utils.getByteDownloadPerTotal(data.downloadedBytes, data.totalBytes)
            binding.progressBarDownloading.progress = data.percent
            // The speed is formatted by VideoStorageUtils with a per-second suffix.
            binding.tvSpeed.text = VideoStorageUtils.getSizeStr(data.speed) + "/S"
            // The flag is passed inverted, so a paused item gets the state text and resume icon,
            // and a running one gets speed and the pause icon.
            if (data.isPause) {
                updateStateView(false)
            } else {
                updateStateView(true)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemVideoDownloadingBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * A holder of any other type is ignored by the safe cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.apply {
            val data = getItem(position)
            bind(data)

        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // When several payloads were merged for one bind, only the newest is used. It carries the
        // full new item, so bind redraws from it instead of from getItem(position).
        val payload = payloads.lastOrNull()
        if (payload is DownloadingItemChangePayload) {
            (holder as? ItemViewHolder)?.apply {
                bind(payload.newItem)
            }
        } else {
            // An empty or unknown payload list falls back to a full bind from the current list.
            onBindViewHolder(holder, position)
        }
    }
}
