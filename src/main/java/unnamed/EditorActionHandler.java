/*
 * Forwards a TextView's editor actions to one of two static handlers on BrowserFragment, chosen by
 * kind.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import app.welvavel.hdvideo.downloader.browser.BrowserFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final BrowserFragment fragment;

    public EditorActionHandler(BrowserFragment browserFragment, int i) {
        this.kind = i;
        this.fragment = browserFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Kind 0 takes the primary handler and any other value the secondary; the returned boolean
        // tells the TextView whether the action was consumed.
        switch (this.kind) {
            case 0:
                return BrowserFragment.onEditorActionPrimary(this.fragment, textView, i, keyEvent);
            default:
                return BrowserFragment.onEditorActionSecondary(this.fragment, textView, i, keyEvent);
        }
    }
}
