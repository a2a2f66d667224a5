/*
 * Stores the session ID by editing the context's preferences DataStore with
 * SavePreferenceValue(sessionId, null).
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.google.firebase.sessions.SessionDatastoreImpl

suspend fun SessionDatastoreImpl.sessionIdWriteCoroutine(sessionId: String) {
  with(SessionDatastoreImpl.Companion) { context.dataStore }.edit(
        SavePreferenceValue(sessionId, null)
      )
}
