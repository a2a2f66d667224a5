/*
 * Stores the held string under PreferenceKeys.key in a DataStore edit's mutable preferences,
 * replacing any earlier value.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class SavePreferenceValue(
  private val value: String
) {

  fun applyTo(preferences: MutablePreferences) {
    preferences[PreferenceKeys.key] = value
  }
}
