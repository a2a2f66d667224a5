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
 * an unset one reads "".
 */
class PreEncrypted private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("pre_encrypted", Context.MODE_PRIVATE)

    var dmav by stored()
    var epav by stored()
    var txav by stored()
    var phdvav by stored()
    var pbav by stored()
    var insav by stored()
    var vmav by stored()
    var ypav by stored()
    var xvav by stored()
    var xhav by stored()
    var hvav by stored()
    var phav by stored()
    var jhdav by stored()
    var svav by stored()
    var fhav by stored()
    var spav by stored()
    var rgphdv by stored()
    var rgep by stored()
    var rgxa by stored()
    var rgxb by stored()
    var rgxc by stored()
    var dmDownload by stored()
    var dmShowBanner by stored()
    var pass by stored()
    var email by stored()

    private fun stored() = object : ReadWriteProperty<PreEncrypted, String> {
        override fun getValue(thisRef: PreEncrypted, property: KProperty<*>): String =
            preferences.getString(property.name, "") ?: ""

        override fun setValue(thisRef: PreEncrypted, property: KProperty<*>, value: String) {
            preferences.edit { putString(property.name, value) }
        }
    }

    companion object {
        @Volatile
        private var instance: PreEncrypted? = null

        @JvmStatic
        fun get(context: Context): PreEncrypted =
            instance ?: synchronized(this) {
                instance ?: PreEncrypted(context.applicationContext).also { instance = it }
            }
    }
}
