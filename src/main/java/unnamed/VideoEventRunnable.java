/*
 * Runnable that delivers one video renderer event to the dispatcher's listener, either dropped
 * frames or a frame processing offset, chosen by the constructor used. The two constructors differ
 * only in parameter order, long before int, and both fill the same droppedCount and elapsedMs
 * fields.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable{

  // 0 reports dropped frames, otherwise the frame processing offset.
  public final int kind;
  /**
   * The dispatcher whose listener is notified.
   */
  public final VideoRendererEventListener.EventDispatcher dispatcher;
  /**
   * The frame count passed to the listener.
   */
  public final int droppedCount;

  public VideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int droppedCount, long elapsedMs) {
    this.kind = 0;
    this.dispatcher = dispatcher;
    this.droppedCount = droppedCount;
    this.elapsedMs = elapsedMs;
  }

  public final long elapsedMs;

  public VideoEventRunnable(
      VideoRendererEventListener.EventDispatcher dispatcher, long elapsedMs, int frameCount) {
    this.kind = 1;
    this.dispatcher = dispatcher;
    this.elapsedMs = elapsedMs;
    this.droppedCount = frameCount;
  }

  @Override
  public final void run() {
    switch (kind){
      case 0:{
        // castNonNull does no check, so dispatcher.Ooooooo must be non-null when this runs.
        VideoRendererEventListener listener = Util.castNonNull(dispatcher.Ooooooo);
        listener.onDroppedFrames(droppedCount, elapsedMs);
        break;
      }
      default: {
        VideoRendererEventListener listener = Util.castNonNull(dispatcher.Ooooooo);
        // Here elapsedMs carries the offset and droppedCount the frame count, as set by the second
        // constructor.
        listener.onVideoFrameProcessingOffset(elapsedMs, droppedCount);
        break;
      }
    }
  }
}
