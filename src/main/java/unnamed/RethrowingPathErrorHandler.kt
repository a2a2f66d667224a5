/*
 * Path error callback taking two paths and an exception; both type values behave the same,
 * rethrowing the exception unchanged.
 */
package unnamed

import java.nio.file.Path

class RethrowingPathErrorHandler(
  private val type: Int
) : Function3<Path, Path, Exception, Unit> {
  override fun invoke(p1: Path, p2: Path, p3: Exception): Unit {
    when (type) {
        0 -> throw p3
        else -> throw p3
      }
  }

  companion object {
    val INSTANCE = RethrowingPathErrorHandler(0)

    val SECOND_INSTANCE = RethrowingPathErrorHandler(1)
  }
}
