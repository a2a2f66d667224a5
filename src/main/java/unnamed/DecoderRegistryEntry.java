/*
 * Binds a Glide ResourceDecoder to the data class it reads and the resource class it yields. All
 * three fields are final and set once by the constructor.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecoderRegistryEntry<T, R> {
    public final Class<T> dataClass;

    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> decoder;

    public DecoderRegistryEntry(
            Class<T> dataClass,
            Class<R> resourceClass,
            ResourceDecoder<T, R> decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
