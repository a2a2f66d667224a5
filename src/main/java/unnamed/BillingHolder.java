/*
 * Holds the shared state for one billing connection: the context, the purchase and user-choice
 * listeners, an event sink and a mutable connected flag. It also holds two BillingReceiver
 * instances, each of which is given this holder.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.UserChoiceBillingListener;

public final class BillingHolder {
    public final Context context;

    public final PurchasesUpdatedListener purchasesListener;

    public final UserChoiceBillingListener userChoiceListener;

    public final EventSink eventSink;

    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean connected;

    public final BillingReceiver inAppSource;

    public final BillingReceiver subsSource;

    public BillingHolder(Context context, PurchasesUpdatedListener purchasesListener, UserChoiceBillingListener choiceBillingListener,
            DefaultEventSink eventSink) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        this.userChoiceListener = choiceBillingListener;
        this.eventSink = eventSink;

        // The boolean argument is the only difference between the two receivers: true here and
        // false for the second.
        this.inAppSource = new BillingReceiver(this, true);
        this.subsSource = new BillingReceiver(this, false);
    }
}
