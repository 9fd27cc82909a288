/*
 * Wraps FragControllerModule.provideGetRdsUseCase as a Dagger Factory. The instance holds the
 * module plus an ApiManager provider; get() pulls an ApiManager from that provider each time and
 * passes it to the static helper. The helper calls the module method and throws if it returns
 * null.
 */
package zalvenia.injector.module.perFragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetRdsUseCase;

import javax.inject.Provider;

public final class FragControllerModule_ProvideGetRdsUseCaseFactory implements Factory<GetRdsUseCase> {
    private final FragControllerModule module;
    private final Provider<ApiManager> apiManagerProvider;

    public FragControllerModule_ProvideGetRdsUseCaseFactory(FragControllerModule module, Provider<ApiManager> apiManagerProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetRdsUseCase get() {
        return provideGetRdsUseCase(module, this.apiManagerProvider.get());
    }

    /**
     * Only constructs the factory; it holds no other state.
     */
    public static FragControllerModule_ProvideGetRdsUseCaseFactory create(FragControllerModule module, Provider<ApiManager> apiManagerProvider) {
        return new FragControllerModule_ProvideGetRdsUseCaseFactory(module, apiManagerProvider);
    }

    public static GetRdsUseCase provideGetRdsUseCase(FragControllerModule instance, ApiManager apiManager) {
        // Dagger can call this static form directly with a ready ApiManager, skipping the
        // provider; the null check still applies.
        return Preconditions.checkNotNull(instance.provideGetRdsUseCase(apiManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
