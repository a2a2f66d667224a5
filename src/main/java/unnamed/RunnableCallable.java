/*
 * Adapts a Runnable to a Callable: call runs the task and then returns the result object fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable
    implements Callable
{

    public final int mode;
    public final Runnable task;
    public final Object result;

    public RunnableCallable(int i, Object obj, Runnable runnable1)
    {
        mode = i;
        task = runnable1;
        result = obj;
    }

    public final Object call()
    {
        // Both branches run the task the same way. If run throws, the exception leaves call and
        // result is not returned.
        switch (mode)
        {
        case 0:
            task.run();
            break;

        default:
            task.run();
            break;
        }
        return result;
    }
}
