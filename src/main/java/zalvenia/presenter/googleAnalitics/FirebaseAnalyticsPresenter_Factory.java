/*
 * Dagger factory for FirebaseAnalyticsPresenter. It holds a Context provider, and each get asks
 * that provider for a context and builds a new presenter from it. newInstance builds a presenter
 * directly from a context it is given.
 */
package zalvenia.presenter.googleAnalitics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsPresenter_Factory implements Factory<FirebaseAnalyticsPresenter> {
  private final Provider<Context> ctxProvider;

  public FirebaseAnalyticsPresenter_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FirebaseAnalyticsPresenter get() {
    // No instance is cached here, so each call returns a separate presenter.
    return new FirebaseAnalyticsPresenter(ctxProvider.get());
  }

  public static FirebaseAnalyticsPresenter_Factory create(Provider<Context> ctxProvider) {
    return new FirebaseAnalyticsPresenter_Factory(ctxProvider);
  }

  public static FirebaseAnalyticsPresenter newInstance(Context ctx) {
    return new FirebaseAnalyticsPresenter(ctx);
  }
}
