/*
 * Singleton factory that inflates the resolution dialog's view binding from a LayoutInflater,
 * usable wherever a (LayoutInflater) -> binding function is expected.
 */
package unnamed

import android.view.LayoutInflater

import app.welvavel.hdvideo.downloader.databinding.DialogVideoResolutionBinding

internal object ResolutionDialogInflater : Function1<LayoutInflater, DialogVideoResolutionBinding> {
    override fun invoke(params: LayoutInflater): DialogVideoResolutionBinding =
        DialogVideoResolutionBinding.inflate(params)
}
