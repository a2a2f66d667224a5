/*
 * Iterator adapter whose transform hook maps each element through the stored Function. Kind 0
 * yields the function's result. Any other kind yields an immutable entry with the element as key
 * and the result as value, so x becomes (x, f(x)).
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.util.Iterator;

public final class TransformingIterator extends MappingIterator {
    public final int kind;
    public final Function function;


    public TransformingIterator(Iterator it, Function function, int kind) {
        super(it);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return this.function.apply(obj);
            default:
                return Maps.immutableEntry(obj, this.function.apply(obj));
        }
    }
}
