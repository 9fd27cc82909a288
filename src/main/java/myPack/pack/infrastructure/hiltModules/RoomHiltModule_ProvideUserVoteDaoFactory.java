/*
 * Produces the UserVoteDao binding from the AppDatabase. get() resolves the database provider,
 * then calls the static provideUserVoteDao, which forwards to RoomHiltModule's INSTANCE and
 * rejects a null result. Callers may use either create overload; the javax.inject one adapts its
 * provider first.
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
import myPack.pack.infrastructure.room.dao.UserVoteDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomHiltModule_ProvideUserVoteDaoFactory implements Factory<UserVoteDao> {
  private final Provider<AppDatabase> databaseProvider;

  public RoomHiltModule_ProvideUserVoteDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserVoteDao get() {
    // The database is resolved here, at call time, not when the factory is constructed.
    return provideUserVoteDao(databaseProvider.get());
  }

  public static RoomHiltModule_ProvideUserVoteDaoFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new RoomHiltModule_ProvideUserVoteDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomHiltModule_ProvideUserVoteDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RoomHiltModule_ProvideUserVoteDaoFactory(databaseProvider);
  }

  public static UserVoteDao provideUserVoteDao(AppDatabase database) {
    // A null from the module becomes an immediate exception here.
    return Preconditions.checkNotNullFromProvides(RoomHiltModule.INSTANCE.provideUserVoteDao(database));
  }
}
