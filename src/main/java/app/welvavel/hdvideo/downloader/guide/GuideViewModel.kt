package app.welvavel.hdvideo.downloader.guide

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * ViewModel type tied to ActivityGuideBinding through BaseVbActivity's generic parameters.
 */
class GuideViewModel:BaseViewModel() {

    var name = StringObservableField()

}
