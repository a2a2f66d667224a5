package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

/**
 * Stand-in for Firebase Messaging's Constants (not served): the payload keys that messaging
 * reserves, and the extraction of the developer-defined ones.
 */
public final class Constants {
    private Constants() {
    }

    public static final class MessagePayloadKeys {
        public static final String RESERVED_PREFIX = "google.";
        public static final String FROM = "from";
        public static final String MESSAGE_TYPE = "message_type";
        public static final String COLLAPSE_KEY = "collapse_key";

        private MessagePayloadKeys() {
        }

        /** Every string extra that is not reserved by messaging (google.*, gcm.*, from, message_type, collapse_key). */
        public static ArrayMap<String, String> extractDeveloperDefinedPayload(Bundle bundle) {
            ArrayMap<String, String> data = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) continue;
                if (key.startsWith(RESERVED_PREFIX) || key.startsWith("gcm.") || key.equals(FROM)
                        || key.equals(MESSAGE_TYPE) || key.equals(COLLAPSE_KEY)) continue;
                data.put(key, (String) value);
            }
            return data;
        }
    }
}
