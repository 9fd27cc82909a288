/*
 * Exposes FragControllerModule.provideGetScheduleUseCase through Dagger's Factory interface. It
 * stores the module and an ApiManager provider, and every get() requests an ApiManager from the
 * provider and forwards it with the module to the static helper. That helper invokes the module
 * and fails with NullPointerException if the result is null.
 */
package zalvenia.injector.module.perFragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetScheduleUseCase;

import javax.inject.Provider;

public final class FragControllerModule_ProvideGetScheduleUseCaseFactory implements Factory<GetScheduleUseCase> {
    private final FragControllerModule module;
    private final Provider<ApiManager> apiManagerProvider;

    public FragControllerModule_ProvideGetScheduleUseCaseFactory(FragControllerModule module, Provider<ApiManager> apiManagerProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetScheduleUseCase get() {
        // No caching here: each call produces whatever the module builds, a new GetScheduleUseCase
        // per request.
        return provideGetScheduleUseCase(module, this.apiManagerProvider.get());
    }

    public static FragControllerModule_ProvideGetScheduleUseCaseFactory create(FragControllerModule module, Provider<ApiManager> apiManagerProvider) {
        return new FragControllerModule_ProvideGetScheduleUseCaseFactory(module, apiManagerProvider);
    }

    public static GetScheduleUseCase provideGetScheduleUseCase(FragControllerModule instance, ApiManager apiManager) {
        // Throws NullPointerException carrying the message below when the module method returns
        // null.
        return Preconditions.checkNotNull(instance.provideGetScheduleUseCase(apiManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
