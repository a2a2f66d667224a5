/*
 * Tracks whether the Play Billing client is usable by writing WellBilling's billingClientReady
 * flag from the client's connection callbacks. Each outcome is then passed to an optional
 * BillingConnectStateListener.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.obroria.billing.BillingConnectStateListener;
import com.obroria.billing.WellBilling;

/**
 * The billing-setup role of the merged dispatcher (its other roles, which need the billing
 * library's and other libraries' internals, stand in BillingDownloadDispatcher.2.java):
 * target is the WellBilling and state a nullable BillingConnectStateListener.
 */
public final class BillingDownloadDispatcher implements BillingClientStateListener {

    /**
     * Both fields are typed as Object and cast inside every callback, so a wrong target type fails
     * with ClassCastException only when the first callback arrives, not at construction.
     */
    public Object target;
    public Object state;

    public BillingDownloadDispatcher(Object target, Object state) {
        this.target = target;
        this.state = state;
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((WellBilling) target).billingClientReady = false;
        BillingConnectStateListener listener = (BillingConnectStateListener) state;

        // A null state is allowed; the callbacks then only update the readiness flag.
        if (listener != null) {
            listener.onBillingClientDisconnected();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingConnectStateListener billingClientStateListener = (BillingConnectStateListener) state;
        WellBilling wellBilling = (WellBilling) target;

        int responseCode = billingResult.getResponseCode();
        // 0 is BillingResponseCode.OK in the Play Billing library; any other code, for example 3,
        // marks the client not ready and reports a failed setup.
        if (responseCode != 0) {
            wellBilling.billingClientReady = false;
            if (billingClientStateListener != null) {
                billingClientStateListener.onBillingSetupFailed();
                return;
            }
            return;
        }

        // Readiness is set only on an OK result, and before the success callback, so the listener
        // can start billing calls right away.
        wellBilling.billingClientReady = true;
        if (billingClientStateListener != null) {
            billingClientStateListener.onBillingSetupSuccess();
        }
    }
}
