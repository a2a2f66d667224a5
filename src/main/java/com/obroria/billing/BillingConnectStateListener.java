/*
 * Callbacks reporting whether the billing client connected, failed to set up, or later dropped its
 * connection.
 */
package com.obroria.billing;

/**
 * Outcome of WellBilling.startConnectBilling.
 */
public interface BillingConnectStateListener {
    void onBillingSetupSuccess();

    void onBillingSetupFailed();

    void onBillingClientDisconnected();
}
