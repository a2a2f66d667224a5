/*
 * A pair of callbacks for a product details query: the fetched list on success, and a bare notice
 * with no detail on failure.
 */
package com.obroria.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Result of a product details query (ProductDetailsFetcher).
 */
public interface FetchProductListener {
    void onFetchProductSuccess(List<ProductDetails> productDetailsList);

    void onFetchProductFailed();
}
