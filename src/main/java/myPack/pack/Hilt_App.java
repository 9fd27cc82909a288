/*
 * Base Application that lazily builds the singleton component and injects App's fields at the
 * start of onCreate. Anything a subclass does after calling super.onCreate therefore sees the
 * injected fields.
 */
package myPack.pack;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;
    /**
     * The supplier runs when the manager first needs the component. It passes this Application
     * into ApplicationContextModule so the graph can provide the application context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            return DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        // The flag is set before injecting, so a second call, from onCreate or elsewhere, does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((App_GeneratedInjector) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are ready for everything that runs
        // after it.
        hiltInternalInject();
        super.onCreate();
    }
}
