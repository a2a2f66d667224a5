/*
 * Backs named string properties with one private SharedPreferences file through a delegate. Each
 * property reads and writes the key equal to its Kotlin name. get returns one process-wide
 * instance built on the application context.
 */
package app.welvavel.hdvideo.downloader.vault.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's store of values kept out of plain sight: the extractors' host keys (filled from the
 * native core at start), the remote-config values dmDownload and dmShowBanner, and the private
 * folder's PIN and recovery e-mail (both Base64). Each value is a string in private preferences;
 * an unset one reads "", an unset host key [NO_HOST].
 */
class PreEncrypted private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("pre_encrypted", Context.MODE_PRIVATE)

    /**
     * Host keys default to NO_HOST. The property name is the preference key, so renaming a
     * property leaves its stored value behind under the old key.
     */
    var dmav by stored(NO_HOST)
    var epav by stored(NO_HOST)
    var txav by stored(NO_HOST)
    var phdvav by stored(NO_HOST)
    var pbav by stored(NO_HOST)
    var insav by stored(NO_HOST)
    var vmav by stored(NO_HOST)
    var ypav by stored(NO_HOST)
    var xvav by stored(NO_HOST)
    var xhav by stored(NO_HOST)
    var hvav by stored(NO_HOST)
    var phav by stored(NO_HOST)
    var jhdav by stored(NO_HOST)
    var svav by stored(NO_HOST)
    var fhav by stored(NO_HOST)
    var spav by stored(NO_HOST)
    /**
     * These default to the empty string when unset or stored empty.
     */
    var rgphdv by stored()
    var rgep by stored()
    var rgxa by stored()
    var rgxb by stored()
    var rgxc by stored()
    var dmDownload by stored()
    var dmShowBanner by stored()
    var pass by stored()
    var email by stored()

    private fun stored(unset: String = "") = object : ReadWriteProperty<PreEncrypted, String> {
        // An empty stored string counts as unset, so a key saved as "" reads back as its default.
        // A host key therefore can't be cleared to empty.
        override fun getValue(thisRef: PreEncrypted, property: KProperty<*>): String =
            preferences.getString(property.name, "").takeUnless { it.isNullOrEmpty() } ?: unset

        override fun setValue(thisRef: PreEncrypted, property: KProperty<*>, value: String) {
            // edit applies asynchronously by default. A read right after a write sees the
            // in-memory value while the disk write catches up.
            preferences.edit { putString(property.name, value) }
        }
    }

    companion object {
        /**
         * What a host key reads while it holds no host (the native core's stand-in gives ""): a value
         * that no URL contains, so no site-specific extractor claims a page and the generic path runs.
         */
        const val NO_HOST = "\u0000"

        @Volatile
        private var instance: PreEncrypted? = null

        @JvmStatic
        fun get(context: Context): PreEncrypted =
            instance ?: synchronized(this) {
                // Double-checked locking with @Volatile builds a single instance. Building it on
                // the application context keeps it from holding an activity.
                instance ?: PreEncrypted(context.applicationContext).also { instance = it }
            }
    }
}
