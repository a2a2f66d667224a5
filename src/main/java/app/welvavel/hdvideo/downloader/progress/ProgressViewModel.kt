package app.welvavel.hdvideo.downloader.progress

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ProgressViewModel : BaseViewModel() {
    /**
     * This is stored in the ViewModel so it lasts across view recreation.
     */
    var isCreated: Boolean = false
    var name: StringObservableField =
        StringObservableField()
}
