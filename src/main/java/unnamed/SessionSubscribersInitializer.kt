package unnamed

import com.google.firebase.sessions.FirebaseSessions
import com.google.firebase.sessions.SessionLifecycleClient
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import kotlin.coroutines.CoroutineContext

/** Starts sessions subscribers logic if appropriate. */
suspend fun SessionSubscribersInitializer(
    sessions: FirebaseSessions,
    backgroundDispatcher: CoroutineContext
) {
    val registeredSubscribers = FirebaseSessionsDependencies.getRegisteredSubscribers().values
    // Early out if no subscribers are registered
    if (registeredSubscribers.isEmpty()) {
        return
    }

    // Check if any subscribers are enabled
    if (registeredSubscribers.any { it.isDataCollectionEnabled }) {
        // Settings are refreshed only when some subscriber collects data, so sessionsEnabled below
        // reflects that refresh.
        sessions.settings.updateSettings()
        if (sessions.settings.sessionsEnabled) {
            // Bind to the sessions lifecycle service
            val sessionLifecycleClient = SessionLifecycleClient(backgroundDispatcher)
            sessionLifecycleClient.bindToService()
            // Published so the activity lifecycle callbacks report through this already bound
            // client.
            SessionsActivityLifecycleCallbacks.lifecycleClient = sessionLifecycleClient

            // Listen for app lifecycle events
            sessions.firebaseApp.addLifecycleEventListener(LifecycleEventListener())
        }
    }
}
