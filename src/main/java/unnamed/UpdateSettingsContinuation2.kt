/*
 * Suspends on RemoteSettings.updateSettings and returns its result as its own.
 */
package unnamed

import com.google.firebase.sessions.settings.RemoteSettings

internal suspend fun UpdateSettingsContinuation2(remoteSettings: RemoteSettings) = remoteSettings.updateSettings()
