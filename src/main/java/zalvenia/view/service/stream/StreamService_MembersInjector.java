/*
 * Sets StreamService's rdsPresenter field from a Provider: create wraps the provider, and
 * injectMembers fetches a presenter on each call and assigns it through injectRdsPresenter.
 */
package zalvenia.view.service.stream;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalvenia.presenter.RdsPresenter;

public final class StreamService_MembersInjector implements MembersInjector<StreamService> {
  private final Provider<RdsPresenter> rdsPresenterProvider;

  public StreamService_MembersInjector(Provider<RdsPresenter> rdsPresenterProvider) {
    this.rdsPresenterProvider = rdsPresenterProvider;
  }

  public static MembersInjector<StreamService> create(Provider<RdsPresenter> rdsPresenterProvider) {
    return new StreamService_MembersInjector(rdsPresenterProvider);
  }

  @Override
  public void injectMembers(StreamService instance) {
    // Calls get on each injection, so the provider's scope decides whether instances are shared.
    injectRdsPresenter(instance, rdsPresenterProvider.get());
  }

  public static void injectRdsPresenter(StreamService instance, RdsPresenter rdsPresenter) {
    instance.rdsPresenter = rdsPresenter;
  }
}
