/*
 * Handles the Play Billing product-details reply. On success it records each product in the
 * billing object's id-keyed map, saves the whole list as JSON in shared preferences and passes the
 * list to the listener. On failure it can fall back to that saved JSON, so later failures replay
 * the last list stored on a success. Without the fallback, or with nothing usable saved, the
 * listener is told the fetch failed.
 */
package com.obroria.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ProductDetailsCache;

public final class ProductDetailsFetcher implements ProductDetailsResponseListener {
    public final WellBilling billing;
    public final FetchProductListener listener;

    public ProductDetailsFetcher(final WellBilling billing, final FetchProductListener listener) {
        this.billing = billing;
        this.listener = listener;
    }

    @Override
    public void onProductDetailsResponse(final BillingResult billingResult, final QueryProductDetailsResult productDetailsResult) {
        // The map object belongs to billing, so every put here shows through
        // billing.productDetailsById. A product id that appears twice keeps the later entry.
        final Map<String, ProductDetails> skuOfDetailsMap = billing.productDetailsById;

        List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (int i = 0; i < productDetailsList.size(); i++) {
                ProductDetails skuDetails = productDetailsList.get(i);
                skuOfDetailsMap.put(skuDetails.getProductId(), skuDetails);
            }

            // Serialization or storage errors are printed and swallowed, so a failed cache write
            // never blocks the success callback below. apply() writes the preference
            // asynchronously.
            try {
                // save cache
                ProductDetailsCache cache = billing.cache;
                String json = cache.gson.toJson(productDetailsList);
                cache.preferences.edit().putString("k_sku_details", json).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (listener != null) {
                listener.onFetchProductSuccess(productDetailsList);
            }
        } else {
            if (billing.useCache) {
                // fall back to the cached product list
                ProductDetailsCache cache = billing.cache;
                // An absent key yields the empty default, which is handled the same as having no
                // cache.
                String json = cache.preferences.getString("k_sku_details", "");
                if (TextUtils.isEmpty(json)) {
                    productDetailsList = Collections.emptyList();
                } else {
                    productDetailsList = cache.gson.fromJson(json,
                            new TypeToken<List<ProductDetails>>() {}.getType());
                }
                // A cache holding an empty JSON list also ends in failure, not in a success with
                // an empty list.
                if (productDetailsList.isEmpty()) {
                    if (listener != null) {
                        listener.onFetchProductFailed();
                    }
                } else {
                    for (final ProductDetails skuDetails : productDetailsList) {
                        skuOfDetailsMap.put(skuDetails.getProductId(), skuDetails);
                    }

                    if (listener != null) {
                        listener.onFetchProductSuccess(productDetailsList);
                    }
                }
            } else {
                if (listener != null) {
                    listener.onFetchProductFailed();
                }
            }
        }
    }
}
