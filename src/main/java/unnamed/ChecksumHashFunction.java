/*
 * A Guava HashFunction whose hashers wrap a java.util.zip Checksum, reporting 32 bits and printing
 * as the given name.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.Hasher;

import java.io.Serializable;
import java.util.zip.Checksum;

public final class ChecksumHashFunction extends AbstractHashFunction implements Serializable {
    public final int bits;
    public final String name;
    public final ValueSupplier checksumSupplier;

    public ChecksumHashFunction(ChecksumFactory checksumFactory, String name) {
        super(0);
        this.checksumSupplier = Preconditions.checkNotNull(checksumFactory);
        Preconditions.checkArgument(true, "bits (%s) must be either 32 or 64", 32);
        this.bits = 32;
        this.name = Preconditions.checkNotNull(name);
    }

    @Override
    public final int bits() {
        return this.bits;
    }

    @Override
    public final Hasher newHasher() {
        // Asks the supplier for a Checksum for each new hasher, so hashers keep separate state
        // only if the supplier returns distinct instances.
        return new ChecksumHasher(this, (Checksum) this.checksumSupplier.get());
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
