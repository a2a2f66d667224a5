/*
 * Shows a privacy policy page in a WebView, switching between three states: a loading indicator,
 * the WebView itself, and an empty layout with a retry button. Every load goes through
 * getDataIntent, which checks connectivity first and only then lets loadPolicy configure the
 * WebView and load LINK_POLICY. A connectivity receiver registered in initView and unregistered in
 * onDestroy reloads when the network returns and shows the empty layout when it drops. The
 * WebViewClient keeps the states in step: page start shows the loader, page finish hides it and
 * runs JavaScript on the page, and main-frame errors switch to the empty layout.
 */
package app.welvavel.hdvideo.downloader.policy

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.base.BaseVbActivity
import app.welvavel.hdvideo.downloader.databinding.ActivityPolicyBinding
import app.welvavel.hdvideo.downloader.home.viewmodel.MainViewModel
import app.welvavel.hdvideo.downloader.utils.DeviceUtil

import com.safedk.android.utils.Logger

import java.io.UnsupportedEncodingException

import unnamed.DeviceHelper
import unnamed.SslErrorClickListener

class PolicyActivity : BaseVbActivity<MainViewModel, ActivityPolicyBinding>() {
    /**
     * Returns the AssetManager of this activity's own Resources object.
     */
    override fun getAssets(): AssetManager = resources.assets

    /**
     * URL handed to the WebView; it stays null until the first online pass through getDataIntent.
     */
    private var linkData: String? = null
    /**
     * Assigned in intConnectReceiver, and onDestroy reads it, so it must be set before the
     * activity is destroyed.
     */
    lateinit var connectReceiver : BroadcastReceiver

