/*
 * Bridges FragControllerModule.provideGetPodcastListUseCase to Dagger's Factory interface for
 * GetPodcastGroupUseCase, keeping the module method's name even though the produced type is the
 * group use case. get() fetches an ApiManager from the stored provider on every call and routes it
 * through the static helper, which invokes the module and rejects null.
 */
package zalvenia.injector.module.perFragmentController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetPodcastGroupUseCase;

import javax.inject.Provider;

public final class FragControllerModule_ProvideGetPodcastListUseCaseFactory implements Factory<GetPodcastGroupUseCase> {
    private final FragControllerModule module;
    private final Provider<ApiManager> apiManagerProvider;

    public FragControllerModule_ProvideGetPodcastListUseCaseFactory(FragControllerModule module, Provider<ApiManager> apiManagerProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GetPodcastGroupUseCase get() {
        // The provider is queried on each call, not once at construction, so scoping of ApiManager
        // is decided by that provider.
        return provideGetPodcastListUseCase(module, this.apiManagerProvider.get());
    }

    public static FragControllerModule_ProvideGetPodcastListUseCaseFactory create(FragControllerModule module, Provider<ApiManager> apiManagerProvider) {
        return new FragControllerModule_ProvideGetPodcastListUseCaseFactory(module, apiManagerProvider);
    }

    public static GetPodcastGroupUseCase provideGetPodcastListUseCase(FragControllerModule instance, ApiManager apiManager) {
        // A null from the module throws NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideGetPodcastListUseCase(apiManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
