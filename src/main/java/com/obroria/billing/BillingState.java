/*
 * Two-valued result that onBillingStateChanged carries after a fetch of current purchases.
 */
package com.obroria.billing;

/**
 * Whether the user holds an active purchase, as the fetch of current purchases reports it.
 */
public enum BillingState {
    ACTIVE,
    NOT_ACTIVE
}
