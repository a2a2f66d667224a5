/*
 * Supplies the AdMob ad unit ID from AdUnit.AdMob.IT_SPLASH and the placement key "it_splash" to
 * the AdMobInterstitial base class.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

import app.welvavel.hdvideo.downloader.ads.AdUnit;

/**
 * ad unit it_splash
 */
public class SplashInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return AdUnit.AdMob.IT_SPLASH;
    }

    @Override
    public String getAdPlace() {
        return "it_splash";
    }
}
