/*
 * Collects the datastore's session data flow with a collector bound to that same datastore.
 */
package unnamed

import com.google.firebase.sessions.SessionDatastoreImpl

suspend fun collectSessionData(dataStore: SessionDatastoreImpl) {
    dataStore.firebaseSessionDataFlow.collect(SessionDataFlowCollector(dataStore))
}
