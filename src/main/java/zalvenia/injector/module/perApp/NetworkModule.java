/*
 * Provides the network bindings. ApiManager.getRetrofitApiClient builds the Retrofit client from
 * the SharedPreferencesManager, an ApiManager wraps that Retrofit, and a PicturePresenter is built
 * from the Context. Retrofit must resolve before ApiManager because it is ApiManager's only input.
 * None of the three methods has a scope.
 */
package zalvenia.injector.module.perApp;

import android.content.Context;

import dagger.Provides;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.domain.api.ApiManager;

import zalvenia.presenter.PicturePresenter;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {

    @Provides
    public Retrofit provideRetrofit(SharedPreferencesManager sharedPreferencesManager) {
        return ApiManager.getRetrofitApiClient(sharedPreferencesManager);
    }

    @Provides
    public ApiManager provideApiManager(Retrofit retrofit) {
        return new ApiManager(retrofit);
    }

    @Provides
    public PicturePresenter provideGlidePresenter(Context context) {
        return new PicturePresenter(context);
    }

}
