/*
 * Forwards each Play Core install-state update to an AppUpdateStateListener; once the status is
 * UNKNOWN, CANCELED, FAILED or DOWNLOADED, it passes itself to disposeAction.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class InstallStateListener(

  val listener: AppUpdateStateListener,
  val disposeAction: SwitchLambda,
) : InstallStateUpdatedListener {

  override fun onStateUpdate(state: InstallState) {

    listener.onStateUpdate(state)

    when (state.installStatus()) {

      InstallStatus.UNKNOWN -> {
      }
      InstallStatus.CANCELED -> {
      }
      InstallStatus.FAILED -> {
      }
      InstallStatus.DOWNLOADED -> {
      }
      else -> {
        // Any other status returns without calling disposeAction.
        return
      }
    }
    disposeAction(this)
  }
}
