/*
 * Holds the arguments for a Vungle RTB rewarded ad load until Vungle initialization finishes. On
 * error the AdError goes straight to the rewarded ad's oOooooo callback. On success the ad object
 * is created, wired to the VungleRtbRewardedAd as its listener, given a user id if one exists and
 * loaded with the markup.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.rtb.VungleRtbRewardedAd;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.AdConfig;

public final class RtbInitListener implements VungleInitializer.VungleInitializationListener {
   public final VungleRtbRewardedAd rewardedAd;
   public final Context context;
   public final String placementId;
   public final AdConfig adConfig;
   public final String userId;
   public final String adMarkup;

   public RtbInitListener(VungleRtbRewardedAd vungleRtbRewardedAd, Context context, String placementId, AdConfig adConfig, String userId, String adMarkup) {
      this.rewardedAd = vungleRtbRewardedAd;
      this.context = context;
      this.placementId = placementId;
      this.adConfig = adConfig;
      this.userId = userId;
      this.adMarkup = adMarkup;
   }

   @Override
   public final void onInitializeError(AdError adError) {
      adError.toString();
      this.rewardedAd.oOooooo.onFailure(adError);
   }

   @Override
   public final void onInitializeSuccess() {
      VungleRtbRewardedAd vungleRtbRewardedAd = this.rewardedAd;
      vungleRtbRewardedAd.ooOoooo = vungleRtbRewardedAd.OoOoooo.createRewardedAd(this.context, this.placementId, this.adConfig);
      // The listener is set before load so that load events reach the VungleRtbRewardedAd.
      vungleRtbRewardedAd.ooOoooo.setAdListener(vungleRtbRewardedAd);
      // TextUtils.isEmpty treats null as empty, so a null or empty userId is skipped.
      if (!TextUtils.isEmpty(this.userId)) {
         vungleRtbRewardedAd.ooOoooo.setUserId(this.userId);
      }

      vungleRtbRewardedAd.ooOoooo.load(this.adMarkup);
   }
}
