/*
 * Object form of FragmentSetPinBinding.inflate, usable wherever a LayoutInflater-to-binding
 * function is expected.
 */
package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.FragmentSetPinBinding

object FragmentSetPinBindingInflater2: Function1<LayoutInflater, FragmentSetPinBinding> {
    override fun invoke(inflater: LayoutInflater) = FragmentSetPinBinding.inflate(inflater)
}
