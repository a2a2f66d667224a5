/*
 * A single callback, handed the id of the consumable product concerned.
 */
package com.obroria.billing;

/**
 * Told when a purchased product is one of the consumable ids (Builder.setConsumeProductDefault).
 */
public interface BillingStateListener {
    void statePending(String productId);
}
