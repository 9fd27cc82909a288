package webkit.holders;

import androidx.webkit.internal.ProxyControllerImpl;

/**
 * Keeps one shared ProxyControllerImpl, created once when the class loads.
 */
public abstract class ProxyControllerHolder {
    public static final ProxyControllerImpl proxyController = new ProxyControllerImpl();
}
