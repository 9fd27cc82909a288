/*
 * Builds the StoriesDao for injection by resolving an AppDatabase through the stored provider and
 * handing it to RoomHiltModule.provideStoriesDao. The static provideStoriesDao can also be called
 * directly by code that already has a database, which skips the provider. Both paths go through
 * the same null check.
 */
package myPack.pack.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.room.AppDatabase;
import myPack.pack.infrastructure.room.dao.StoriesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomHiltModule_ProvideStoriesDaoFactory implements Factory<StoriesDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomHiltModule_ProvideStoriesDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoriesDao get() {
    // The database is resolved on each call, so the factory itself stays stateless. A scoped
    // database provider would hand back the same AppDatabase every time.
    return provideStoriesDao(databaseProvider.get());
  }

  public static RoomHiltModule_ProvideStoriesDaoFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new RoomHiltModule_ProvideStoriesDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomHiltModule_ProvideStoriesDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RoomHiltModule_ProvideStoriesDaoFactory(databaseProvider);
  }

  public static StoriesDao provideStoriesDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(RoomHiltModule.INSTANCE.provideStoriesDao(database));
  }
}
