/*
 * Forwards Play Core install-state callbacks to a producer channel as AppUpdateResult values,
 * keeping a finished download apart from every other state.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer

import kotlinx.coroutines.channels.ProducerScope

class AppUpdateStateListener(
    private val producer: ProducerScope<AppUpdateResult>,
    private val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        // Only DOWNLOADED is sent with the manager attached; every other status, failures
        // included, goes out as InProgress with the raw state.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            producer.tryOffer(AppUpdateResult.Downloaded(appUpdateManager))
        } else {
            producer.tryOffer(AppUpdateResult.InProgress(installState))
        }
    }
}
