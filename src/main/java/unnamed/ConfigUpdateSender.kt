/*
 * A Runnable that pushes one config update into a producer's channel when it runs.
 */
package unnamed

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ConfigUpdateSender(
    val scope: ProducerScope<ConfigUpdate>,
    val update: ConfigUpdate,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // trySendBlocking blocks the thread running this Runnable until the channel takes the
            // update or is closed; both kinds take this same path.
            0 -> scope.trySendBlocking(update)
            else -> scope.trySendBlocking(update)
        }
    }
}
