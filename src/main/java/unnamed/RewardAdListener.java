/*
 * Keeps AppLovinReward's loading and showing flags in step with the rewarded ad's lifecycle and
 * reports each show's outcome to its showListener. Both load callbacks, success or failure, clear
 * loading. A display sets showing, and a hide or a display failure clears it. A hide reports
 * COMPLETED and starts the next load with the stored activity, while a display failure reports
 * FAIL and does not reload.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.obroria.applovin.core.inter.ShowAdsListener;
import com.obroria.applovin.core.reward.AppLovinReward;

/**
 * AppLovin events of AppLovinReward: a closed ad tells the listener COMPLETED and the next one is
 * requested; a failed show tells it FAIL.
 */
public final class RewardAdListener implements MaxRewardedAdListener {
    public final AppLovinReward owner;
    public final Activity activity;

    public RewardAdListener(AppLovinReward owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        owner.loading = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.loading = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.showing = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.showing = false;
        if (owner.showListener != null) owner.showListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        // The reload is requested after the listener call, whether or not a listener was set.
        owner.load(activity);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.showing = false;
        if (owner.showListener != null) owner.showListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
