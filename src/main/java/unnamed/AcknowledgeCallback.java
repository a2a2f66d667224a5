/*
 * Takes the billing client's acknowledgement result for one purchase and reports it to the
 * purchase listener kept by WellBilling; the billing and the purchase are fixed at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obroria.billing.WellBilling;

/**
 * Answer to WellBilling.acknowledgePurchase: an acknowledged purchase is the purchase's success.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final WellBilling billing;
    public final Purchase purchase;

    public AcknowledgeCallback(WellBilling billing, Purchase purchase) {
        this.billing = billing;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        // The listener is read when the response arrives, so one set after the request still hears
        // it; with none, the result is dropped.
        if (billing.purchaseListener == null) return;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billing.purchaseListener.onPurchaseSuccess(purchase);
        } else {
            // Every code other than OK is passed on unchanged.
            billing.purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
        }
    }
}
