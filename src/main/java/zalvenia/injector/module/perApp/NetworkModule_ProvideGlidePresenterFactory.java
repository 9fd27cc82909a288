/*
 * Adapts NetworkModule.provideGlidePresenter to Dagger's Factory interface, holding the module and
 * a Context provider. Each get call resolves a Context and passes it through the static helper, so
 * each call yields a new PicturePresenter. The helper turns a null result into a
 * NullPointerException.
 */
package zalvenia.injector.module.perApp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zalvenia.presenter.PicturePresenter;

public final class NetworkModule_ProvideGlidePresenterFactory implements Factory<PicturePresenter> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideGlidePresenterFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PicturePresenter get() {
    return provideGlidePresenter(module, contextProvider.get());
  }

  public static NetworkModule_ProvideGlidePresenterFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideGlidePresenterFactory(module, contextProvider);
  }

  public static PicturePresenter provideGlidePresenter(NetworkModule instance, Context context) {
    // The check applies because the module method lacks @Nullable, so a null PicturePresenter
    // fails at the request itself.
    return Preconditions.checkNotNull(instance.provideGlidePresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
