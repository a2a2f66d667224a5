/*
 * Callback base for rewarded ads. It offers only load success and load failure, both empty by
 * default.
 */
package com.obroria.channelmanager.reward;

/**
 * Events of a rewarded ad; every method does nothing unless overridden.
 */
public abstract class RewardAdListener<A extends RewardAd> {
    public void onAdLoaded(A ad) {
    }

    public void onAdFailedToLoad(A ad, String errorMessage, int errorCode) {
    }
}
