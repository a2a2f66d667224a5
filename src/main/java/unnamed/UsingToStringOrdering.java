/*
 * Orders objects by comparing their toString results as strings, so 10 sorts before 9 because "10"
 * < "9"; a null argument throws NullPointerException.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class UsingToStringOrdering extends Ordering implements Serializable {
    public static final UsingToStringOrdering INSTANCE = new UsingToStringOrdering();

    @Override
    public final int compare(Object obj, Object obj2) {
        return obj.toString().compareTo(obj2.toString());
    }

    @Override
    public final String toString() {
        return "Ordering.usingToString()";
    }

}
