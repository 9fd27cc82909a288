/*
 * Adapts StorageModule.provideSharedPreferencesManager to Dagger's Factory interface, holding the
 * module and a Context provider. Each get call resolves a Context and passes it through the static
 * helper, so each call returns a new manager. The helper turns a null result into a
 * NullPointerException.
 */
package zalvenia.injector.module.perApp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferencesManagerFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // NetworkModule_ProvideRetrofitFactory reaches this through its preferences provider when it
    // is wired to it, so a Retrofit request can also create a new manager here.
    return provideSharedPreferencesManager(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesManagerFactory create(StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferencesManagerFactory(module, contextProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(StorageModule instance, Context context) {
    // A null return from the non-@Nullable module method fails here at the request.
    return Preconditions.checkNotNull(instance.provideSharedPreferencesManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
