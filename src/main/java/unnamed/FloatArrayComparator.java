/*
 * Stateless single-instance comparator that orders float arrays element by element; when one array
 * is a prefix of the other, the shorter sorts first, so {1f} precedes {1f, 0f}.
 */
package unnamed;

import java.util.Comparator;

public enum FloatArrayComparator implements Comparator {
    INSTANCE;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        float[] left = (float[]) obj;
        float[] right = (float[]) other;
        int min = Math.min(left.length, right.length);
        for (int i = 0; i < min; i++) {
            // Float.compare puts -0.0 before 0.0 and NaN after every other value, unlike the <
            // operator.
            int compare = Float.compare(left[i], right[i]);
            if (compare != 0) {
                return compare;
            }
        }
        return left.length - right.length;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Floats.lexicographicalComparator()";
    }
}
