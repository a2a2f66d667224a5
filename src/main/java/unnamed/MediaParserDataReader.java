/*
 * Adapts an Android MediaParser.InputReader to ExoPlayer's DataReader, forwarding each read to
 * whichever reader is stored in inputReader at that moment.
 */
package unnamed;

import android.media.MediaParser;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Util;

public final class MediaParserDataReader implements DataReader {
  public MediaParser.InputReader inputReader;

  @Override
  public final int read(byte[] buffer, int offset, int length) {
    // inputReader must be assigned before read is called.
    return InputReaderCompat.read(InputReaderCompat.toInputReader(Util.castNonNull(this.inputReader)), buffer, offset, length);
  }
}
