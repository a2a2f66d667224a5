/*
 * Bottom sheet that lists videos in a RecyclerView, with one row preselected and a close button.
 * Callers set videos, positionVideoSelected and itemClickListener before the view is created,
 * because onViewCreated builds the adapter from them; changes made afterwards do not reach the
 * adapter already built.
 */
package app.welvavel.hdvideo.downloader.dialog.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.welvavel.hdvideo.downloader.app.base.BaseBottomSheetDialogFragment
import app.welvavel.hdvideo.downloader.databinding.DialogPlaylistBinding
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Video

class PlaylistDialog : BaseBottomSheetDialogFragment<DialogPlaylistBinding>(DialogPlaylistBinding::inflate) {
    private lateinit var playlistAdapter: PlayListAdapter
    var videos = emptyList<Video>()
    var positionVideoSelected = 0
     var itemClickListener: RecycleViewOnClickListener? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCloseLayoutListVideo.setOnClickListener {
            dialog?.dismiss()
        }
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // Without an attached context, no adapter is set and the list stays empty.
        context?.let {
            playlistAdapter = PlayListAdapter(videos, it, itemClickListener)
            // A newly built adapter starts at -1, so this copies the dialog's preselected index,
            // which defaults to 0.
            if (playlistAdapter.positionOfVideoSelected == -1)
                playlistAdapter.positionOfVideoSelected = positionVideoSelected
            binding.rcvPlaylist.adapter = playlistAdapter
        }
    }
}
