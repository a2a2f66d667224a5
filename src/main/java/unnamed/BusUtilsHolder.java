/*
 * Keeps a single BusUtils instance, built at class load, in a shared static field.
 */
package unnamed;

import com.blankj.utilcode.util.BusUtils;

public abstract class BusUtilsHolder {
    public static final BusUtils busUtils = new BusUtils();
}
