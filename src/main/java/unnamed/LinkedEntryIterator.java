/*
 * Walks the keys of a LinkedKeyMap in link order, from map.head until the next node is the map
 * itself, which ends the chain. It fails fast with ConcurrentModificationException when the map's
 * modCount changes behind it, and remove deletes the last returned key through the map.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedEntryIterator implements Iterator
{
  public HashEntry lastReturned;

  public final LinkedKeyMap map;

  public ListNode next;
  public int expectedModCount;

  public LinkedEntryIterator(LinkedKeyMap map)
  {
    this.map = map;
    next = map.head;
    expectedModCount = map.modCount;
  }

  @Override
  public final boolean hasNext()
  {
    LinkedKeyMap map = this.map;
    if (map.modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }

    return next != map;
  }

  @Override
  public final Object next()
  {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }

    HashEntry entry = (HashEntry) next;
    Object key = entry.key;
    lastReturned = entry;
    next = entry.getNext();
    return key;
  }

  @Override
  public final void remove()
  {
    LinkedKeyMap map = this.map;
    if (map.modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }

    Preconditions.checkState(
        lastReturned != null, "no calls to next() since the last call to remove()");
    map.remove(lastReturned.key);
    // Resynced after its own removal so later calls do not throw; clearing lastReturned blocks a
    // second remove before the next call to next.
    expectedModCount = map.modCount;
    lastReturned = null;
  }
}
