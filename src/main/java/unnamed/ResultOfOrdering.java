/*
 * Compares two values by the results a function gives for them, judged by another ordering. The
 * function runs once per argument on every compare. Equality and the hash code depend on both
 * parts, so two instances built from equal function and ordering are equal.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

/**
 * Orders elements by applying a function first and comparing the results with another ordering.
 */
public final class ResultOfOrdering<F, T> extends Ordering<F> implements Serializable {
    public final Function<F, ? extends T> function;
    public final Ordering<T> ordering;

    public ResultOfOrdering(Function<F, ? extends T> function, Ordering<T> ordering) {
        // A null function or ordering fails here with NullPointerException, not at the first
        // compare.
        this.function = Preconditions.checkNotNull(function);
        this.ordering = Preconditions.checkNotNull(ordering);
    }

    @Override // com.google.common.collect.Ordering, java.util.Comparator
    public final int compare(F f, F f2) {
        Function<F, ? extends T> function = this.function;
        // Example: with a length function and natural ordering, comparing "ab" with "c" compares 2
        // with 1 and returns a positive number.
        return this.ordering.compare(function.apply(f), function.apply(f2));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResultOfOrdering)) {
            return false;
        }
        ResultOfOrdering resultOfOrdering = (ResultOfOrdering) obj;
        return this.function.equals(resultOfOrdering.function) && this.ordering.equals(resultOfOrdering.ordering);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(this.function, this.ordering);
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.ordering);
        String valueOf2 = String.valueOf(this.function);
        // The 13 added to both lengths covers the 12 characters of ".onResultOf(" and the closing
        // parenthesis.
        return CacheUtils.joinWithCapacity(valueOf2.length() + valueOf.length() + 13, valueOf, ".onResultOf(", valueOf2, ")");
    }
}
