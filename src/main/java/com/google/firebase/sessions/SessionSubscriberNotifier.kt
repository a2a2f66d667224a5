package com.google.firebase.sessions

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber

/** Responsible for notifying all Firebase Sessions SDK Subscribers with the Session Details. */
internal object SessionSubscriberNotifier {

  /** This method notifies Firebase Sessions SDK Subscribers with the Session Details. */
  @JvmSynthetic
  internal suspend fun notifySubscribers(sessionId: String) {
    // Every registered subscriber receives the same session ID, one after another; an exception
    // from one stops the rest.
    for (subscribers in FirebaseSessionsDependencies.getRegisteredSubscribers().values) {
      subscribers.onSessionChanged(SessionSubscriber.SessionDetails(sessionId))
    }
  }
}
