/*
 * Passes one stored payload to a static handler on the executor call, along with the callback, and
 * picks the handler by kind: 0 casts the payload to Response, and any other kind casts it to
 * Throwable.
 */
package retrofit2;

/**
 * Delivers a response (kind 0) or a failure (any other kind) to a callback.
 */
public final class ooooooo implements Runnable {
    public final int Ooooooo;
  public final Object ooOoooo;
    public final Callback OOooooo;
  public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 oOooooo;

  public ooooooo(DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCall, Callback callback, Object payload, int kind) {
    this.Ooooooo = kind;
    this.oOooooo = executorCall;
    this.OOooooo = callback;
    this.ooOoooo = payload;
  }

  @Override
  public final void run() {
      // A payload whose type doesn't match its kind fails with ClassCastException only when run
      // executes, not when the object is built.
      switch (Ooooooo) {
          case 0: {
              DefaultCallAdapterFactory$ExecutorCallbackCall$1.Ooooooo(oOooooo, OOooooo, (Response) ooOoooo);
              return;
          }
          default: {
              DefaultCallAdapterFactory$ExecutorCallbackCall$1.ooooooo(oOooooo, OOooooo, (Throwable) ooOoooo);
          }
      }
  }
}
