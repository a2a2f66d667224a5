package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.TreeTraverser;

/**
 * A traverser that traverses a tree structure defined by a
 * {@link Function}.
 *
 * @param <T> The type of tree-structured objects being traversed by this
 *            traverser instance.
 */
public final class FunctionTreeTraverser<T> extends TreeTraverser<T> {
    public final Function<T, ? extends Iterable<T>> function;

    public FunctionTreeTraverser(Function<T, ? extends Iterable<T>> function) {
        this.function = function;
    }

    /**
     * Children are whatever the function returns for this node, fetched again on every call.
     */
    @Override
    public final Iterable<T> children(T root) {
        return function.apply(root);
    }
}
