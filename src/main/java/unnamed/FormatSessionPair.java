/*
 * Holds an ExoPlayer Format together with a DRM session reference so the two can be passed and
 * stored as one value.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class FormatSessionPair {
  public final Format format;
  public final DrmSessionManager.DrmSessionReference drmSessionReference;

  public FormatSessionPair(Format format, DrmSessionManager.DrmSessionReference drmSessionReference) {
    this.format = format;
    this.drmSessionReference = drmSessionReference;
  }
}
