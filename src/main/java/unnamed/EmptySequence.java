/*
 * A single shared sequence that yields nothing. Its iterator is the shared empty iterator, and
 * drop or take with any count returns the same instance, because slicing an empty sequence is
 * still empty.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

/**
 * A {@link Sequence} instance that produces no values.
 *
 */
public final class EmptySequence implements Sequence, DropTakeSequence {
   public static final EmptySequence INSTANCE_SEQUENCE = new EmptySequence();

   public Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }

   public Sequence drop(int n) {
      return INSTANCE_SEQUENCE;
   }

   public Sequence take(int n) {
      return INSTANCE_SEQUENCE;
   }
}
