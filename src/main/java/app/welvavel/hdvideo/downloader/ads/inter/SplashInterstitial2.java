/*
 * Serves the same "it_splash" placement as SplashInterstitial, but gives the base class a literal
 * ad unit ID string.
 */
package app.welvavel.hdvideo.downloader.ads.inter;

public class SplashInterstitial2 extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "ca-app-pub-0000000000000000/0000000000";
    }

    @Override
    public String getAdPlace() {
        return "it_splash";
    }
}
