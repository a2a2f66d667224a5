/*
 * Walks a HashBiMap's entries by following the map's ooOOooo link array, starting at index
 * OooOooo. It stops at index -2 or after as many steps as the map's OOooooo count at creation. It
 * stores the map's ooOoooo value and checks it on every call, so a change made to the map outside
 * this iterator throws ConcurrentModificationException.
 */
package unnamed;

import com.google.common.collect.HashBiMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a {@link HashBiMapView}, in insertion order.
 */
public final class HashBiMapEntryIterator implements Iterator {
  public final HashBiMapView entryView;
  public int nextIndex;
  public int currentIndex;

  public int expectedModCount;
  public int remaining;

  public HashBiMapEntryIterator(HashBiMapView entryView) {
    this.entryView = entryView;
    nextIndex = ((HashBiMap) entryView.biMap).OooOooo;
    currentIndex = -1;
    expectedModCount = ((HashBiMap) entryView.biMap).ooOoooo;
    remaining = ((HashBiMap) entryView.biMap).OOooooo;
  }

  @Override
  public boolean hasNext() {
    if (((HashBiMap) entryView.biMap).ooOoooo != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    return nextIndex != -2 && remaining > 0;
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    Object result = entryView.entryAt(nextIndex);
    currentIndex = nextIndex;
    nextIndex = ((HashBiMap) entryView.biMap).ooOOooo[nextIndex];
    remaining--;
    return result;
  }

  @Override
  public void remove() {
    if (((HashBiMap) entryView.biMap).ooOoooo != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    // currentIndex is -1 before the first next and again after each remove, so calling remove
    // twice in a row fails this check.
    IteratorChecks.checkRemove(currentIndex != -1);
    int indexToRemove = currentIndex;
    int keyHashToRemove = HashingUtils.hash(((HashBiMap) entryView.biMap).Ooooooo[indexToRemove]);
    ((HashBiMap) entryView.biMap).oOOOooo(indexToRemove, keyHashToRemove);
    // If nextIndex now equals the map's OOooooo value, it is redirected to the slot that was just
    // removed. remaining is left as it is.
    if (nextIndex == ((HashBiMap) entryView.biMap).OOooooo) {
      nextIndex = currentIndex;
    }
    currentIndex = -1;
    expectedModCount = ((HashBiMap) entryView.biMap).ooOoooo;
  }
}
