/*
 * Builds ArticleRepository instances for dependency injection by pulling a ZalveNiaService and a
 * Context from two stored providers and passing them to the repository constructor. The static
 * create overloads wire the factory, and get() is what the injection framework calls. Both paths
 * share newInstance, which holds the actual construction. The @QualifierMetadata entry marks the
 * Context as the one bound under the ApplicationContext qualifier.
 */
package myPack.pack.infrastructure.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.data.api.ZalveNiaService;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<ZalveNiaService> zalveNiaServiceProvider;

  private final Provider<Context> contextProvider;

  public ArticleRepository_Factory(Provider<ZalveNiaService> zalveNiaServiceProvider,
      Provider<Context> contextProvider) {
    this.zalveNiaServiceProvider = zalveNiaServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleRepository get() {
    // Each call asks both providers afresh and returns a new repository; Java evaluates arguments
    // left to right, so the service is resolved before the context.
    return newInstance(zalveNiaServiceProvider.get(), contextProvider.get());
  }

  public static ArticleRepository_Factory create(
      javax.inject.Provider<ZalveNiaService> zalveNiaServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ArticleRepository_Factory(Providers.asDaggerProvider(zalveNiaServiceProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ArticleRepository_Factory create(
      Provider<ZalveNiaService> zalveNiaServiceProvider, Provider<Context> contextProvider) {
    return new ArticleRepository_Factory(zalveNiaServiceProvider, contextProvider);
  }

  public static ArticleRepository newInstance(ZalveNiaService zalveNiaService, Context context) {
    return new ArticleRepository(zalveNiaService, context);
  }
}
