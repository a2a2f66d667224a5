package unnamed;

import android.graphics.ImageDecoder;

/**
 * Partial image listener that never keeps a partially decoded image.
 */
public final class NoOpPartialImageListener implements ImageDecoder.OnPartialImageListener {
  /**
   * Returning false makes the decoder fail with the exception instead of returning a partial
   * image.
   */
  @Override
  public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
    // Always discard partial image
    return false;
  }
}
