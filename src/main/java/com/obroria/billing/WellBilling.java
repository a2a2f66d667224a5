/*
 * Wraps the Play Billing client. A Builder sets product lists per type, consumable ids, listeners
 * and the cache flag. startConnectBilling then connects, queryProductPackage requests
 * ProductDetails, and purchase, subscribe or upgradeSubscription launch the buy flow from those
 * details. This class only reads productDetailsById, so launches fail or do nothing until it holds
 * the product. Purchase updates from the client go to a CallbackAdapter built with this object,
 * while acknowledgement, consumption and purchase queries each get their own callback objects. A
 * process-wide ProductDetailsCache backed by SharedPreferences is created on first construction
 * and then shared.
 */
package com.obroria.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.AcknowledgeCallback;
import unnamed.BillingDownloadDispatcher;
import unnamed.CallbackAdapter;
import unnamed.PurchasesCallback;
import unnamed.ProductDetailsCache;

public class WellBilling {

    public final BillingClient billingClient;
    public final ProductDetailsCache cache;
    /**
     * Maps a product type, INAPP or SUBS, to the list of QueryProductDetailsParams.Product given
     * to the Builder; a type that was never set maps to null.
     */
    public final LinkedHashMap productsByType = new LinkedHashMap();
    /**
     * Product id to ProductDetails; read by every launch path, never written in this class.
     */
    public final LinkedHashMap productDetailsById = new LinkedHashMap();
    /**
     * Searched by upgradeSubscription for the old subscription's token; this class only reads it.
     */
    public List purchases = new LinkedList();

    public boolean useCache = false;

    public BillingStateListener billingStateListener;
    public ConsumePurchaseListener consumeListener;
    public PurchaseListener purchaseListener;
    /**
     * Separate from isReady(): this holds only what was stored here, while isReady() asks the
     * client directly.
     */
    public boolean billingClientReady = false;
    /**
     * Product ids treated as consumable; checkPendingProducts reports a purchase that contains any
     * of them.
     */
    public final ArrayList consumeProductIds = new ArrayList();

    public WellBilling(Context context) {
        Reference reference = new WeakReference<>(context);
        // The context is read back from the weak reference at once, so the cache and the client
        // are built with the caller's context.
        Context cacheContext = (Context) reference.get();
        // Shared purchase cache, created once
        synchronized (ProductDetailsCache.class) {
            // Locking on the class makes the null check and the assignment atomic, so two billing
            // objects built at once still share one cache; the first context given is kept for all
            // later instances.
            if (ProductDetailsCache.instance == null) {
                ProductDetailsCache taskListener = new ProductDetailsCache(0);
                taskListener.context = cacheContext;
                taskListener.preferences = cacheContext.getSharedPreferences("well-billing-cache", Context.MODE_PRIVATE);
                taskListener.gson = new Gson();
                ProductDetailsCache.instance = taskListener;
            }
        }
        cache = ProductDetailsCache.instance;
        // Pending purchases must be enabled for one-time products, or building the client fails.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        // Purchase updates from the client go to a CallbackAdapter that holds this object.
        this.billingClient = BillingClient.newBuilder((Context) reference.get())
                .setListener(new CallbackAdapter(this, 4)).enablePendingPurchases(pendingPurchasesParams).build();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public final void queryProductDetails(List productList, FetchProductListener listener) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        // Results arrive asynchronously in a ProductDetailsFetcher that holds this object and the
        // caller's listener.
        billingClient.queryProductDetailsAsync(params, new ProductDetailsFetcher(this, listener));
    }

