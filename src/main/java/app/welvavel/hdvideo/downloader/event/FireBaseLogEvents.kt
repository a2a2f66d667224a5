/*
 * Sends analytics events through a FirebaseAnalytics instance obtained from the application
 * context. Overloads accept an optional bundle, a single string parameter or no parameters. The
 * message variant ignores its text and logs the bare event. Callers reach it through the companion
 * instance, which returns the object held by FireBaseLogEventsHolder.
 */
package app.welvavel.hdvideo.downloader.event

import android.app.Activity
import android.os.Bundle

import androidx.annotation.Size

import app.welvavel.hdvideo.downloader.app.MyApp

import com.google.firebase.analytics.FirebaseAnalytics

import unnamed.FireBaseLogEventsHolder

class FireBaseLogEvents {

    /**
     * This is resolved at construction, so MyApp.instance must already be set when the class is
     * created.
     */
    private val analytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(MyApp.instance.applicationContext)

    /**
     * A null bundle logs the event with no parameters.
     */
    fun log(@Size(min = 1L, max = 32) eventName: String, eventBundle: Bundle?) {
        if (eventBundle != null) {
            analytics.logEvent(eventName, eventBundle)
        } else {
            analytics.logEvent(eventName, null)
        }
    }

    /**
     * Wraps one key/value pair in a fresh bundle, for example the DOMAIN key with its string
     * value.
     */
    fun log(@Size(min = 1L, max = 32) eventName: String, paramKey: String, paramValue: String) {
        val bundle = Bundle()
        bundle.putString(paramKey, paramValue)
        analytics.logEvent(eventName, bundle)
    }

    fun log(@Size(min = 1L, max = 32) eventName: String) {
        analytics.logEvent(eventName, null)
    }

    @Suppress("UNUSED_PARAMETER")
    fun log(@Size(min = 1L, max = 32) eventName: String, message: String) {
        analytics.logEvent(eventName, null)
    }

    fun setCurrentScreen(activity: Activity?, screenName: String?) {
        // The activity is forced non-null, so a null argument throws before reaching analytics.
        // The screen class name is passed as null.
        analytics.setCurrentScreen(activity!!, screenName, null)
    }
    companion object {
        // Shared instance kept in a separate holder
        @get:JvmStatic
        val instance: app.welvavel.hdvideo.downloader.event.FireBaseLogEvents
            get() = FireBaseLogEventsHolder.instance
    }


}
