/*
 * Takes the DataStore's current preferences snapshot and applies it to the cache as session
 * configs.
 */
package unnamed

import com.google.firebase.sessions.settings.SettingsCache
import kotlinx.coroutines.flow.first

suspend fun SessionConfigsLoader(settingsCache: SettingsCache): Unit {
    val datastore = settingsCache.dataStore
    val preferences = datastore.data.first()
    settingsCache.updateSessionConfigs(preferences.toPreferences())
}
