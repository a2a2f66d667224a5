/*
 * Abstract base that ties each network's options to that network's Builder. The constructor takes
 * the builder but reads nothing from it here.
 */
package com.obroria.channelmanager;

import androidx.annotation.NonNull;

/**
 * Settings of one ad network, built by its Builder and read by the ads of that network.
 */
public abstract class NetworkOptions<B extends NetworkOptions.Builder> {

    public NetworkOptions(@NonNull B builder) {
    }

    public abstract static class Builder {
        public abstract NetworkOptions build();
    }
}
