/*
 * Sends buffered session lifecycle messages to the server from a coroutine, but only when a
 * subscriber is registered and at least one has data collection enabled. From the given messages
 * it takes the latest of code 2 and the latest of code 1, drops any that are absent, orders the
 * rest with the sortedBy comparator and sends each one through the client.
 */
package unnamed

import android.os.Message
import com.google.firebase.sessions.SessionLifecycleClient
import com.google.firebase.sessions.`SessionLifecycleClient$sendLifecycleEvents$1$invokeSuspend$$inlined$sortedBy$1`
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import kotlinx.coroutines.CoroutineScope

internal class LifecycleEventsSender(
    private val client: SessionLifecycleClient,
    private val events: List<Message>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val subscribers = FirebaseSessionsDependencies.getRegisteredSubscribers()
        if (!subscribers.isNotEmpty()) return
        if (!subscribers
                .values
                .any { it.isDataCollectionEnabled }
        ) return

        // Only the latest message of each code is sent, in time order.
        val msgs = mutableListOf<Message?>(
            client.getLatestByCode(events, 2),
            client.getLatestByCode(events, 1)
        ).filterNotNull()

        for (msg in msgs.sortedWith(`SessionLifecycleClient$sendLifecycleEvents$1$invokeSuspend$$inlined$sortedBy$1`<Message>())) {
            client.sendMessageToServer(msg)
        }
    }
}
