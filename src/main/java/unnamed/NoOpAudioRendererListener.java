/*
 * Implements AudioRendererEventListener with no overrides, so each event runs the interface's
 * default method.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class NoOpAudioRendererListener implements AudioRendererEventListener {
}
