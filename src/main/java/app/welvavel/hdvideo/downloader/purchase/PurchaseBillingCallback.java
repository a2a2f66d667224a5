/*
 * Receives the result of billing setup for a PurchaseActivity. On success it stores the billing
 * objects on the activity and subscribes the activity as an observer. It then tells the activity
 * whether products can be loaded, applies any sale offer keys from BillingConfig, and finally
 * handles the intent that launched the activity. On failure it posts a DispatchRunnable with code
 * 12 to the UI thread.
 */
package app.welvavel.hdvideo.downloader.purchase;

import app.welvavel.hdvideo.downloader.purchase.config.BillingConfig;
import app.welvavel.hdvideo.downloader.purchase.config.BillingItemModel;

import java.util.Objects;

import unnamed.DispatchRunnable;

public final class PurchaseBillingCallback implements BillingApplication.OnCreateBillingApplication {

    public final PurchaseActivity activity;
    public final boolean canPurchase;

    public PurchaseBillingCallback(PurchaseActivity activity, boolean canPurchase) {
        this.activity = activity;
        this.canPurchase = canPurchase;
    }

    @Override
    public void ondSuccess(BillingApplication billingApplication) {
        PurchaseActivity.setBillingApplication(activity, billingApplication);
        // This must follow the setter above, or the getter would return whatever instance was
        // stored before.
        PurchaseActivity.getBillingApplication(activity).subscribeObserve(activity);
        PurchaseActivity.setWellBilling(activity, billingApplication.getWellBilling());
        // Loading is enabled only if all four checks hold: the stored wellBilling exists, the
        // stored billing application exists, it is connected, and the purchase flag given to this
        // callback is true.
        PurchaseActivity.callHandleLoadPackage(activity, Objects.nonNull(PurchaseActivity.getWellBilling(activity)) &&
                Objects.nonNull(PurchaseActivity.getBillingApplication(activity)) &&
                billingApplication.isConnect() && canPurchase);
        BillingItemModel billingItemModel = BillingConfig.get().getKeySale();
        // When no sale config is stored, getKeySale returns the shared EMPTY model, whose keys are
        // null, so neither offer is set.
        if (Objects.nonNull(billingItemModel)) {
            String keySaleSub = billingItemModel.keySaleSub;
            String keySaleIAP = billingItemModel.keySaleIAP;
            if (Objects.nonNull(keySaleSub)) {
                PurchaseActivity.setOfferSubs(activity, keySaleSub);
            }
            if (Objects.nonNull(keySaleIAP)) {
                PurchaseActivity.setOfferInApp(activity, keySaleIAP);
            }
        }
        // Runs last, so the intent is handled after the billing objects and any offer keys are in
        // place.
        PurchaseActivity.processIntentResult(activity, activity.getIntent());
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new DispatchRunnable(PurchaseBillingCallback.this, 12));
    }
}
