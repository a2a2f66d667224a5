/*
 * Base for interstitial wrappers: a subclass supplies the ad unit id, load requests an ad, and
 * show displays it and reports to a ShowAdsListener. loading, loaded and showing are public flags.
 * This class sets only loading and showing to true, and the listener it creates receives this
 * instance.
 */
package app.welvavel.hdvideo.downloader.ads.applovinads.inter;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obroria.applovin.core.inter.ShowAdsListener;

import unnamed.AdReviewListener;
import unnamed.InterstitialAdListener;

public abstract class ApplovinInterstitial implements IApplovinInterstitial{

    public MaxInterstitialAd interstitialAd;
    public boolean loading;
    public boolean loaded;
    public boolean showing;

    public ShowAdsListener showListener;
    public ApplovinInterstitial(){
        loading = false;
        showing = false;
        loaded = false;
    }

    public abstract String getAdId();

    public boolean isLoaded() {
        return interstitialAd != null && loaded;
    }

    public boolean isLoading(){
        return loading;
    }

    public boolean isShowing(){
        return showing;
    }

    public void load(Activity activity ){
        // Skips when there is no id, a request is pending, or a loaded ad exists, so at most one
        // request runs at a time.
        if(TextUtils.isEmpty(getAdId()) || loading || isLoaded()){
            return;
        }
        loading = true;
        interstitialAd = new MaxInterstitialAd( getAdId(), activity );
        interstitialAd.setListener(new InterstitialAdListener(this, activity));
        interstitialAd.setAdReviewListener(new AdReviewListener(5));
        interstitialAd.loadAd();
    }

    public void show( Activity activity, ShowAdsListener showAdsListener){
        this.showListener = showAdsListener;
        // With no ad object, the listener is told FAIL right away and nothing is shown.
        if(interstitialAd == null){
            if (showListener != null){
                showListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        showing = true;
        interstitialAd.showAd(activity);
    }
}
