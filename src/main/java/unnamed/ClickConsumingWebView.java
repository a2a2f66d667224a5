/*
 * WebView subclass that still runs the normal touch and click handling but always returns false,
 * so callers treat every touch and click as not consumed.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class ClickConsumingWebView extends WebView {

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public ClickConsumingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
