/*
 * Delivers one player-state change to a listener set member, choosing the Player.Listener callback
 * by eventType and reading its arguments from the captured PlayerState. Types 0 to 7 cover error,
 * tracks, loading, combined state, playback state, suppression reason and playing changes. Any
 * other value reports playback parameters.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
  public final PlayerState state;
  public final int eventType;

  public PlayerListenerEvent(PlayerState state, int eventType) {
    this.eventType = eventType;
    this.state = state;
  }

  @Override
  public void invoke(Object listener) {
    switch (eventType){
      case 0:
        ((Player.Listener) listener).onPlayerErrorChanged(state.playbackError);
        return;
      case 1:
        ((Player.Listener) listener).onPlayerError(state.playbackError);
        return;
      case 2:
        ((Player.Listener) listener).onTracksChanged(state.trackSelectorResult.tracks);
        return;
      // Loading is reported through both onLoadingChanged and onIsLoadingChanged, in that order,
      // so listeners that override either one receive it.
      case 3: {
        PlayerState state = this.state;
        ((Player.Listener) listener).onLoadingChanged(state.isLoading);
        ((Player.Listener) listener).onIsLoadingChanged(state.isLoading);
        return;
      }
      case 4: {
        PlayerState playerState = this.state;
        ((Player.Listener) listener).onPlayerStateChanged(playerState.playWhenReady, playerState.playbackState);
        return;
      }
      case 5:
        ((Player.Listener) listener).onPlaybackStateChanged(state.playbackState);
        return;
      case 6:
        ((Player.Listener) listener).onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
        return;
      // The playing flag is not a stored field; it is the result of the static oOoOooo call on the
      // whole state.
      case 7:
        ((Player.Listener) listener).onIsPlayingChanged(com.google.android.exoplayer2.oOooooo.oOoOooo(state));
        return;
      default:
        ((Player.Listener) listener).onPlaybackParametersChanged(state.playbackParameters);
    }
  }
}
