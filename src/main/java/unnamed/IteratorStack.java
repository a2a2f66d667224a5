/*
 * Stores iterators in an array that grows as items are pushed. Nothing here pops an item.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class IteratorStack {
  public int size;
  public int capacity;
  public Iterator[] items;

  public final void push(Iterator i) {
    if (size < capacity) {
      items[size++] = i;
    } else {
      // grow the backing array, starting at 10 slots
      if (items == null) {
        capacity = 10;
        items = new Iterator[capacity];
      } else {
        // Growth adds half the capacity, at least 20 and at most 4000. So 10 becomes 30, 30
        // becomes 50, and 50 becomes 75.
        capacity = capacity + Math.min(4000, Math.max(20,capacity >> 1));
        items = Arrays.copyOf(items, capacity);
      }
      items[size++] = i;
    }
  }
}
