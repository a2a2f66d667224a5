package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.FragmentVideosBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference of arity 1; the descriptor string must match
 * FragmentVideosBinding.inflate(LayoutInflater).
 */
object VideosBindingInflater : FunctionReferenceImpl(
	1,
	FragmentVideosBinding::class.java,
	"inflate",
	"inflate(Landroid/view/LayoutInflater;)Lapp/welvavel/hdvideo/downloader/databinding/FragmentVideosBinding;",
	0,
), (LayoutInflater) -> FragmentVideosBinding {
	override fun invoke(inflater: LayoutInflater) =
		FragmentVideosBinding.inflate(inflater)
			
}
