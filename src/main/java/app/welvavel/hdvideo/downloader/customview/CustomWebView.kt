package app.welvavel.hdvideo.downloader.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The browser's WebView, set up for ordinary web pages: JavaScript and DOM storage on, pages fit
 * the width, pinch zoom without the on-screen zoom buttons.
 */
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        applyBrowserSettings(this)
    }

    companion object {
        @SuppressLint("SetJavaScriptEnabled")
        @JvmStatic
        fun applyBrowserSettings(webView: WebView) {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                displayZoomControls = false
                mediaPlaybackRequiresUserGesture = false
            }
        }
    }
}
