/*
 * Runs each task synchronously on the calling thread, and exceptions from the task propagate out
 * of execute.
 */
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
