/*
 * A view model holding one observable integer for data binding.
 */
package app.welvavel.hdvideo.downloader.demo.viewmodel

import androidx.databinding.ObservableField
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EmptyRequestViewModel :BaseViewModel() {

    /**
     * Holds null until something sets it.
     */
    val index = ObservableField<Int>()
}
