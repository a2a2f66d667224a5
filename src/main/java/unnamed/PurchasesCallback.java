/*
 * One object serves two unrelated callbacks, and each one casts target, arg and extra in its own
 * way. The constructor arguments must therefore match the callback the instance is registered for.
 * The purchases path merges the query result into the WellBilling's purchases list, reports to the
 * fetch listener, and then reports to the billing's purchaseListener.
 */
package unnamed;

import android.app.Activity;

import app.welvavel.hdvideo.downloader.ads.ConsentFormDismissHandler;
import app.welvavel.hdvideo.downloader.ads.ConsentSDK;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.obroria.billing.BillingState;
import com.obroria.billing.FetchPurchaseListener;
import com.obroria.billing.WellBilling;

import java.util.List;

/**
 * Merged callback picked by kind.
 * Kind 1: the consent info of ConsentSDK is up to date, so the consent form is loaded and shown if
 * one is required (target the ConsentSDK, arg the activity, extra the dismiss listener); its dismissal
 * (or its absence) goes to ConsentFormDismissHandler.
 * Kind 11: the purchases the user holds of one product type (WellBilling.fetchCurrentPurchase):
 * target is the WellBilling, arg the nullable FetchPurchaseListener, extra the product type. The held
 * purchases are kept on the WellBilling, and its PurchaseListener hears whether one of them is active.
 */
public final class PurchasesCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        PurchasesResponseListener {
    public final Object target;
    public final Object arg;
    public final int kind;
    public final Object extra;

    public PurchasesCallback(Object target, Object arg, int kind, Object extra) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // kind is not checked here: any instance registered for consent updates casts arg to
        // Activity and extra to the dismiss listener.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) arg,
                new ConsentFormDismissHandler((ConsentSDK.OnConsentDismissListener) extra));
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        WellBilling billing = (WellBilling) target;
        FetchPurchaseListener listener = (FetchPurchaseListener) arg;
        // A non-OK response reaches only the fetch listener. The stored purchases and
        // purchaseListener are left untouched.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            if (listener != null) listener.onFetchPurchaseFailed();
            return;
        }
        boolean active = false;
        for (Purchase purchase : purchases) {
            // contains relies on Purchase equality, so a purchase already stored from an earlier
            // query is not added again.
            if (!billing.purchases.contains(purchase)) billing.purchases.add(purchase);
            // Pending and other states are stored but do not count as active, and one PURCHASED
            // entry is enough. Example: [PENDING, PURCHASED] gives ACTIVE, while [PENDING] or an
            // empty list gives NOT_ACTIVE.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) active = true;
        }
        // The fetch listener receives only this query's list, not the merged list kept on billing.
        if (listener != null) listener.onFetchPurchaseSuccess(purchases);
        if (billing.purchaseListener != null) {
            // extra, the product type, tells the listener whose state changed.
            // onBillingStateChangedDone then follows with the same boolean.
            billing.purchaseListener.onBillingStateChanged(active ? BillingState.ACTIVE : BillingState.NOT_ACTIVE, (String) extra);
            billing.purchaseListener.onBillingStateChangedDone(active);
        }
    }
}
