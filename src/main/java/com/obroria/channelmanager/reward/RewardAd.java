/*
 * Abstract base for rewarded ads, built through a generic fluent builder. The builder collects a
 * reward amount and unit, the constructor copies them after BaseAd's own setup, and subclasses
 * supply show(). Event names and the type use the "rw" tag.
 */
package com.obroria.channelmanager.reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

public abstract class RewardAd<RA extends RewardAd, RB extends RewardAd.Builder, RL extends RewardAdListener, NO extends NetworkOptions, OB>
        extends BaseAd<RA, RB, RL, NO, OB> {
    protected boolean isRewarded;
    protected float rewardAmount;
    protected String rewardUnit;

    /**
     * The reward fields are read from the builder, so set them before building. An unset amount
     * stays 0 and an unset unit stays null.
     */
    public RewardAd(@NonNull RewardAd.Builder<RA, RB, RL, NO> builder) {
        super(builder);
        rewardAmount = builder.rewardAmount;
        rewardUnit = builder.rewardUnit;
    }

    @Override
    public String eventPrefix() {
        // A network name of "abc" gives the prefix "abc_rw_".
        return networkName() + "_rw_";
    }

    public float getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    @Override
    public String type() {
        return "rw";
    }

    public abstract void show();

    public static abstract class Builder<RA extends RewardAd, RB extends Builder, RL extends RewardAdListener, NO extends NetworkOptions>
            extends BaseAd.Builder<RA, RB, RL, NO> {
        public float rewardAmount;
        public String rewardUnit;

        public Builder(@NonNull Context context) {
            super(context);
        }

        public RB setRewardAmount(float rewardAmount) {
            this.rewardAmount = rewardAmount;
            // The unchecked cast to RB lets chained setter calls keep the concrete builder type.
            return (RB) this;
        }

        public RB setRewardUnit(String rewardUnit) {
            this.rewardUnit = rewardUnit;
            return (RB) this;
        }
    }
}
