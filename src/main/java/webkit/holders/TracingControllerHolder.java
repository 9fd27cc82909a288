package webkit.holders;

import androidx.webkit.internal.TracingControllerImpl;

/**
 * Holds one TracingControllerImpl, created once at class initialization.
 */
public abstract class TracingControllerHolder {
    public static final TracingControllerImpl tracingController = new TracingControllerImpl();
}
