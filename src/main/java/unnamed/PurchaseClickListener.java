/*
 * Sends clicks on the purchase screen to PurchaseActivity's static handlers, with the index given
 * at construction choosing one of five: 0 monthly, 1 yearly, 2 in-app purchase, 3 policy, and any
 * other value back.
 */
package unnamed;

import android.view.View;

import app.welvavel.hdvideo.downloader.purchase.PurchaseActivity;

/**
 * Click listener for the purchase screen; {@code index} selects which button's handler runs.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int index;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity purchaseActivity, int i) {
        this.index = i;
        this.activity = purchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Each handler receives the activity and the clicked view.
                PurchaseActivity.onSubscribeMonthClick(this.activity, view);
                return;
            case 1:
                PurchaseActivity.onSubscribeYearClick(this.activity, view);
                return;
            case 2:
                PurchaseActivity.onInAppPurchaseClick(this.activity, view);
                return;
            case 3:
                PurchaseActivity.onPolicyClick(this.activity, view);
                return;
            // Any index outside 0 to 3, negative ones included, runs the back handler.
            default:
                PurchaseActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
