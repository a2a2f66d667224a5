/*
 * Suspends until Play Core's app update manager returns the current app update information.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.requestAppUpdateInfo

suspend fun AppUpdateInfoContinuation(appUpdateManager: AppUpdateManager): AppUpdateInfo = appUpdateManager.requestAppUpdateInfo()
