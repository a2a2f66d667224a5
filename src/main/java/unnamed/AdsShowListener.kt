/*
 * Ad-show listener whose behaviour depends on the constructor used: one posts the callback to the
 * view's UI queue for any outcome, and the other runs the callback on FAIL, hides the loading view
 * on COMPLETED and logs every code.
 */
package unnamed

import android.view.View
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import com.obroria.applovin.core.inter.ShowAdsListener

class AdsShowListener : ShowAdsListener {
    private val kind: Int
    private val viewLoading: View
    private val callback: () -> Unit

    constructor(viewLoading: View, callback: () -> Unit) : super() {
        this.kind = 1
        this.viewLoading = viewLoading
        this.callback = callback
    }

    /**
     * Both constructors take the same types in opposite order, so argument order alone picks the
     * behaviour: callback first selects kind 0, and viewLoading first selects kind 1.
     */
    constructor(callback: () -> Unit, viewLoading: View) : super() {
        this.kind = 0
        this.callback = callback
        this.viewLoading = viewLoading
    }

    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        when (kind) {
            0 -> {
                if (type == ShowAdsListener.CodeType.FAIL) {
                    callback()
                } else if (type == ShowAdsListener.CodeType.COMPLETED) {
                    viewLoading.visibility = View.GONE
                }

                type.name
                LogUtil.m("ads applovin nt home: " + type.name)
            }
            else -> viewLoading.post(RunnableDispatcher(0, callback))
        }
    }
}
