/*
 * A static reflection helper. It looks up the hidden get(key, default) method by name, calls it
 * statically, and returns the default on any exception.
 */
package ralveza.training.localize.helper;

import java.lang.reflect.Method;

/**
 * Reads an Android system property (e.g. ro.kernel.qemu) through the hidden
 * android.os.SystemProperties; the given default where it can't be read.
 */
public final class SystemProperties {
    private SystemProperties() {
    }

    public static String getProp(String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, def);
            // A null result also falls back to def.
            return value == null ? def : (String) value;
        } catch (Exception e) {
            return def;
        }
    }
}
