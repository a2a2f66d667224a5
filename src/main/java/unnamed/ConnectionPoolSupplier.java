/*
 * Deferred factory for a Room connection pool: invoke chooses one of three ConnectionPoolImpl
 * static methods by kind and passes each the stored driver and name.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolSupplier implements Function0 {

    public final int kind;
    public final SQLiteDriver driver;
    public final String name;


    public ConnectionPoolSupplier(SQLiteDriver driver, String name, int kind) {
        this.kind = kind;
        this.driver = driver;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 pick fixed calls; every other value, including negative ones, falls through
        // to the third.
        switch (this.kind) {
            case 0:
                return ConnectionPoolImpl.Ooooooo(this.driver, this.name);
            case 1:
                return ConnectionPoolImpl.oOooooo(this.driver, this.name);
            default:
                return ConnectionPoolImpl.OOooooo(this.driver, this.name);
        }
    }
}
