/*
 * Empty listener: every video renderer event uses the interface's default method.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoRendererListenerStub implements VideoRendererEventListener {
}
