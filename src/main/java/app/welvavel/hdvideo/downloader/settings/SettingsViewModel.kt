package app.welvavel.hdvideo.downloader.settings

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * ViewModel type that BaseVbActivity pairs with the settings screen.
 */
class SettingsViewModel : BaseViewModel() {
    var name = StringObservableField()
}
