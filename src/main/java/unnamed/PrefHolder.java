/*
 * Plain holder: mode and flag are fixed at construction, while context and preferences are
 * assigned later and are null until then.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the context and the preferences file of AdsController.
 */
public final class PrefHolder {
    public final int mode;
    public final boolean flag;
    public Context context;
    public Object preferences;

    public PrefHolder(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
