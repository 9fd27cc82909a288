package activity;

import java.util.concurrent.Executor;

/**
 * Adds no methods; it only gives executors a distinct type.
 */
public interface CallbackExecutor extends Executor {
    // Marker interface for executors
}
