/*
 * Clears the given preferences, then hands the emptied set to the cache's session-config update.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

import com.google.firebase.sessions.settings.SettingsCache

suspend fun ClearSessionConfigs(settingsCache: SettingsCache, preferences: MutablePreferences): Unit {
    preferences.clear()
    settingsCache.updateSessionConfigs(preferences)
}
