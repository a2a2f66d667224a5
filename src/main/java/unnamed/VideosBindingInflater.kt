/*
 * A function object that inflates FragmentVideosBinding from a LayoutInflater, usable wherever
 * such a function type is expected.
 */
package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.FragmentVideosBinding

object VideosBindingInflater : (LayoutInflater) -> FragmentVideosBinding {
	override fun invoke(inflater: LayoutInflater) =
		FragmentVideosBinding.inflate(inflater)
			
}
