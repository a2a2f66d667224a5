/*
 * Shared function object that inflates a FragmentSetPinBinding from whatever LayoutInflater it is
 * given.
 */
package unnamed

import android.view.LayoutInflater
import app.welvavel.hdvideo.downloader.databinding.FragmentSetPinBinding

object FragmentSetPinBindingInflater :
  Function1<LayoutInflater, FragmentSetPinBinding> {


  override operator fun invoke(p1: LayoutInflater): FragmentSetPinBinding {
    return FragmentSetPinBinding.inflate(p1)
  }
}
