/*
 * Wraps an object array as an indexed list whose get reads the slot directly; one shared empty
 * instance, over a zero-length array with count 0, is built once at class load.
 */
package unnamed;

public final class ArrayImmutableList extends IndexedListIterator {
    public static final ArrayImmutableList EMPTY;
    public final Object[] array;

    @Override
    public final Object get(int index) {
        return this.array[index];
    }

    public ArrayImmutableList(Object[] objectArr, int i) {
        super(i, 0);
        this.array = objectArr;
    }

    static {
        ArrayImmutableList arrayimmutablelist = new ArrayImmutableList(new Object[0], 0);
        EMPTY = arrayimmutablelist;
    }
}
