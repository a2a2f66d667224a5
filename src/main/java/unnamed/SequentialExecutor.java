/*
 * Single-use step that hands one submitted task to a delegate Executor and coordinates with an
 * ExecutionSequencer through an ObjectTriple holding the running thread, a pending task and that
 * task's executor. When the delegate runs the task on the submitting thread, run executes it and
 * then runs queued re-entrant submissions one after another rather than nested. Cancellation is
 * read from the AtomicReference value.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ExecutionSequencer;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SequentialExecutor extends AtomicReference implements Executor, Runnable {
    public static final int INITIAL_STATE = 0;
    public Runnable task;
    public ExecutionSequencer sequencer;
    public Executor delegate;
    public Thread runningThread;

    public SequentialExecutor(Object initialValue) {
        super(initialValue);
    }

    @Override
    public void execute(Runnable command) {
        Executor delegate;
        ObjectTriple trustedListener;
        // A cancelled step drops its sequencer and delegate and discards the command without
        // running it.
        if (get() == TaskState.CANCELLED) {
            this.delegate = null;
            this.sequencer = null;
            return;
        }
        // Set before the hand-off, so a delegate that calls run synchronously on this thread sends
        // run down the queueing path.
        this.runningThread = Thread.currentThread();
        try {
            ExecutionSequencer trustedExecutor = this.sequencer;
            Objects.requireNonNull(trustedExecutor);
            ExecutionSequencer trustedExecutor2 = trustedExecutor;
            trustedListener = trustedExecutor2.Ooooooo;
            // Re-entrant call from the thread already running: queue the task instead of executing it
            if ((Thread) trustedListener.first == this.runningThread) {
                this.sequencer = null;
                // Only one task can wait in the triple; a second re-entrant submission before the
                // first is drained fails this check with IllegalStateException.
                Preconditions.checkState((Runnable) trustedListener.second == null);
                trustedListener.second = command;
                delegate = this.delegate;
                Objects.requireNonNull(delegate);
                trustedListener.third = delegate;
                this.delegate = null;
            } else {
                // Both paths null out delegate, so a second execute on the same instance throws
                // NullPointerException from requireNonNull.
                delegate = this.delegate;
                Objects.requireNonNull(delegate);
                Executor executor = delegate;
                this.delegate = null;
                this.task = command;
                executor.execute((Runnable) this);
                return;
            }
        } finally {
            this.runningThread = null;
        }
    }

    @Override
    public void run() {
        Runnable nextTask;
        Executor nextDelegate;
        Thread currentThread = Thread.currentThread();
        // When run is called from a thread other than the one inside execute, the task simply runs
        // once, with no draining.
        if (currentThread != this.runningThread) {
            Runnable runnable = this.task;
            Objects.requireNonNull(runnable);
            Runnable runnable2 = runnable;
            this.task = null;
            runnable2.run();
            return;
        }
        ObjectTriple trustedListener = new ObjectTriple(0);
        trustedListener.first = currentThread;
        ExecutionSequencer trustedExecutor = this.sequencer;
        Objects.requireNonNull(trustedExecutor);
        ExecutionSequencer trustedExecutor2 = trustedExecutor;
        // Publishing the triple lets re-entrant execute calls on this thread queue their work here
        // instead of running it.
        trustedExecutor2.Ooooooo = trustedListener;
        this.sequencer = null;
        try {
            Runnable runnable3 = this.task;
            Objects.requireNonNull(runnable3);
            Runnable currentTask = runnable3;
            this.task = null;
            currentTask.run();
            // Drain tasks queued by re-entrant execute calls
            while (true) {
                nextTask = (Runnable) trustedListener.second;
                if (nextTask == null) {
                    return;
                }
                nextDelegate = (Executor) trustedListener.third;
                if (nextDelegate == null) {
                    return;
                }
                // Emptying both slots before dispatch lets the next re-entrant submission pass the
                // null check in execute.
                trustedListener.second = null;
                trustedListener.third = null;
                nextDelegate.execute(nextTask);
            }
        } finally {
            // Ends the re-entrant window even if a task throws, so later submissions from this
            // thread dispatch normally.
            trustedListener.first = null;
        }
    }
}
