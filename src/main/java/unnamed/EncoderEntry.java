/*
 * Immutable pairing of a Glide Encoder with the data class stored alongside it; both fields are
 * set once.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;

public final class EncoderEntry {
   public final Class dataClass;
   public final Encoder encoder;

   public EncoderEntry(Class dataClass, Encoder encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
   }
}
