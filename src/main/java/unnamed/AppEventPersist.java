/*
 * Serializable holder that accumulates app events in one list; addAppEvents appends a batch, and
 * toString prints the whole list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AppEventPersist implements Serializable {
    public ArrayList appEvents = new ArrayList();

    public final void addAppEvents(List list) {
        // A null or empty batch leaves the list untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.appEvents.addAll(list);
    }

    public final String toString() {
        return "TTAppEventPersist{appEvents=" + this.appEvents + '}';
    }
}
