/*
 * Append each vararg argument in order and return the same builder.
 */
package unnamed

inline fun StringBuilder.append(vararg a: String?): StringBuilder {
    for (b in a) append(b)
    return this
}

inline fun StringBuilder.append(vararg a: Any?): StringBuilder {
    for (b in a) append(b)
    return this
}
