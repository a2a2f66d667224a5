/*
 * Wraps one private SharedPreferences file behind a typed get and a type-dispatching set. init
 * must run before either, since both read the lateinit preferences field.
 */
package app.welvavel.hdvideo.downloader.app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object Prefs {
    lateinit var preferences: SharedPreferences
    fun init(
        context: Context
    ) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    /**
     * With no usable default, each type falls back to its own sentinel, so get<Int>(key) on a
     * missing key gives -1, not null. Unsupported types such as Double throw.
     */
    inline fun <reified T> get(key: String, defaultValue: T? = null
    ): T? {
        return when (T::class) {
            String::class -> preferences.getString(key, defaultValue as? String ?: "") as T?
            Int::class -> preferences.getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> preferences.getBoolean(key, defaultValue as? Boolean ?: false) as T
            Float::class -> preferences.getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> preferences.getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    fun set(key: String, value: Any?) {
        // String? also matches null, and putString with null removes the key. edit applies the
        // change asynchronously.
        when (value) {
            is String? -> preferences.edit { putString(key, value) }
            is Int -> preferences.edit { putInt(key, value) }
            is Boolean -> preferences.edit { putBoolean(key, value) }
            is Float -> preferences.edit { putFloat(key, value) }
            is Long -> preferences.edit { putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

}
