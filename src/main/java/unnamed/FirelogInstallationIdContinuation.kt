/*
 * Returns the publisher's getFirebaseInstallationId result without changing it.
 */
package unnamed

import com.google.firebase.sessions.SessionFirelogPublisherImpl

suspend fun SessionFirelogPublisherImpl.firelogInstallationIdContinuation() = getFirebaseInstallationId()
