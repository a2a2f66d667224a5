package unnamed;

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
 * Merged callback picked by kind. Kind 11: the purchases the user holds of one product type
 * (WellBilling.fetchCurrentPurchase): target is the WellBilling, arg the nullable
 * FetchPurchaseListener, extra the product type. The held purchases are kept on the WellBilling,
 * and its PurchaseListener hears whether one of them is active.
 */
public final class PurchasesCallback implements PurchasesResponseListener {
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
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        WellBilling billing = (WellBilling) target;
        FetchPurchaseListener listener = (FetchPurchaseListener) arg;
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            if (listener != null) listener.onFetchPurchaseFailed();
            return;
        }
        boolean active = false;
        for (Purchase purchase : purchases) {
            if (!billing.purchases.contains(purchase)) billing.purchases.add(purchase);
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) active = true;
        }
        if (listener != null) listener.onFetchPurchaseSuccess(purchases);
        if (billing.purchaseListener != null) {
            billing.purchaseListener.onBillingStateChanged(active ? BillingState.ACTIVE : BillingState.NOT_ACTIVE, (String) extra);
            billing.purchaseListener.onBillingStateChangedDone(active);
        }
    }
}
