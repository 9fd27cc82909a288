/*
 * Adapts ActControllerModule.provideGetRadioChannelsUseCase to Dagger's Factory interface, holding
 * the module instance and an ApiManager provider. Each get call first pulls an ApiManager from
 * that provider and then passes it through the static helper to the module method. The helper
 * turns a null result into a NullPointerException, so get never returns null.
 */
package zalvenia.injector.module.perActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;
import io.domain.usecase.GetRadioChannelsUseCase;

import javax.inject.Provider;

public final class ActControllerModule_ProvideGetRadioChannelsUseCaseFactory implements Factory<GetRadioChannelsUseCase> {
  private final ActControllerModule module;

  private final Provider<ApiManager> apiManagerProvider;

  public ActControllerModule_ProvideGetRadioChannelsUseCaseFactory(ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetRadioChannelsUseCase get() {
    return provideGetRadioChannelsUseCase(module, apiManagerProvider.get());
  }

  public static ActControllerModule_ProvideGetRadioChannelsUseCaseFactory create(ActControllerModule module, Provider<ApiManager> apiManagerProvider) {
    return new ActControllerModule_ProvideGetRadioChannelsUseCaseFactory(module, apiManagerProvider);
  }

  public static GetRadioChannelsUseCase provideGetRadioChannelsUseCase(ActControllerModule instance, ApiManager apiManager) {
    // The null check applies because the module method is not marked @Nullable, so a null return
    // fails at this request rather than later where the use case is used.
    return Preconditions.checkNotNull(instance.provideGetRadioChannelsUseCase(apiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
