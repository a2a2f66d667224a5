/*
 * Keeps only the PangleInterstitialAd renderer that a Pangle interstitial load reports to. The
 * class has no behaviour of its own.
 */
package unnamed;

import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;

/**
 * A Pangle interstitial load made for the AdMob Pangle adapter: its result goes to the renderer.
 */
public final class PangleAdLoader {
    public final PangleInterstitialAd renderer;

    public PangleAdLoader(PangleInterstitialAd renderer) {
        this.renderer = renderer;
    }
}
