/*
 * Builds a GemiusAgent around a new GemiusPresenter, which gets the Context and a new
 * GemiusHitUseCase over the injected ApiManager. The method has no scope, so each request builds
 * all three objects again.
 */
package zalvenia.injector.module.perApp;

import android.content.Context;

import dagger.Provides;

import io.domain.api.ApiManager;
import io.domain.usecase.GemiusHitUseCase;

import zalvenia.gemius.GemiusAgent;
import zalvenia.gemius.GemiusPresenter;

@dagger.Module
public class GemiusModule {

    @Provides
    public GemiusAgent provideGemiusAgent(Context context, ApiManager apiManager) {
        return new GemiusAgent(new GemiusPresenter(context, new GemiusHitUseCase(apiManager)));
    }
}
