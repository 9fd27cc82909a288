/*
 * Supplies the PodcastDao binding. get() asks the database provider for an AppDatabase and passes
 * it to RoomHiltModule's providePodcastDao, so the DAO always comes from whatever database the
 * graph resolves. Nothing is cached here, and every get() call invokes the module again.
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
import myPack.pack.infrastructure.room.dao.PodcastDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomHiltModule_ProvidePodcastDaoFactory implements Factory<PodcastDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomHiltModule_ProvidePodcastDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PodcastDao get() {
    return providePodcastDao(databaseProvider.get());
  }

  public static RoomHiltModule_ProvidePodcastDaoFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // The javax.inject overload wraps its argument, so the constructor only ever receives a Dagger
    // provider.
    return new RoomHiltModule_ProvidePodcastDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomHiltModule_ProvidePodcastDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RoomHiltModule_ProvidePodcastDaoFactory(databaseProvider);
  }

  public static PodcastDao providePodcastDao(AppDatabase database) {
    // A null DAO from the module makes this throw rather than pass the null on.
    return Preconditions.checkNotNullFromProvides(RoomHiltModule.INSTANCE.providePodcastDao(database));
  }
}
