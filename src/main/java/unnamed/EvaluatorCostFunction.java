/*
 * Maps a jsoup Evaluator to its cost() value, giving an int-valued key function.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class EvaluatorCostFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Evaluator) obj).cost();
    }
}
