package org.jsoup.select;

/**
 * Thread-local holder whose initial value comes from the given supplier.
 */
public final class oOooooo extends ThreadLocal {

    public final Ooooooo ooooooo;

    public oOooooo(Ooooooo supplier) {
        this.ooooooo = supplier;
    }

    /**
     * Runs on a thread's first get() when no set() came before it, and runs again after remove().
     */
    @Override
    public final Object initialValue() {
        return ooooooo.get();
    }
}
