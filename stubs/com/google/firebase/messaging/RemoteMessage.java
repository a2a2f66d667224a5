package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase Messaging's RemoteMessage (not served): a message built from the extras of
 * the intent that delivered it; getData() holds the developer-defined keys.
 */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        // The map is rebuilt on each call, while the real message builds it once.
        return Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(bundle);
    }

    public String getFrom() {
        return bundle.getString(Constants.MessagePayloadKeys.FROM);
    }
}
