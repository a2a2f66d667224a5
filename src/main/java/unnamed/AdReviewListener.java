/*
 * Implements AppLovin's ad review callback with an empty body, so generated creative ids are
 * dropped whatever the stored kind is.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

/**
 * AppLovin ad review callback of an interstitial (kinds 4 and 5): the generated creative id is not used.
 */
public final class AdReviewListener implements MaxAdReviewListener {
    public final int kind;

    public AdReviewListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCreativeIdGenerated(String creativeId, MaxAd ad) {
    }
}
