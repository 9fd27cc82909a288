/*
 * Fills the two injected fields of App. injectMembers pulls one value from each provider and
 * assigns it directly: the worker factory first, then the startup service set.
 */
package myPack.pack;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import myPack.pack.infrastructure.services.startup.StartupService;

@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
    /**
     * Each provider is queried once per injectMembers call; whether a fresh object comes back
     * depends on how it is bound.
     */
    private final Provider<HiltWorkerFactory> workerFactoryProvider;
    private final Provider<Set<StartupService>> startupServicesProvider;

    public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider, Provider<Set<StartupService>> startupServicesProvider) {
        return new App_MembersInjector(workerFactoryProvider, startupServicesProvider);
    }

    /**
     * Overload for javax.inject providers, which are wrapped as Dagger providers before the
     * injector is built.
     */
    public static MembersInjector<App> create(javax.inject.Provider<HiltWorkerFactory> workerFactoryProvider, javax.inject.Provider<Set<StartupService>> startupServicesProvider) {
        return new App_MembersInjector(Providers.asDaggerProvider(workerFactoryProvider), Providers.asDaggerProvider(startupServicesProvider));
    }

    @Override
    public void injectMembers(App instance) {
        // The order matters only if a provider's get has side effects, since the two assignments
        // are independent.
        injectWorkerFactory(instance, this.workerFactoryProvider.get());
        injectStartupServices(instance, this.startupServicesProvider.get());
    }

    public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider, Provider<Set<StartupService>> startupServicesProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.startupServicesProvider = startupServicesProvider;
    }

    @InjectedFieldSignature("myPack.pack.App.startupServices")
    public static void injectStartupServices(App instance, Set<StartupService> startupServices) {
        // A direct field write, so App.startupServices must be reachable from this package; the
        // reference is stored as given.
        instance.startupServices = startupServices;
    }

    @InjectedFieldSignature("myPack.pack.App.workerFactory")
    public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
}
