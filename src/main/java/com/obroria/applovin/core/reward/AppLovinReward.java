/*
 * Base class for one rewarded ad placement built on the AppLovin MAX rewarded ad. Subclasses
 * supply the ad unit id and placement name. load() creates the ad, attaches a RewardAdListener
 * bound to this object, and starts loading. show() either displays the ad or reports failure.
 * load() sets loading but never clears it, so the public loading, showing and showListener fields
 * are reset from outside this class.
 */
package com.obroria.applovin.core.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.obroria.applovin.core.inter.IAppLovinbInterstitial;
import com.obroria.applovin.core.inter.ShowAdsListener;
import com.obroria.applovin.core.utils.LogUtil;

import unnamed.RewardAdListener;

public abstract class AppLovinReward implements IAppLovinbInterstitial {

    public MaxRewardedAd rewardedAd;
    public boolean loading = false;
    public ShowAdsListener showListener;
    public boolean showing = false;

    public abstract String getAdId();

    public abstract String getPlaceName();

    @Override
    public boolean isLoaded() {
        return rewardedAd != null && rewardedAd.isReady();
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void load(Activity activity) {
        // Skips when no ad unit id is set, a load is already running, or a ready ad is held, so
        // repeated calls never start parallel loads.
        if (TextUtils.isEmpty(getAdId()) || loading || isLoaded()) {
            LogUtil.m("Placement is loading or loaded...");
            return;
        }

        loading = true;
        rewardedAd = MaxRewardedAd.getInstance(getAdId(), activity);
        // The listener is attached before loadAd so it receives this load's callbacks.
        rewardedAd.setListener(new RewardAdListener(this, activity));
        rewardedAd.loadAd();
    }

    @Override
    public void show(Activity activity, ShowAdsListener showListener) {
        this.showListener = showListener;
        // If load() has never run there is no ad object, so the caller gets FAIL at once;
        // otherwise showing is set before showAd().
        if (rewardedAd == null) {
            if (showListener != null) {
                showListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
        } else {
            this.showing = true;
            rewardedAd.showAd();
        }
    }
}
