/*
 * Runnable that passes a WebView and a script string to one of two static b8 methods: type 0 uses
 * oOooooo, and any other type uses ooooooo.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewScriptRunnable implements Runnable {

    public final int type;
    public final WebView webView;
    public final String js;

    public WebViewScriptRunnable(WebView webView, String js, int type) {
        this.type = type;
        this.webView = webView;
        this.js = js;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                com.applovin.impl.b8.oOooooo(webView, js);
                break;
            }
            default: {
                com.applovin.impl.b8.ooooooo(webView, js);
                break;
            }
        }
    }
}
