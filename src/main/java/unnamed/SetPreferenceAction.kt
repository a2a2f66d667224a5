/*
 * Writes or clears one preference entry, then passes the edited preferences to the settings cache.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import com.google.firebase.sessions.settings.SettingsCache

internal suspend fun SetPreferenceAction(
  settingsCache: SettingsCache,
  key: Preferences.Key<Any?>,
  value: Any?,
  preferences: MutablePreferences
) {
  // A null value deletes the key rather than being written.
  if (value != null) {
      preferences.set(key, value)
  } else {
      preferences.remove(key)
  }
  settingsCache.updateSessionConfigs(preferences)
}
