/*
 * Packs up to three arguments and a boolean into a Runnable, so that a later run() forwards them
 * to one of several static callback helpers chosen by an integer code. The constructors only store
 * their arguments. run() casts the Object fields to the selected helper's parameter types, so each
 * code must be paired with values of matching types.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.applovin.impl.l2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class CallbackRunnable implements Runnable {

  // Selects which callback run() dispatches to.
  public final int kind;

  /**
   * This is passed unchanged to whichever helper run() calls. For code 0 it is the third argument;
   * for every other code it is the first.
   */
  public final boolean flag;

  /**
   * The field is cast in run() to the type the chosen branch expects. A value of another type
   * fails with ClassCastException only when run() executes, not at construction.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  public CallbackRunnable(
      Object first, Object second, Object third, boolean flag, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.flag = flag;
  }

  public CallbackRunnable(
      boolean flag, Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.flag = flag;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * The code is fixed at 0, so run() hands the two operations, the flag and the map to the
   * DefaultSpecialEffectsController helper.
   */
  public CallbackRunnable(
      SpecialEffectsController.Operation operation,
      SpecialEffectsController.Operation otherOperation,
      boolean flag,
      ArrayMap arrayMap) {
    this.kind = 0;
    this.first = operation;
    this.second = otherOperation;
    this.flag = flag;
    this.third = arrayMap;
  }

  @Override
  public final void run() {
    // Each branch returns right after its single call, so at most one helper runs per run().
    int kind = this.kind;
    boolean flag = this.flag;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        DefaultSpecialEffectsController.OOooooo(
            (SpecialEffectsController.Operation) first, (SpecialEffectsController.Operation) second, flag, (ArrayMap) third);
        return;
      case 1:
        EventServiceImpl.ooooooo((EventServiceImpl) first, (String) second, (Map) third, flag);
        return;
      case 2:
        TpatSender.ooooooo((TpatSender) first, (TpatRequest) second, (String) third, flag);
        return;
      case 3:
        l2.ooOoooo(flag, (MaxAdListener) first, (String) second, (MaxError) third);
        return;
      case 4:
        l2.OOOOOoo(flag, (MaxNativeAdListener) first, (MaxNativeAdView) second, (MaxAd) third);
        return;
      case 5:
        l2.ooOoOoo(flag, (MaxAdListener) first, (MaxAd) second, (MaxReward) third);
        return;
      case 6:
        l2.oooOooo(flag, (MaxNativeAdListener) first, (String) second, (MaxError) third);
        return;
      case 7:
        l2.OoooOoo(flag, (MaxAdExpirationListener) first, (MaxAd) second, (MaxAd) third);
        return;
      // Any code outside 0-7, such as 8 or -1, lands here and is treated as a listener, ad and
      // error triple.
      default:
        l2.OOOoooo(flag, (MaxAdListener) first, (MaxAd) second, (MaxError) third);
    }
  }
}
