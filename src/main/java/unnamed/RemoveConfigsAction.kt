/*
 * Suspends while the settings' ooOoooo member removes its stored configs.
 */
package unnamed

import com.google.firebase.sessions.settings.RemoteSettings

internal suspend fun RemoveConfigsAction(remoteSettings: RemoteSettings) {
    remoteSettings.ooOoooo.removeConfigs()
}
