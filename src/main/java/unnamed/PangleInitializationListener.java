/*
 * Waits for the Pangle SDK to initialize before loading a native ad. On failure, the error is
 * passed to the native ad's oOooooo callback. On success, a native request is built, given the ad
 * string and a watermark, and loaded for the placement ID. The load result goes to a
 * NativeAdLoadCallback that holds this listener.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.google.ads.mediation.pangle.PangleInitializer;
import com.google.ads.mediation.pangle.PangleRequestHelper;
import com.google.ads.mediation.pangle.PangleSdkWrapper;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.AdError;

public final class PangleInitializationListener implements PangleInitializer.Listener {
    public final PangleNativeAd nativeAd;
    public final String adString;
    public final String placementId;

    public PangleInitializationListener(PangleNativeAd pangleNativeAd, String str, String str2) {
        this.nativeAd = pangleNativeAd;
        this.adString = str;
        this.placementId = str2;
    }

    @Override // com.google.ads.mediation.pangle.PangleInitializer.Listener
    public final void onInitializeError(AdError adError) {
        adError.toString();
        this.nativeAd.oOooooo.onFailure(adError);
    }

    @Override // com.google.ads.mediation.pangle.PangleInitializer.Listener
    public final void onInitializeSuccess() {
        PangleNativeAd pangleNativeAd = this.nativeAd;
        PAGNativeRequest createPagNativeRequest = pangleNativeAd.OoOoooo.createPagNativeRequest();
        String str = this.adString;
        createPagNativeRequest.setAdString(str);
        // The ad string set on the request also feeds the watermark, together with the native ad's
        // Ooooooo field.
        PangleRequestHelper.setWatermarkString(createPagNativeRequest, str, pangleNativeAd.Ooooooo);
        PangleSdkWrapper sdkWrapper = pangleNativeAd.ooOoooo;
        sdkWrapper.loadNativeAd(this.placementId, createPagNativeRequest, new NativeAdLoadCallback(this));
    }

}
