/*
 * Static steps for building a notification channel: createChannel makes it with high importance,
 * and each configure method turns on one feature of the given channel (red lights, vibration,
 * launcher badge). The configure calls only change the object passed in, so they must run before
 * the caller registers the channel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * Builds the high-importance channel of the push messages (API 26+): lights, vibration and a
 * badge.
 */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    /** Nothing has to be prepared before a channel is created. */
    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureLights(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
    }

    public static void configureVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void configureBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
