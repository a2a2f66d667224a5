/*
 * A pair of callbacks for a purchases query: the held purchases on success, and a bare notice with
 * no detail on failure.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Result of a query of the purchases the user holds, once per product type.
 */
public interface FetchPurchaseListener {
    void onFetchPurchaseSuccess(List<? extends Purchase> purchases);

    void onFetchPurchaseFailed();
}
