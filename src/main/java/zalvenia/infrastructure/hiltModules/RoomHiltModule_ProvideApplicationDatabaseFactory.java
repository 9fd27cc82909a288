/*
 * Yields the AppDatabase by passing a Context from an application-qualified provider to
 * RoomHiltModule.provideApplicationDatabase. AppDatabase is the input type of
 * RoomHiltModule_ProvideUserVoteDaoFactory. This factory stores only the provider and caches no
 * database, so each get() calls the module again. Any reuse implied by the Singleton scope has to
 * be supplied by the holder of this factory.
 */
package zalvenia.infrastructure.hiltModules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zalvenia.infrastructure.room.AppDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RoomHiltModule_ProvideApplicationDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public RoomHiltModule_ProvideApplicationDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched at call time, so constructing the factory touches nothing.
    return provideApplicationDatabase(contextProvider.get());
  }

  public static RoomHiltModule_ProvideApplicationDatabaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject provider is adapted to Dagger's Provider before being stored.
    return new RoomHiltModule_ProvideApplicationDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static RoomHiltModule_ProvideApplicationDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomHiltModule_ProvideApplicationDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideApplicationDatabase(Context context) {
    // A null database from the module method raises a NullPointerException here and is never
    // injected.
    return Preconditions.checkNotNullFromProvides(RoomHiltModule.INSTANCE.provideApplicationDatabase(context));
  }
}
