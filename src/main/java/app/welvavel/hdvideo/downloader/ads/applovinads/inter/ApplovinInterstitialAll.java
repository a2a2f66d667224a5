/*
 * Fixes the interstitial ad unit id and offers a shared instance created on the first
 * getSharedInstance call. The isLoaded and isShowing overrides only delegate to the base class.
 */
package app.welvavel.hdvideo.downloader.ads.applovinads.inter;

public class ApplovinInterstitialAll extends ApplovinInterstitial {

    public static ApplovinInterstitialAll shareInstance;
    public ApplovinInterstitialAll() {
        super();
    }

    public static ApplovinInterstitialAll getSharedInstance() {
        if (shareInstance == null){
            shareInstance = new ApplovinInterstitialAll();
        }
        return shareInstance;
    }

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