    /**
     * Entry point for every load, called from initView, the retry button and the receiver. When
     * offline it hides the loader and the WebView, shows the empty layout and returns without
     * setting linkData.
     */
    private fun getDataIntent() {

        if (!DeviceUtil.isConnected(this@PolicyActivity)) {
            try {
                mViewBind.loadingView.visibility = View.GONE
                mViewBind.webview.visibility = View.GONE
                mViewBind.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return
        }
        // Re-read from the companion on every call, so a change to LINK_POLICY takes effect at the
        // next load.
        linkData = LINK_POLICY
        getString(R.string.privacy_policy).let {
            loadPolicy()
        }

    }
    /**
     * Listens for CONNECTIVITY_ACTION. A connect event hides the empty layout and reloads, and a
     * disconnect shows the empty layout and hides the WebView. Any exception during setup is
     * swallowed.
     */
    private fun intConnectReceiver(){
        try {
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (DeviceUtil.isConnected(context)){
                        mViewBind.viewEmptyLayout.viewEmptyRoot.setVisibility(View.GONE)
                        getDataIntent()
                    }else{
                        mViewBind.viewEmptyLayout.viewEmptyRoot.setVisibility(View.VISIBLE)
                        mViewBind.webview.setVisibility(View.GONE)
                    }
                }
            }
            // From Android 13 (TIRAMISU) registration goes through
            // DeviceHelper.registerReceiverNotExported, and older versions use the plain
            // registerReceiver overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                DeviceHelper.registerReceiverNotExported(this, connectReceiver, filter)
            } else {
                registerReceiver(connectReceiver, filter)
            }
        }catch (e: Exception){

        }

    }

    /**
     * Loads first, then registers the receiver. The back arrow finishes the activity, and retry
     * repeats the same connectivity-checked load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getDataIntent()
        intConnectReceiver()
        mViewBind.ivBackToolbar.setOnClickListener{
            finish()
        }
        mViewBind.viewEmptyLayout.btnRetry.setOnClickListener {
            getDataIntent()
        }
    }

    override fun onDestroy() {
        // Balances the registration in intConnectReceiver, so the receiver no longer calls into
        // mViewBind after this.
        unregisterReceiver(connectReceiver)
        super.onDestroy()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPolicy() {
        try {
            // Resets to the loading state on every load, undoing whatever the empty layout or an
            // earlier error left visible.
            mViewBind.loadingView.visibility = View.VISIBLE
            mViewBind.webview.visibility = View.VISIBLE
            mViewBind.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
            // setInitialScale takes a percentage, so the page opens at 63 percent scale.
            mViewBind.webview.setInitialScale(63)
            mViewBind.webview.settings.apply {
                blockNetworkImage = false
                setNeedInitialFocus(false)
                // Text zoom follows the system font scale from a base of 50 percent. A fontScale
                // of 1.0 gives 50 and 1.3 gives 65, while 1.15 gives 57 because toInt truncates
                // 57.5.
                textZoom = (50 * resources.configuration.fontScale).toInt()
                builtInZoomControls = false
                defaultTextEncodingName = "UTF-8"
                useWideViewPort = true;
                // Needed for the javascript: URL that onPageFinished runs on the loaded page.
                javaScriptEnabled = true
            }
            linkData?.let { mViewBind.webview.loadUrl(it) }
            mViewBind.webview.webViewClient = object : WebViewClient() {
                private val defaultFlag = 0

                override fun onReceivedError(view: WebView, request: WebResourceRequest, weberror: WebResourceError) {
                    // Only a failed main document switches to the empty layout, so failed images
                    // or scripts leave the page on screen.
                    if (request.isForMainFrame) {
                        showErrorView()
                    }
                    super.onReceivedError(view, request, weberror)
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                    // Delegates to the String overload so both callback versions apply the same
                    // scheme rule.
                    return shouldOverrideUrlLoading(mViewBind.webview, request.url.toString())
                }

                // Returns silently for a null intent; otherwise starts it from the given context.
                fun startActivityChecked(context: Context, intent: Intent?) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                    if (intent == null) {
                        return
                    }

                    context.startActivity(intent)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    val scheme = uri.scheme

                    // An http or https link is opened outside the app with ACTION_VIEW, and
                    // returning true keeps the WebView on its current page. Any other scheme, such
                    // as mailto:, gets WebViewClient's default handling.
                    return if (!TextUtils.equals(scheme, "http") && !TextUtils.equals(scheme, "https")) {
                        super.shouldOverrideUrlLoading(view, url)
                    } else {
                        val intent =
                            Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivityChecked(this@PolicyActivity, intent)
                        true
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    try {
                        mViewBind.loadingView.visibility = View.GONE
                        // Hides the loader that onPageStarted showed and makes the WebView visible
                        // for every finished page.
                        view.visibility = View.VISIBLE
                        // Hide the page's footer and banners
                        view.loadUrl(
                            "javascript:(function() { " +
                                    "document.getElementById('footer').style.display='none'; " +
                                    "document.getElementById('banners').style.display  ='none';" +
                                    "})()"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    super.onPageFinished(view, url)
                }

                // Shared by both onReceivedError overloads. It shows the empty layout in place of
                // both the WebView and the loader.
                fun showErrorView() {
                    try {
                        mViewBind.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        mViewBind.webview.visibility = View.GONE
                        mViewBind.loadingView.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // No decision about the certificate is made here. The handler goes to both
                // buttons, wrapped in SslErrorClickListener with 0 for Continue and 1 for Cancel.
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {

                    val alertDialog = AlertDialog.Builder(this@PolicyActivity)
                    alertDialog.setTitle("SSL Certificate Error")
                    alertDialog.setMessage("SSL Certificate error. Do you want to continue anyway?")
                    alertDialog.setPositiveButton("Continue", SslErrorClickListener(handler,0))
                    alertDialog.setNegativeButton("Cancel", SslErrorClickListener(handler,1))
                    val dialog = alertDialog.create()

                    // The dialog is shown only while the activity is alive, because showing a
                    // dialog on a destroyed activity throws.
                    if(!isDestroyed) {
                        dialog.show()
                    }
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    mViewBind.loadingView.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                // This older callback has no request to check, so any reported error blanks the
                // WebView with about:blank and then shows the empty layout.
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    view.loadUrl("about:blank")
                    showErrorView()
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

    }
    companion object {
        /**
         * Mutable and shared by all instances. getDataIntent copies it into linkData before each
         * load.
         */
        var LINK_POLICY = "https://app.example/privacy-policy/"
    }
}
