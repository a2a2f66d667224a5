/*
 * Turns Play Core update checks into a coroutine producer: it builds an install-state listener,
 * requests the current update info with success and failure handlers, and keeps the producer alive
 * until its consumer closes it.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AppUpdateFlow(private val appUpdateManager: AppUpdateManager) {
    suspend fun ProducerScope<AppUpdateResult>.observeUpdates() {
        val updateStateListener = appUpdateManager.run {
            val updateStateListener = InstallStateListener(
                AppUpdateStateListener(this@observeUpdates, this),
                SwitchLambda(this@observeUpdates, 1)
            )
            appUpdateInfo
                .addOnSuccessListener(TaskListener(this@observeUpdates, this, updateStateListener))
                .addOnFailureListener(
                    FailureListener(
                        this@observeUpdates,
                        6
                    )
                )
            updateStateListener
        }

        // awaitClose suspends until the channel closes, then runs the given block with the manager
        // and the same listener built above.
        awaitClose(SerializationLambda(0, appUpdateManager, updateStateListener))
    }
}
