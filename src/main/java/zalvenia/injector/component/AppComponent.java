/*
 * Declares the app-wide, singleton-scoped dependency graph built from four modules. It has two
 * entry points that open child graphs, one for activity controllers and one for service
 * controllers, and each takes its own module.
 */
package zalvenia.injector.component;

import dagger.Component;

import javax.inject.Singleton;

import zalvenia.injector.component.perActivityController.ActivityControllerComponent;
import zalvenia.injector.component.perServiceController.ServiceControllerComponent;
import zalvenia.injector.module.perActivityController.ActControllerModule;
import zalvenia.injector.module.perApp.AppModule;
import zalvenia.injector.module.perApp.FirebaseAnalyticsModule;
import zalvenia.injector.module.perApp.NetworkModule;
import zalvenia.injector.module.perApp.StorageModule;
import zalvenia.injector.module.perServiceController.ServiceControllerModule;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, StorageModule.class, FirebaseAnalyticsModule.class})
public interface AppComponent {
    // Each call yields a separate child graph that still reads the parent's app-wide instances.
    ActivityControllerComponent plus(ActControllerModule party);
    ServiceControllerComponent plus(ServiceControllerModule party);
}
