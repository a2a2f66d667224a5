/*
 * Adapts billing-client callbacks back to WellBilling and its listeners. A consume answer goes to
 * an optional ConsumePurchaseListener as success with the token or failure with the response code.
 * A purchase update either reports a failure with the billing code, or walks the purchased items.
 * Each purchased item is recorded on the WellBilling, checked against pending products, and then
 * either reported or handed on for acknowledgement. The two callbacks share only the target field
 * and cast it differently.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obroria.billing.ConsumePurchaseListener;
import com.obroria.billing.WellBilling;

import java.util.List;

/**
 * WellBilling's billing-client callbacks, picked by kind: 3 is the answer to a consume (target: a
 * nullable ConsumePurchaseListener), 4 the outcome of a billing flow (target: the WellBilling).
 */
public final class CallbackAdapter implements PurchasesUpdatedListener, ConsumeResponseListener {
    public final Object target;
    /**
     * Neither callback reads kind; the method the billing client calls decides which cast of
     * target runs, so an adapter must be registered only for the callback matching its target.
     */
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        // A target of another type throws ClassCastException here; a null target passes the cast
        // and stops at the null check.
        ConsumePurchaseListener listener = (ConsumePurchaseListener) target;
        if (listener == null) return;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            listener.onConsumeSuccess(purchaseToken);
        } else {
            // Any non-OK code is passed on as is, e.g. ITEM_NOT_OWNED reaches onConsumeFailed as
            // that response code.
            listener.onConsumeFailed(billingResult.getResponseCode());
        }
    }

    /**
     * A completed purchase is reported as a success once it is acknowledged (AcknowledgeCallback
     * reports it after acknowledging); a pending one is not complete yet. Any other answer,
     * including the user's cancel, is a failure with the billing response code.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        WellBilling billing = (WellBilling) target;
        int code = billingResult.getResponseCode();
        // An OK answer with a null list also goes to onPurchaseFailed, carrying the OK code.
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
            if (billing.purchaseListener != null) billing.purchaseListener.onPurchaseFailed(code);
            return;
        }
        // Items in any state other than PURCHASED, such as PENDING, are skipped and neither stored
        // nor reported.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
            billing.purchases.add(purchase);
            // The item is stored and checked against pending products before the acknowledgement
            // branch, so both happen whether or not the purchase is already acknowledged.
            billing.checkPendingProducts(purchase);
            if (purchase.isAcknowledged()) {
                if (billing.purchaseListener != null) billing.purchaseListener.onPurchaseSuccess(purchase);
            } else {
                billing.acknowledgePurchase(purchase);
            }
        }
    }
}
