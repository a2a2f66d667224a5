/*
 * Interstitial slot for the "it_home" placement, using AdUnit.AdMob.IT_HOME; all loading and
 * showing come from AdMobInterstitial.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

import app.welvavel.hdvideo.downloader.ads.AdUnit;

public class HomeInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return AdUnit.AdMob.IT_HOME;
    }

    @Override
    public String getAdPlace() {
        return "it_home";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

}
