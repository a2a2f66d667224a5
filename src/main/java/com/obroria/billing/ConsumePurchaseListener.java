/*
 * Consume outcome: the consumed token on success, or the billing response code on failure.
 */
package com.obroria.billing;

/**
 * Result of WellBilling.consumeInAppPurchased.
 */
public interface ConsumePurchaseListener {
    void onConsumeSuccess(String purchaseToken);

    void onConsumeFailed(int responseCode);
}
