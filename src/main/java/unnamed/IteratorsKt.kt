package unnamed

/**
 * Consumes the iterator; a second call does nothing because hasNext is then false.
 */
fun <T> Iterator<T>.forEach(operation: (T) -> Unit) {
    while (hasNext()) operation(next())
}

/**
 * Lazy wrapper over the same source, so advancing either iterator advances both.
 */
fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> {
    val source = this
    // Pairs each element with its position, counting from zero
    return object : Iterator<IndexedValue<T>> {
        private var index = 0
        override fun hasNext(): Boolean = source.hasNext()
        override fun next(): IndexedValue<T> = IndexedValue(index++, source.next())
    }
}
