/*
 * Binds FirebaseAnalyticsPresenter, building a new one from the graph's Context on each request
 * because the method has no scope.
 */
package zalvenia.injector.module.perApp;

import android.content.Context;

import dagger.Provides;

import zalvenia.presenter.googleAnalitics.FirebaseAnalyticsPresenter;

@dagger.Module
public class FirebaseAnalyticsModule {

    @Provides
    public FirebaseAnalyticsPresenter provideFirebaseAnalyticsPresenter(Context context) {
        return new FirebaseAnalyticsPresenter(context);
    }
}
