package unnamed;

public final class PrecomputedException extends Throwable {
    public final int kind;

    /**
     * kind 0 makes fillInStackTrace skip capturing, so the message-only form stays cheap.
     */
    public PrecomputedException(String str) {
        super(str);
        this.kind = 0;
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        // Only kind 0 returns without capturing; every other kind records the trace normally.
        switch (this.kind) {
            case 0:
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public PrecomputedException() {
        super();
        this.kind = 1;
        // The superclass constructor ran before kind was set, so the stack trace is captured here.
        fillInStackTrace();
    }
}
