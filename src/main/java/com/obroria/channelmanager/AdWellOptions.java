/*
 * A settings object filled through a fluent Builder. build copies the builder's field references,
 * so the test-device list is shared with the builder, not copied.
 */
package com.obroria.channelmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings handed to AdWell.initialize: the AdMob app id, the test devices and whether the logger
 * is on.
 */
public class AdWellOptions {
    public final String adMobAppId;
    public final List<String> adMobTestDevices;
    public final boolean loggerEnabled;

    public AdWellOptions(Builder builder) {
        adMobAppId = builder.adMobAppId;
        adMobTestDevices = builder.adMobTestDevices;
        loggerEnabled = builder.loggerEnabled;
    }

    public static class Builder {
        /**
         * Stays null unless withAdMob is called.
         */
        public String adMobAppId;
        /**
         * Starts as an empty list, so options built without withAdMob still hold a non-null list.
         */
        public List<String> adMobTestDevices = new ArrayList<>();
        public boolean loggerEnabled;

        public Builder withAdMob(String appId, List<String> testDevices) {
            adMobAppId = appId;
            // A null list becomes an empty one, keeping the field non-null. A given list is kept
            // by reference, so later changes to it show through the built options.
            adMobTestDevices = testDevices == null ? new ArrayList<>() : testDevices;
            return this;
        }

        public Builder enableLogger(boolean enabled) {
            loggerEnabled = enabled;
            return this;
        }

        public AdWellOptions build() {
            return new AdWellOptions(this);
        }
    }
}
