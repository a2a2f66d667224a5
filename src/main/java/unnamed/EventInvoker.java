/*
 * Carries one analytics event to each AnalyticsListener in a ListenerSet and picks the callback by
 * eventType. The same fields are reused across all three kinds of event.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventInvoker implements ListenerSet.Event {
  // 0: player state changed, 1: play-when-ready changed, otherwise device volume changed
  public final int eventType;
  public final AnalyticsListener.EventTime eventTime;
  public final int playbackState;
  public final boolean flag;

  /**
   * Always builds a device-volume event (type 2). The volume goes in playbackState and the muted
   * flag goes in flag.
   */
  public EventInvoker(AnalyticsListener.EventTime eventTime, int deviceVolume, boolean deviceMuted) {
    this.eventType = 2;
    this.eventTime = eventTime;
    this.playbackState = deviceVolume;
    this.flag = deviceMuted;
  }

  /**
   * Used for types 0 and 1, where flag is play-when-ready and playbackState is the int argument.
   * Any other type value falls through to the volume callback.
   */
  public EventInvoker(AnalyticsListener.EventTime eventTime, boolean flag, int playbackState, int eventType) {
    this.eventType = eventType;
    this.eventTime = eventTime;
    this.flag = flag;
    this.playbackState = playbackState;
  }

  @Override
  public final void invoke(Object listener) {
    switch (eventType) {
      case 0:
        ((AnalyticsListener) listener).onPlayerStateChanged(eventTime, flag, playbackState);
        break;
      case 1:
        ((AnalyticsListener) listener).onPlayWhenReadyChanged(eventTime, flag, playbackState);
        break;
      // Reached for type 2 and for any value other than 0 or 1.
      default:
        ((AnalyticsListener) listener).onDeviceVolumeChanged(eventTime, playbackState, flag);
    }
  }
}
