/*
 * Turns a failed preferences flow into one that emits empty preferences instead of the error.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyPreferencesCollector {
  suspend operator fun invoke(
    collector: FlowCollector<Preferences>,
    e: Throwable
  ) {
    collector.emit(emptyPreferences())
  }
}
