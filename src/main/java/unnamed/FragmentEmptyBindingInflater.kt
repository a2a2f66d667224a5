package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.FragmentEmptyBinding

class FragmentEmptyBindingInflater(arity: Int, owner: Class<*>?, name: String, signature: String, flags: Int) : Function1<LayoutInflater, FragmentEmptyBinding> {
	override fun invoke(p1: LayoutInflater): FragmentEmptyBinding {
		// Inflates with no parent container, so the root view is not attached anywhere.
		return FragmentEmptyBinding.inflate(p1)
	}

	/**
	 * One shared instance serves every caller, so all uses pass the same reference.
	 */
	companion object {
		@JvmField
		val instance: FragmentEmptyBindingInflater = FragmentEmptyBindingInflater(
			1,
			FragmentEmptyBinding::class.java,
			"inflate",
			"inflate(Landroid/view/LayoutInflater;)Lapp/welvavel/hdvideo/downloader/databinding/FragmentEmptyBinding;",
			0
		)
	}

}