    // Acknowledge a purchase.
    public final void acknowledgePurchase(Purchase purchase) {
        // Only purchases in the PURCHASED state that are not yet acknowledged are sent; pending or
        // already acknowledged ones return without a call.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                !purchase.isAcknowledged())
            billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams
                            .newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build(),
                    new AcknowledgeCallback(this, purchase)
            );
    }

    public void acknowledgedPurchase(Purchase purchase) {
        acknowledgePurchase(purchase);
    }

    public void consumeInAppPurchased(String purchaseToken, ConsumePurchaseListener listener) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        // The listener is wrapped and the result comes back asynchronously; a consumed product can
        // be bought again.
        ConsumeResponseListener consumeResponseListener = new CallbackAdapter(listener, 3);
        billingClient.consumeAsync(consumeParams, consumeResponseListener);
    }

    public void fetchCurrentPurchase(FetchPurchaseListener listener) {
        // Starts two independent async queries, subscriptions first, both reporting to the same
        // listener.
        fetchCurrentPurchase(ProductType.SUBS, listener);
        fetchCurrentPurchase(ProductType.INAPP, listener);
    }

    @Nullable
    public ProductDetails getProductDetailsFromId(String productId) {
        return (ProductDetails) productDetailsById.get(productId);
    }

    public List<QueryProductDetailsParams.Product> getProductInApps() {
        // Returns null when no in-app list was set.
        return (List) productsByType.get(ProductType.INAPP);
    }

    public List<QueryProductDetailsParams.Product> getProductInSubs() {
        return (List) productsByType.get(ProductType.SUBS);
    }

    public boolean isBillingClientReady() {
        return this.billingClientReady;
    }

    public boolean isReady() {
        return billingClient.isReady();
    }

    // Reports only the first pending product to the state listener.
    public final boolean checkPendingProducts(Purchase purchase) {
        List<String> purchaseProducts = purchase.getProducts();
        boolean containProductPending = false;
        // Example: with consumeProductIds [coins100, coins500] and a purchase of [coins500],
        // statePending("coins500") is sent and true is returned. A second match in the same
        // purchase sends nothing more and only keeps the result true.
        if (!purchaseProducts.isEmpty() && !consumeProductIds.isEmpty()) {
            for (String id : purchaseProducts) {
                if (consumeProductIds.contains(id)) {
                    if (!containProductPending && billingStateListener != null) {
                        billingStateListener.statePending(id);
                    }
                    containProductPending = true;
                }
            }
        }
        return containProductPending;
    }

    /**
     * Returns true only when the client accepts the launch. An unknown product id, or any
     * exception while building or launching, returns false without calling a listener.
     */
    public final boolean launchPurchaseFlow(String productId, String obfuscatedAccountId, String offerToken, Activity activity) {
        try {
            ProductDetails productDetails = (ProductDetails) productDetailsById.get(productId);
            if (productDetails != null) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                if (obfuscatedAccountId != null && !TextUtils.isEmpty(obfuscatedAccountId))
                    builder.setObfuscatedAccountId(obfuscatedAccountId);
                BillingFlowParams.ProductDetailsParams.Builder builder1 = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                // One-time products pass a null token; subscriptions need an offer token chosen by
                // the caller.
                if (offerToken != null) {
                    builder1.setOfferToken(offerToken);
                }
                BillingFlowParams billingFlowParams = builder.
                        setProductDetailsParamsList(
                                List.of(
                                        builder1
                                                .build())
                        )
                        .build();
                BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public boolean purchase(String productId, Activity activity) {
        return launchPurchaseFlow(productId, null, null, activity);
    }

    public void queryProductPackage(@NonNull String productType, FetchProductListener listener) {
        // A type with no list set reports failure; a set but empty list returns with no listener
        // call at all.
        if (TextUtils.isEmpty(productType) || productsByType.get(productType) == null) {
            if (listener != null) listener.onFetchProductFailed();
            return;
        }
        List productList = (List) productsByType.get(productType);
        if (productList != null && !productList.isEmpty()) queryProductDetails(productList, listener);
    }

    public void startConnectBilling(BillingConnectStateListener listener) {
        billingClient.startConnection(new BillingDownloadDispatcher(this, listener));
    }

    public boolean subscribe(String productId, String obfuscatedAccountId, @NonNull String offerToken, Activity activity) {
        // An empty offer token returns false before any launch, because a subscription flow needs
        // one.
        if (offerToken.isEmpty()) return false;
        return launchPurchaseFlow(productId, obfuscatedAccountId, offerToken, activity);
    }

    public void upgradeSubscription(String oldSubscribeProductId, String newSubscribeProductId, String obfuscatedAccountId, @SubscriptionUpdateParams.ReplacementMode int replaceMode, Activity activity) {
        String purchaseToken = "";
        // If several purchases contain the old product, the last one wins; with no match the token
        // stays empty.
        for (Purchase purchase : (List<Purchase>) this.purchases) {
            if (purchase.getProducts().contains(oldSubscribeProductId))
                purchaseToken = purchase.getPurchaseToken();
        }
        upgradeSubscriptionWithToken(purchaseToken, newSubscribeProductId, obfuscatedAccountId, replaceMode, activity);
    }

    public void upgradeSubscriptionWithToken(String oldSubscribePurchaseToken, String newSubscribeProductId, String obfuscatedAccountId, @SubscriptionUpdateParams.ReplacementMode int replaceMode, Activity activity) {
        // An empty token sends failure code 4 to purchaseListener and nothing is launched.
        if (TextUtils.isEmpty(oldSubscribePurchaseToken)) {
            if (this.purchaseListener != null)
                this.purchaseListener.onPurchaseFailed(4);

        } else {

            ProductDetails newSubscribeProductDetail = (ProductDetails) this.productDetailsById.get(newSubscribeProductId);
            // An unknown new product id returns with no listener call.
            if (newSubscribeProductDetail != null) {

                BillingFlowParams.ProductDetailsParams.Builder productDetailParamsBuilder =
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(newSubscribeProductDetail);

                List<ProductDetails.SubscriptionOfferDetails> offers = newSubscribeProductDetail.getSubscriptionOfferDetails();
                // Use the offer that contains the cheapest pricing phase
                String offerToken = "";
                // Picks the offer that owns the single lowest-priced phase across all offers, so a
                // free trial at 0 micros wins. For example, offers A [0, 4990000] and B [2990000]
                // choose A. Ties keep the earlier offer because the test is strictly less. With no
                // offers, the token stays empty.
                if (offers != null && !offers.isEmpty()) {
                    long bestPrice = Long.MAX_VALUE;
                    for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                        List<ProductDetails.PricingPhase> pricingPhases = offer.getPricingPhases().getPricingPhaseList();

                        for (ProductDetails.PricingPhase phase : pricingPhases) {
                            if (phase.getPriceAmountMicros() < bestPrice) {
                                bestPrice = phase.getPriceAmountMicros();
                                offerToken = offer.getOfferToken();
                            }
                        }
                    }
                }
                productDetailParamsBuilder.setOfferToken(offerToken);

                List productDetailsParamsList =
                        List.of(
                                productDetailParamsBuilder.build()
                        );

                BillingFlowParams.Builder rootBillingFlowParamsBuilder = BillingFlowParams.newBuilder();
                rootBillingFlowParamsBuilder.setProductDetailsParamsList(productDetailsParamsList);

                // Set the obfuscated account ID (if provided)
                if (obfuscatedAccountId != null && !TextUtils.isEmpty(obfuscatedAccountId))
                    rootBillingFlowParamsBuilder.setObfuscatedAccountId(obfuscatedAccountId);

                // The old token and replaceMode tell Play how to switch from the current
                // subscription, for example whether the remaining time is prorated.
                SubscriptionUpdateParams updateParams = SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldSubscribePurchaseToken)
                        .setSubscriptionReplacementMode(replaceMode)
                        .build();

                rootBillingFlowParamsBuilder.setSubscriptionUpdateParams(updateParams);

                // Launch the billing flow with the root BillingFlowParams
                BillingFlowParams billingFlowParams = rootBillingFlowParamsBuilder.build();
                BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);

                // Only a failed launch is reported here; the result of a launched flow arrives
                // through the client's purchase update listener.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK &&
                        this.purchaseListener != null)
                    this.purchaseListener.onPurchaseFailed(billingResult.getResponseCode());

            }
        }
    }

    public boolean purchase(String productId, String obfuscatedAccountId, Activity activity) {
        return launchPurchaseFlow(productId, obfuscatedAccountId, null, activity);
    }

    public void fetchCurrentPurchase(@NonNull String productType, FetchPurchaseListener listener) {
        QueryPurchasesParams purchasesQueryParams =
                QueryPurchasesParams.newBuilder()
                        .setProductType(productType)
                        .build();

        // Each query gets its own callback carrying this object, the listener and the product
        // type.
        billingClient.queryPurchasesAsync(purchasesQueryParams,
                new PurchasesCallback(this, listener, 11, productType));
    }

    /**
     * Returns how many detail queries were started: 0, 1 or 2. For example, INAPP with two
     * products and SUBS set to an empty list starts one query and returns 1. Both lists empty or
     * unset calls onFetchProductFailed and returns 0.
     */
    public int queryProductPackage(FetchProductListener listener) {
        int productTypeSize = 0;
        if (productsByType.get(ProductType.INAPP) == null && productsByType.get(ProductType.SUBS) == null) {
            if (listener != null) listener.onFetchProductFailed();
            return productTypeSize;
        }
        List inApps = (List) productsByType.get(ProductType.INAPP);
        List subs = (List) productsByType.get(ProductType.SUBS);
        if ((inApps != null && !inApps.isEmpty()) || (subs != null && !subs.isEmpty())) {

            if (inApps != null && !inApps.isEmpty()){
                queryProductDetails(inApps, listener);
                productTypeSize = 1;
            }

            if (subs != null && !subs.isEmpty()){
                queryProductDetails(subs, listener);
                productTypeSize += 1;
            }

            return productTypeSize;
        }

        if (listener != null) listener.onFetchProductFailed();

        return productTypeSize;
    }

    /**
     * Creates the WellBilling immediately, so the client exists before build(). The setters only
     * fill fields, and startConnectBilling still has to be called on the result.
     */
    public static class Builder {
        public final WellBilling billing;

        public Builder(Context context) {
            this.billing = new WellBilling(context);
        }

        /**
         * Sets whether the purchase cache is used.
         */
        @NonNull
        public Builder allowUseCache(boolean use) {
            this.billing.useCache = use;
            return this;
        }

        @NonNull
        public WellBilling build() {
            return this.billing;
        }

        @NonNull
        public Builder setBillingStateListener(BillingStateListener listener) {
            this.billing.billingStateListener = listener;
            return this;
        }

        @NonNull
        public Builder setConsumeProductDefault(List<String> productDefaults) {
            // Adds to any ids already present, so calling twice keeps both lists, duplicates
            // included.
            this.billing.consumeProductIds.addAll(productDefaults);
            return this;
        }

        @NonNull
        public Builder setConsumePurchaseListener(ConsumePurchaseListener listener) {
            this.billing.consumeListener = listener;
            return this;
        }

        @NonNull
        public Builder setListIapProduct(List<QueryProductDetailsParams.Product> listInApp) {
            // Replaces any earlier in-app list; the products are not queried until
            // queryProductPackage runs.
            this.billing.productsByType.put(ProductType.INAPP, listInApp);
            return this;
        }

        @NonNull
        public Builder setListSubProduct(List<QueryProductDetailsParams.Product> listSubs) {
            this.billing.productsByType.put(ProductType.SUBS, listSubs);
            return this;
        }

        /**
         * Your listener to get billing result
         *
         * @param listener {@link PurchaseListener}
         * @return {@link Builder}
         */
        @NonNull
        public Builder setPurchaseListener(PurchaseListener listener) {
            this.billing.purchaseListener = listener;
            return this;
        }


    }
}
