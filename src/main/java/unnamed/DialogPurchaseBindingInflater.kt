/*
 * Object form of DialogPurchaseBinding.inflate, usable wherever a LayoutInflater-to-binding
 * function is expected.
 */
package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.DialogPurchaseBinding

object DialogPurchaseBindingInflater: Function1<LayoutInflater, DialogPurchaseBinding> {
    override fun invoke(inflater: LayoutInflater) = DialogPurchaseBinding.inflate(inflater)
}
