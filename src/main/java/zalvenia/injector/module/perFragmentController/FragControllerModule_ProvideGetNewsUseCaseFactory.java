/*
 * Adapts FragControllerModule.provideGetNewsUseCase to Dagger's Factory interface. An instance
 * keeps the module and an ApiManager provider. Each get() asks the provider for an ApiManager and
 * hands both to the static helper, which calls the module method and turns a null result into an
 * exception.
 */
package zalvenia.injector.module.perFragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetNewsUseCase;

import javax.inject.Provider;

public final class FragControllerModule_ProvideGetNewsUseCaseFactory implements Factory<GetNewsUseCase> {
    private final FragControllerModule module;
    private final Provider<ApiManager> apiManagerProvider;

    public FragControllerModule_ProvideGetNewsUseCaseFactory(FragControllerModule module, Provider<ApiManager> apiManagerProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetNewsUseCase get() {
        return provideGetNewsUseCase(module, this.apiManagerProvider.get());
    }

    /**
     * Static entry point used instead of the constructor; it only wraps it.
     */
    public static FragControllerModule_ProvideGetNewsUseCaseFactory create(FragControllerModule module, Provider<ApiManager> apiManagerProvider) {
        return new FragControllerModule_ProvideGetNewsUseCaseFactory(module, apiManagerProvider);
    }

    public static GetNewsUseCase provideGetNewsUseCase(FragControllerModule instance, ApiManager apiManager) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so get() never yields null.
        return Preconditions.checkNotNull(instance.provideGetNewsUseCase(apiManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
