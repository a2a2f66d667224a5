/*
 * Extension helpers for writing text into an Appendable: appending several sequences in order and
 * returning the receiver for chaining, appending one element with an optional transform, and
 * appending a subrange while keeping the receiver's own type.
 */
package unnamed

import java.io.IOException

/**
 * Appends every element of [value] to this [Appendable] and returns it.
 */
@Throws(IOException::class)
public fun <T : Appendable> T.append(vararg value: CharSequence): T {
  for (element in value) append(element)
  return this
}

@Throws(IOException::class)
public fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
  if (transform != null) append(transform(element))
  else if (element is CharSequence?) append(element)
  else if (element is Char) append(element)
  else append(element.toString())
}

@SinceKotlin("1.4")
@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
public fun <T : Appendable> T.appendRange(
  value: CharSequence,
  startIndex: Int,
  endIndex: Int,
): T {
  return append(value, startIndex, endIndex) as T
}
