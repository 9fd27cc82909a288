/*
 * Creates ChartRepository objects for injection from two inputs, a ZalveNiaService and a
 * UserVoteDao, each reached through its own stored provider. Wiring happens once through a create
 * overload. After that, get() resolves both providers and delegates to newInstance, which just
 * calls the two-argument constructor. Neither a scope nor a qualifier is recorded, so the DAO and
 * the service come from their unqualified bindings.
 */
package myPack.pack.infrastructure.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.data.api.ZalveNiaService;
import myPack.pack.infrastructure.room.dao.UserVoteDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartRepository_Factory implements Factory<ChartRepository> {
  private final Provider<ZalveNiaService> zalveNiaServiceProvider;

  private final Provider<UserVoteDao> userVoteDaoProvider;

  public ChartRepository_Factory(Provider<ZalveNiaService> zalveNiaServiceProvider,
      Provider<UserVoteDao> userVoteDaoProvider) {
    this.zalveNiaServiceProvider = zalveNiaServiceProvider;
    this.userVoteDaoProvider = userVoteDaoProvider;
  }

  @Override
  public ChartRepository get() {
    // No instance is kept between calls: each get() resolves the service and then the DAO, and
    // builds a new repository around them.
    return newInstance(zalveNiaServiceProvider.get(), userVoteDaoProvider.get());
  }

  public static ChartRepository_Factory create(
      javax.inject.Provider<ZalveNiaService> zalveNiaServiceProvider,
      javax.inject.Provider<UserVoteDao> userVoteDaoProvider) {
    return new ChartRepository_Factory(Providers.asDaggerProvider(zalveNiaServiceProvider), Providers.asDaggerProvider(userVoteDaoProvider));
  }

  public static ChartRepository_Factory create(
      Provider<ZalveNiaService> zalveNiaServiceProvider,
      Provider<UserVoteDao> userVoteDaoProvider) {
    return new ChartRepository_Factory(zalveNiaServiceProvider, userVoteDaoProvider);
  }

  public static ChartRepository newInstance(ZalveNiaService zalveNiaService,
      UserVoteDao userVoteDao) {
    return new ChartRepository(zalveNiaService, userVoteDao);
  }
}
