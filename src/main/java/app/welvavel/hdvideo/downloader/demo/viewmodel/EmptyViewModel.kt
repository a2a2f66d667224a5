/*
 * A view model exposing a single observable string that layouts can bind to.
 */
package app.welvavel.hdvideo.downloader.demo.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class EmptyViewModel : BaseViewModel() {
    //通知系统，这个字段发生了改变，可以动态的绑定到view或者xml上
    var name  = StringObservableField()
}
