/*
 * Waits for the Pangle SDK's initialization result for one rewarded ad. A failure goes straight to
 * the ad's oOooooo callback. Success builds a rewarded request carrying the ad string and
 * watermark and asks the ad's SDK wrapper to load the placement. The load outcome goes to a
 * PangleRewardedLoadListener given this listener, which keeps the ad and both strings.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.ads.mediation.pangle.PangleInitializer;
import com.google.ads.mediation.pangle.PangleRequestHelper;
import com.google.ads.mediation.pangle.PangleSdkWrapper;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.AdError;

public final class PangleInitListener implements PangleInitializer.Listener {
    public final PangleRewardedAd ad;
    public final String adString;
    public final String placementId;

    public PangleInitListener(PangleRewardedAd pangleRewardedAd, String str, String str2) {
        this.ad = pangleRewardedAd;
        this.adString = str;
        this.placementId = str2;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        adError.toString();
        this.ad.oOooooo.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        PAGRewardedRequest pAGRewardedRequest = this.ad.OoOoooo.createPagRewardedRequest();
        pAGRewardedRequest.setAdString(this.adString);
        PangleRequestHelper.setWatermarkString(pAGRewardedRequest, this.adString, this.ad.Ooooooo);
        PangleSdkWrapper pangleSdkWrapper = this.ad.ooOoooo;
        String str = this.placementId;
        pangleSdkWrapper.loadRewardedAd(str, pAGRewardedRequest, new PangleRewardedLoadListener(this));
    }
}
