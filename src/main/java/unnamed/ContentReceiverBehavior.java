/*
 * Content-receiving behavior for views that passes each incoming ContentInfoCompat straight to
 * ViewCompat.ooooooo and returns that call's result unchanged.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiverBehavior implements OnReceiveContentViewBehavior {
    public ContentReceiverBehavior() {
    }

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        ContentInfoCompat result;
        result = ViewCompat.ooooooo(contentInfoCompat);
        return result;
    }
}
