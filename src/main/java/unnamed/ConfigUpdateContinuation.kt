/*
 * Suspends on the settings cache's ooooooo call, passing two nulls.
 */
package unnamed

import com.google.firebase.sessions.settings.SettingsCache

internal suspend fun ConfigUpdateContinuation(settingsCache: SettingsCache) = settingsCache.ooooooo(null, null)
