/*
 * Supplies SchedulePresenter instances for dependency injection: get() resolves a
 * GetScheduleUseCase from the provider every time it is called and wraps it in a new presenter, so
 * no instance is shared. newInstance does the same from a use case handed in directly.
 */
package zalvenia.presenter;

import dagger.internal.Factory;

import io.domain.usecase.GetScheduleUseCase;

import javax.inject.Provider;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  public SchedulePresenter_Factory(Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
  }

  @Override
  public SchedulePresenter get() {
    return newInstance(getScheduleUseCaseProvider.get());
  }

  public static SchedulePresenter_Factory create(
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    return new SchedulePresenter_Factory(getScheduleUseCaseProvider);
  }

  public static SchedulePresenter newInstance(GetScheduleUseCase getScheduleUseCase) {
    return new SchedulePresenter(getScheduleUseCase);
  }
}
