/*
 * Adapts one of two static FragmentActivity callbacks to an androidx Consumer, chosen by the kind
 * fixed at construction, and casts the accepted object to the type that callback takes.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Kind 0 expects a Configuration and every other kind an Intent, so an object of the other
        // type throws ClassCastException.
        switch (this.kind) {
            default:
                FragmentActivity.OooOooo(
                        this.activity, (Intent) obj);
                return;

            case 0:
                FragmentActivity.OOOoooo(
                        this.activity, (Configuration) obj);
        }
    }

    public ActivityConsumer(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }
}
