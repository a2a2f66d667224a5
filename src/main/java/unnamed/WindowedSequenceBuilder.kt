/*
 * Lazily splits the iterator's elements into windows of size elements, starting a new window every
 * step elements, and yields each window as a list. With reuseBuffer the same list object is
 * yielded and later cleared or shifted, so a consumer must copy a window before asking for the
 * next one. A trailing partial window is yielded only when partialWindows is set.
 */
package unnamed

fun <T> WindowedSequenceBuilder(
    size: Int,
    step: Int,
    source: Iterator<T>,
    reuseBuffer: Boolean,
    partialWindows: Boolean,
): Sequence<List<T>> =
    sequence {
        if (step >= size) {
            // Windows do not overlap: skip the elements between them
            var skip = 0
            // Preallocation is capped at 1024 slots; the list still grows past that when size is
            // larger.
            var buffer = ArrayList<T>(kotlin.math.min(size, 1024))
            while (source.hasNext()) {
                val element = source.next()
                if (skip > 0) {
                    --skip
                    continue
                }
                buffer.add(element)
                if (buffer.size == size) {
                    yield(buffer)
                    if (reuseBuffer) {
                        buffer.clear()
                    } else {
                        buffer = ArrayList(size)
                    }
                    // E.g. size 2 and step 3 over 1..7 yield [1, 2], skip 3, yield [4, 5], skip 6,
                    // and leave [7] as a partial window.
                    skip = step - size
                }
            }
            if (buffer.isNotEmpty() && (partialWindows || buffer.size == size)) {
                yield(buffer)
            }
        } else {
            // Windows overlap: slide by step elements after each window
            val buffer = ArrayList<T>()
            while (source.hasNext()) {
                val element = source.next()
                buffer.add(element)
                if (buffer.size == size) {
                    // Without reuseBuffer a copy is yielded, because the buffer is shifted right
                    // after.
                    yield(if (reuseBuffer) buffer else ArrayList(buffer))
                    repeat(step) { buffer.removeAt(0) }
                }
            }
            if (partialWindows) {
                // Tail windows shrink by step elements each time; e.g. size 3 and step 1 over 1..4
                // end with [3, 4] and then [4].
                while (buffer.size > step) {
                    yield(if (reuseBuffer) buffer else ArrayList(buffer))
                    repeat(step) { buffer.removeAt(0) }
                }
                if (buffer.isNotEmpty()) {
                    yield(buffer)
                }
            }
        }
    }
