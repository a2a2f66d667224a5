/*
 * Holds an observable name field for data binding on the downloaded screen.
 */
package app.welvavel.hdvideo.downloader.downloaded

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DownloadedViewModel : BaseViewModel() {
    var name: StringObservableField = StringObservableField()
}
