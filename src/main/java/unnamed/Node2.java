/*
 * Singly linked node holding a value and an int index.
 */
package unnamed;

public final class Node2 {
    public Node2 next;
    public final Object value;
    public final int index;

    public Node2(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
