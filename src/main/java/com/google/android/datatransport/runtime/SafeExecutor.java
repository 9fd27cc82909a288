/*
 * Decorates another Executor. execute wraps every submitted Runnable in a SafeRunnable before
 * handing it to the delegate. SafeRunnable.run catches any Exception the task throws and logs it
 * under the Executor tag, so a failing task ends without the exception reaching the delegate's
 * thread. Errors are not caught.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.logging.Logging;

import java.util.concurrent.Executor;

public class SafeExecutor implements Executor {
    private final Executor delegate;

    public SafeExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public static class SafeRunnable implements Runnable {
        private final Runnable delegate;

        public SafeRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void run() {
            try {
                this.delegate.run();
            } catch (Exception e) {
                Logging.e("Executor", "Background execution failure.", e);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }
}
