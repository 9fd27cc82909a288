/*
 * Gets a UserVoteDao by handing an AppDatabase to RoomHiltModule.provideUserVoteDao. The database
 * comes from a provider whose type matches the output of
 * RoomHiltModule_ProvideApplicationDatabaseFactory. Each get() resolves the database and asks the
 * module for a DAO again, since nothing is held here beyond that provider.
 */
package zalvenia.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zalvenia.infrastructure.room.AppDatabase;
import zalvenia.infrastructure.room.dao.UserVoteDao;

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
    // The database provider is queried on each call, so every returned DAO comes from whatever
    // database that provider gives at that moment.
    return provideUserVoteDao(databaseProvider.get());
  }

  public static RoomHiltModule_ProvideUserVoteDaoFactory create(
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // Wraps the javax.inject provider so either create overload yields the same kind of factory.
    return new RoomHiltModule_ProvideUserVoteDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomHiltModule_ProvideUserVoteDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new RoomHiltModule_ProvideUserVoteDaoFactory(databaseProvider);
  }

  public static UserVoteDao provideUserVoteDao(AppDatabase database) {
    // Throws a NullPointerException when the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(RoomHiltModule.INSTANCE.provideUserVoteDao(database));
  }
}
