/*
 * Supplies RdsPresenter instances for dependency injection: get() asks the provider for a
 * GetRdsUseCase on each call and builds a new presenter with it, while newInstance builds one
 * directly from a given use case.
 */
package zalvenia.presenter;

import dagger.internal.Factory;

import io.domain.usecase.GetRdsUseCase;

import javax.inject.Provider;

public final class RdsPresenter_Factory implements Factory<RdsPresenter> {
  private final Provider<GetRdsUseCase> getRdsUseCaseProvider;

  public RdsPresenter_Factory(Provider<GetRdsUseCase> getRdsUseCaseProvider) {
    this.getRdsUseCaseProvider = getRdsUseCaseProvider;
  }

  @Override
  public RdsPresenter get() {
    return newInstance(getRdsUseCaseProvider.get());
  }

  public static RdsPresenter_Factory create(Provider<GetRdsUseCase> getRdsUseCaseProvider) {
    return new RdsPresenter_Factory(getRdsUseCaseProvider);
  }

  public static RdsPresenter newInstance(GetRdsUseCase getRdsUseCase) {
    return new RdsPresenter(getRdsUseCase);
  }
}
