/*
 * Screen-level view model holding one observable string field, name, and nothing else.
 */
package app.welvavel.hdvideo.downloader.progress

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ProgressViewModel : BaseViewModel() {
    var name: StringObservableField =
        StringObservableField()
}
