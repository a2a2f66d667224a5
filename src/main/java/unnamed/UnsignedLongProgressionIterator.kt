/*
 * Walks an unsigned-long progression by a signed step and stops once last itself has been
 * returned.
 */
package unnamed

class UnsignedLongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
  private val finalElement: ULong = last

  private var hasNext: Boolean = if (step > 0) first <= last else first >= last
  /**
   * A negative step becomes its two's-complement ULong, so adding it wraps around and counts down;
   * for example, -1 subtracts one.
   */
  private val step: ULong = step.toULong()
  private var next: ULong

  init {
    // An empty progression starts at the final element, so next() throws right away.
    this.next = if (hasNext) first else finalElement
  }

  override operator fun hasNext(): Boolean {
    return hasNext
  }

  override fun next(): ULong {
    val value: ULong = this.next
    if (value == finalElement) {
      if (!hasNext) throw NoSuchElementException()
      hasNext = false
    } else {
      next = next + step
    }
    return value
  }
}
