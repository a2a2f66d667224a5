/*
 * Returns a new random (version 4) UUID each time it is invoked.
 */
package unnamed

import java.util.UUID

internal object RandomUuidFunction : Function0<UUID> {
    override fun invoke(): UUID = UUID.randomUUID()
}
