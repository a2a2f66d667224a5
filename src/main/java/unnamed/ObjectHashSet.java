/*
 * A HashSet subclass that adds no members and behaves as HashSet.
 */
package unnamed;

import java.util.HashSet;

public final class ObjectHashSet<E>
  extends HashSet<E>
{}
