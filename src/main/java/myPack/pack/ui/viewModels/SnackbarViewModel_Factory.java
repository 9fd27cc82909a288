/*
 * Builds SnackbarViewModel instances from a single snackbar manager provider. The graph obtains
 * the factory through a create overload, and get() reads the provider and passes the value to
 * newInstance.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.snackbar.SnackbarManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnackbarViewModel_Factory implements Factory<SnackbarViewModel> {
  /**
   * Read on every get(); whether view models share one manager depends on how SnackbarManager is
   * bound.
   */
  private final Provider<SnackbarManager> snackbarManagerProvider;

  public SnackbarViewModel_Factory(Provider<SnackbarManager> snackbarManagerProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public SnackbarViewModel get() {
    // No caching, so each call yields a new view model.
    return newInstance(snackbarManagerProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider to match the field type.
   */
  public static SnackbarViewModel_Factory create(
      javax.inject.Provider<SnackbarManager> snackbarManagerProvider) {
    return new SnackbarViewModel_Factory(Providers.asDaggerProvider(snackbarManagerProvider));
  }

  public static SnackbarViewModel_Factory create(
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new SnackbarViewModel_Factory(snackbarManagerProvider);
  }

  public static SnackbarViewModel newInstance(SnackbarManager snackbarManager) {
    return new SnackbarViewModel(snackbarManager);
  }
}
