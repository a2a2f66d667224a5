/*
 * Holds four long arrays, three inside a TaskListener plus ids, and combines two instances with
 * HashingUtils.multiplyInto. A new instance starts fresh or copies the TransformDefaults.INITIAL
 * template; the copy constructor starts fresh and then multiplies the source in.
 */
package unnamed;

import java.util.Arrays;

public final class Transform {

    public final TaskListener stats;
    public final long[] ids;

    public Transform(TaskListener stats, long[] ids) {
        this.stats = stats;
        this.ids = ids;
    }

    /**
     * Each call pairs one t1 array with two of t2's; t2.ids feeds the first and third calls,
     * t2.stats.third the second and third.
     */
    public static void multiply(Transform t1, Transform t2) {
        HashingUtils.multiplyInto((long[]) t1.stats.first, (long[]) t2.stats.first, t2.ids);
        HashingUtils.multiplyInto((long[]) t1.stats.second, (long[]) t2.stats.second, (long[]) t2.stats.third);
        HashingUtils.multiplyInto((long[]) t1.stats.third, (long[]) t2.stats.third, t2.ids);
        HashingUtils.multiplyInto(t1.ids, (long[]) t2.stats.first, (long[]) t2.stats.second);
    }

    public Transform(Transform copy) {
        this(1);
        multiply(this, copy);
    }

    // Kind 1 starts from zeroed arrays; any other kind copies the shared template.
    public Transform(int kind) {
        switch (kind) {
            case 1:
                stats = new TaskListener();
                ids = new long[10];
                return;
            default:
                {
                    // Arrays.copyOf yields new length-10 arrays, so changing this instance never
                    // alters the shared template.
                    Transform template = TransformDefaults.INITIAL;
                    TaskListener source = template.stats;
                    TaskListener copied = new TaskListener(0);
                    copied.first = Arrays.copyOf((long[]) source.first, 10);
                    copied.second = Arrays.copyOf((long[]) source.second, 10);
                    copied.third = Arrays.copyOf((long[]) source.third, 10);
                    stats = copied;
                    ids = Arrays.copyOf(template.ids, 10);
                    return;
                }
        }
    }
}
