/*
 * Turns ServiceControllerModule.provideGetRdsUseCase into a Dagger Factory. An instance keeps the
 * module and an ApiManager provider; get() asks the provider for an ApiManager each time and
 * passes it with the module to the static helper, which calls the module method and throws when it
 * returns null.
 */
package zalvenia.injector.module.perServiceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetRdsUseCase;

import javax.inject.Provider;

public final class ServiceControllerModule_ProvideGetRdsUseCaseFactory implements Factory<GetRdsUseCase> {
    private final ServiceControllerModule module;
    private final Provider<ApiManager> apiManagerProvider;

    public ServiceControllerModule_ProvideGetRdsUseCaseFactory(ServiceControllerModule module, Provider<ApiManager> apiManagerProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetRdsUseCase get() {
        // The provider is consulted per call, so two get() calls can share or differ in ApiManager
        // depending on how it is bound.
        return provideGetRdsUseCase(module, this.apiManagerProvider.get());
    }

    public static ServiceControllerModule_ProvideGetRdsUseCaseFactory create(ServiceControllerModule module, Provider<ApiManager> apiManagerProvider) {
        return new ServiceControllerModule_ProvideGetRdsUseCaseFactory(module, apiManagerProvider);
    }

    public static GetRdsUseCase provideGetRdsUseCase(ServiceControllerModule instance, ApiManager apiManager) {
        // Enforces a non-null result with NullPointerException and the message shown.
        return Preconditions.checkNotNull(instance.provideGetRdsUseCase(apiManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
