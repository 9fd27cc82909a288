package webkit.holders;

import androidx.webkit.internal.ServiceWorkerControllerImpl;

/**
 * Keeps a single ServiceWorkerControllerImpl instance, built on first class load and shared by all
 * callers.
 */
public abstract class ServiceWorkerControllerHolder {
    public static final ServiceWorkerControllerImpl serviceWorkerController = new ServiceWorkerControllerImpl();
}
