/*
 * Builds a HistoryViewModel from a ChannelsRepository. The repository is fetched from its provider
 * only when get runs, and each get call constructs a new view model.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.repositories.ChannelsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  public HistoryViewModel_Factory(Provider<ChannelsRepository> channelsRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The provider is asked for the repository on every call, not at construction, so the factory
    // itself never touches the repository.
    return newInstance(channelsRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      javax.inject.Provider<ChannelsRepository> channelsRepositoryProvider) {
    // The javax.inject provider is wrapped into Dagger's Provider type, so both create overloads
    // reach the same constructor.
    return new HistoryViewModel_Factory(Providers.asDaggerProvider(channelsRepositoryProvider));
  }

  public static HistoryViewModel_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider) {
    return new HistoryViewModel_Factory(channelsRepositoryProvider);
  }

  /**
   * newInstance takes an already resolved repository, so callers holding one can build the view
   * model directly.
   */
  public static HistoryViewModel newInstance(ChannelsRepository channelsRepository) {
    return new HistoryViewModel(channelsRepository);
  }
}
