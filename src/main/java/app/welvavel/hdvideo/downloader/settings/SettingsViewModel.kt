package app.welvavel.hdvideo.downloader.settings

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * ViewModel type that BaseActivity1 pairs with the settings screen.
 */
class SettingsViewModel : BaseViewModel() {
    var name = StringObservableField()
}
