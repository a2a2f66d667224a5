/*
 * Exposes a Kotlin Random through the java.util.Random API by forwarding the generator calls to
 * the wrapped instance.
 */
package unnamed

import kotlin.random.Random

internal class KotlinRandomAdapter(private val impl: Random) : java.util.Random() {
    private var seedSet = false

    override fun next(bits: Int): Int = impl.nextBits(bits)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextBytes(bytes: ByteArray) { impl.nextBytes(bytes) }

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int = impl.nextInt()

    override fun nextLong(): Long = impl.nextLong()

    override fun setSeed(seed: Long) {
        // The first setSeed call only sets the flag and the seed value is ignored, never reaching
        // the wrapped generator; any call after that throws.
        if (seedSet) throw UnsupportedOperationException("Setting seed is not supported.")
        seedSet = true
    }

    override fun nextInt(bound: Int): Int = impl.nextInt(bound)
}
