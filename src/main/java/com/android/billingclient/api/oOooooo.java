package com.android.billingclient.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzil;

/**
 * Receives the result of the external offer information dialog and passes it on to the dialog
 * listener, logging failures through the given logger.
 */
public final class oOooooo extends ResultReceiver {

  public final ooooooo oOooooo;
  public final ExternalOfferInformationDialogListener Ooooooo;

  /**
   * Creates a receiver with the given logger, handler, and dialog listener.
   */
  public oOooooo(
      ooooooo logger,
      Handler handler,
      ExternalOfferInformationDialogListener dialogListener) {
    super(handler);
    this.Ooooooo = dialogListener;
    this.oOooooo = logger;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle data) {
    BillingResult.Builder billingResultBuilder = BillingResult.newBuilder();
    billingResultBuilder.setResponseCode(resultCode);
    // On OK nothing is logged and the bundle is never read, so a null bundle is accepted.
    if (resultCode != BillingClient.BillingResponseCode.OK) {
      if (data == null) {
        // The logger reports this failure to the listener itself.
        oOooooo.oooOooo(
            Ooooooo,
            oOoOooo.OOOoooo,
            zzie.NULL_BUNDLE_IN_EXTERNAL_PAYMENT_INFORMATION_DIALOG_RECEIVER,
            /* additionalDetails= */ null);
        return;
      } else {
        // The debug message is set before either build, so the logged result and the listener's
        // result both carry it.
        billingResultBuilder.setDebugMessage(
            zzc.zzj(data, "BillingClient"));
        int errorReason = data.getInt("INTERNAL_LOG_ERROR_REASON");
        // getInt yields 0 when the key is absent, so a bundle without an error reason is logged
        // under the fallback reason.
        zzie reason = (errorReason != 0)
            ? zzie.zzb(errorReason)
            : zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
        oOooooo.ooOOooo(
            zzcg.zzb(
                reason,
                25,
                billingResultBuilder.build(),
                data.getString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS"),
                zzil.BROADCAST_ACTION_UNSPECIFIED));
      }
    }
    // Reached on OK, or on a failure that came with a bundle.
    Ooooooo.onExternalOfferInformationDialogResponse(billingResultBuilder.build());
  }
}
