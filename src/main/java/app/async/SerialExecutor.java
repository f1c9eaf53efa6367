/*
 * Runs submitted commands one at a time, in submission order, on the delegate executor. Each
 * command is queued in a wrapper whose finally block calls scheduleNext, so the next task is
 * handed over only after the previous one ends, even if it throws.
 */
package app.async;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        delegate = executor;
    }

    public synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            delegate.execute(active);
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // The chain is started only when nothing is active; otherwise the running task's wrapper
        // picks this one up when it finishes.
        if (active == null) {
            scheduleNext();
        }
    }

}
