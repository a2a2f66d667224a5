/*
 * Interstitial slot for the "it_home2" placement, with its unit ID given as a string literal
 * rather than taken from AdUnit.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

public class Home2Interstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "ca-app-pub-0000000000000000/0000000000";
    }

    @Override
    public String getAdPlace() {
        return "it_home2";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
