package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Reads variable length integer values.
 */
public final class VarintReader {
  /**
   * Entry i marks a length of i + 1 octets. The highest set bit of the first octet decides, so
   * 0x40 means 2 octets.
   */
  public static final long[] LENGTH_MASKS = {
      0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
  };

  public final byte[] buffer;

  public int state;
  public int length;

  public VarintReader() {
    this.buffer = new byte[8];
  }

  public VarintReader(byte[] buffer, int state, int length) {
    this.buffer = buffer;
    this.state = state;
    this.length = length;
  }

  /**
   * Decode a variable length long value.
   *
   * @param data The data containing the value to decode.
   * @param octetLength The value length.
   * @param removeLengthMask Whether to remove the length mask bit.
   * @return The decoded value.
   */
  public static long decodeVarint(byte[] data, int octetLength, boolean removeLengthMask) {
    long value = data[0] & 0xFF;

    if (removeLengthMask) {
        // For example, data {0x40, 0x05} with length 2: the marker clears to 0, then (0 << 8) |
        // 0x05 gives 5.
        value &= ~LENGTH_MASKS[octetLength - 1];
    }

    for (int i = 1; i < octetLength; i++) {
        value = (value << 8) | (data[i] & 0xFF);
    }

    return value;
  }

  /**
   * Reads variable length integers.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   * @param allowEndOfInput True if encountering the end of the input having read no data is
   *     allowed, and should result in {@link C#RESULT_END_OF_INPUT} being returned.
   * @param removeLengthMask Removes the variable length integer length mask from the value.
   * @param maximumAllowedLength The maximum allowed octet length value. If reading exceeds this
   *     value, the reader will return {@link C#RESULT_MAX_LENGTH_EXCEEDED}.
   * @return The read value, {@link C#RESULT_END_OF_INPUT} or
   *     {@link C#RESULT_MAX_LENGTH_EXCEEDED}.
   * @throws IOException If an error occurs reading from the input.
   */
  public long readVarint(
      ExtractorInput input,
      boolean allowEndOfInput,
      boolean removeLengthMask,
      int maximumAllowedLength)
      throws IOException {
    // State 1 means the first octet and length are already known. A retry after an IOException on
    // the later read resumes without rereading it.
    if (state == 0) {
      // Read the first octet to calculate the octet length.
      if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
        return C.RESULT_END_OF_INPUT;
      }
      length = -1;
      for (int i = 0; i < LENGTH_MASKS.length; i++) {
        if ((buffer[0] & LENGTH_MASKS[i]) != 0) {
          length = i + 1;
          break;
        }
      }
      // A first octet of 0 has no marker bit, so no length can be found.
      if (length == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }

    // Resets so the next call starts a new value. The remaining octets of this one are left
    // unread.
    if (length > maximumAllowedLength) {
      state = 0;
      return C.RESULT_MAX_LENGTH_EXCEEDED;
    }

    if (length != 1) {
      // Reads with no end-of-input allowance, so a value cut short fails here.
      input.readFully(buffer, 1, length - 1);
    }

    state = 0;
    return decodeVarint(buffer, length, removeLengthMask);
  }
}
