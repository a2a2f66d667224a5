/*
 * Predicate whose test is chosen by the type code given at construction. Codes 0 and 1 delegate to
 * EmbeddingAdapter helpers, with the target as a Set and the argument as an Intent or an Activity.
 * Any other code checks whether the argument, a jsoup Node, is an instance of the target Class.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

import org.jsoup.nodes.Node;

public final class PredicateFilter implements Predicate {
    public final int type;
    public final Object target;

    public PredicateFilter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A target or argument of the wrong type for the code throws ClassCastException.
        switch (this.type) {
            case 0:
                return EmbeddingAdapter.oOooooo((Set) this.target, (Intent) obj);
            case 1:
                return EmbeddingAdapter.Ooooooo((Set) this.target, (Activity) obj);
            default:
                return ((Class) this.target).isInstance((Node) obj);
        }
    }
}
