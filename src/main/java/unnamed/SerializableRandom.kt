/*
 * Adapts a java.util.Random to Kotlin's Random API and makes it Java-serializable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import java.util.Random

import kotlin.random.AbstractPlatformRandom

internal class SerializableRandom(override val impl: Random) : AbstractPlatformRandom(), Serializable
