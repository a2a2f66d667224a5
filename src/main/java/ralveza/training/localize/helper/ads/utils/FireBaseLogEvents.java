/*
 * Keeps one FirebaseAnalytics handle in a singleton and sends named events through it. init must
 * run with a Context before getInstance, which otherwise throws; later init calls keep the first
 * instance. The three log overloads differ only in the parameters they attach: a timestamp pair, a
 * single "message" string, or a Bundle built by the caller.
 */
package ralveza.training.localize.helper.ads.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FireBaseLogEvents {
    /**
     * Stays null until init runs; getInstance only reads it and never creates it.
     */
    public static FireBaseLogEvents instance;

    public static FireBaseLogEvents getInstance() {
        if (instance != null) {
            return instance;
        } else {
            throw new NullPointerException("Please init AppLogEvent on App Application!");
        }
    }

    public static void init(Context context) {
        if (instance == null)
            instance = new FireBaseLogEvents(context);
    }

    public final FirebaseAnalytics analytics;

    public FireBaseLogEvents(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void log(@NonNull @Size(max = 32, min = 1) String eventName) {
        Bundle bundle = new Bundle();
        // One clock reading feeds both parameters, so time_long and time_string always describe
        // the same instant; the string is formatted in the device's default locale.
        long t = System.currentTimeMillis();
        bundle.putLong("time_long", t);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());
        bundle.putString("time_string", simpleDateFormat.format(new Date(t)));
        analytics.logEvent(eventName, bundle);
    }

    public void log(@NonNull @Size(max = 32, min = 1) String eventName, @NonNull String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        analytics.logEvent(eventName, bundle);
    }

    public void log(@NonNull @Size(max = 32, min = 1) String eventName, Bundle bundle) {
        // Both branches pass the caller's bundle on; a null bundle sends the event with no
        // parameters.
        if (bundle != null)
            analytics.logEvent(eventName, bundle);
        else
            analytics.logEvent(eventName, null);
    }

    public void setCurrentScreen(Activity activity, String s) {
        // Only the activity and the screen name s are supplied; the third argument is null.
        analytics.setCurrentScreen(activity, s, null);
    }
}
