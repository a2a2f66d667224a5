/*
 * Holds the JVM's line separator, read once from system properties.
 */
package unnamed

internal object LineSeparators {
    val LINE_SEPARATOR: String = System.getProperty("line.separator")!!
}
