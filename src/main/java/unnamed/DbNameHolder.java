/*
 * Holds one EventStoreModule_DbNameFactory instance, created eagerly, in a shared static field.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;

public abstract class DbNameHolder {
    public static final EventStoreModule_DbNameFactory dbNameFactory = new EventStoreModule_DbNameFactory();
}
