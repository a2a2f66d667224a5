/*
 * Exposes one private SharedPreferences file as typed properties, each getter reading its key with
 * a default and each setter writing through an editor with apply(), which updates the in-memory
 * value at once and writes to disk in the background. One shared instance is built lazily in get()
 * from MyApp.instance, so that application instance must exist before the first call.
 */
package app.welvavel.hdvideo.downloader.app.base

import android.content.Context
import android.content.SharedPreferences

import app.welvavel.hdvideo.downloader.app.MyApp

class AppPreference(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("app.xvd.allvideodownloader.all.video.downloader.videodownloader.videoplayer", Context.MODE_PRIVATE)

    /**
     * Returns an empty string when the key is absent; the elvis only covers the nullable platform
     * return.
     */
    var keySaveSaleConfig: String
        get() = preferences.getString("key_save_sale_config", "") ?: ""
        set(value) {
            val editor = preferences.edit()
            editor.putString("key_save_sale_config", value)
            editor.apply()
        }
    /**
     * Kept as a string rather than an int, with "120" returned whenever nothing has been stored
     * yet.
     */
    var keySaleMinute: String
        get() = preferences.getString("key_sale_minute", "120") ?: "120"
        set(value) {
            val editor = preferences.edit()
            editor.putString("key_sale_minute", value)
            editor.apply()
        }

    var countShowPurchaseResume: Int
        get() = preferences.getInt("count_show_purchase_resume", 0)
        set(value) {
            val editor = preferences.edit()
            editor.putInt("count_show_purchase_resume", value)
            editor.apply()
        }

    var countTimesDownload: Int
        get() = preferences.getInt("count_times_download", 0)
        set(value) {
            val editor = preferences.edit()
            editor.putInt("count_times_download", value)
            editor.apply()
        }

    var isLastVideoPlayed: Boolean
        get() = preferences.getBoolean("key_is_last_video_played", false)
        set(isShow) {
            val editor = preferences.edit()
            editor.putBoolean("key_is_last_video_played", isShow)
            editor.apply()
        }

    /**
     * Unlike the other string properties this one stays nullable, and assigning null makes
     * putString drop the key, so the next read falls back to the empty default.
     */
    var lastLinkOpened: String?
        get() = preferences.getString("key_last_link_opened", "")
        set(value) {
            val editor = preferences.edit()
            editor.putString("key_last_link_opened", value)
            editor.apply()
        }

    var isPurchased: Boolean
        get() = preferences.getBoolean(IS_PURCHASED, false)
        set(value) {
            val editor = preferences.edit()
            editor.putBoolean(IS_PURCHASED, value)
            editor.apply()
        }

    companion object {
        /**
         * Filled on the first get() call and returned unchanged on every later call.
         */
        private var instance: AppPreference? = null

        fun get(): AppPreference {
            if (instance == null) {
                instance = AppPreference(MyApp.instance)
            }
            return instance!!
        }

        /**
         * Public so other code can read or write the same key that isPurchased uses.
         */
        const val IS_PURCHASED = "is_purchased"
    }
}
