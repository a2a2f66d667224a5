package unnamed;

import com.google.common.primitives.UnsignedBytes;

import java.util.Comparator;

/**
 * Compares bytes {@code byte[]} lexicographically. That is, it compares, using {@link
 * UnsignedBytes#compare(byte, byte)}, the first pair of bytes that differ, and returns the result
 * of that comparison (negative if the first array's byte in the pair is smaller, positive if
 * the other array's byte in the pair is smaller). If one array is a prefix of the other,
 * the difference of the lengths is returned, so the shorter array has the lesser value.
 */
public enum
LexicographicBytesComparator implements Comparator<byte[]> {
  INSTANCE;

  @Override
  public final int compare(byte[] array1, byte[] array2) {
    // Bytes are compared unsigned, so -1 (0xFF) sorts after 127.
    int minLength = Math.min(array1.length, array2.length);
    for (int i = 0; i < minLength; i++) {
      int result = UnsignedBytes.compare(array1[i], array2[i]);
      if (result != 0) return result;
    }
    // Only reached when one array is a prefix of the other; e.g. {1, 2} against {1, 2, 3} gives
    // -1, and two empty arrays give 0.
    return array1.length - array2.length;
  }

  @Override
  public final String toString() {
    return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
  }
}
