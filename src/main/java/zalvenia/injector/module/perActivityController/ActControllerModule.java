/*
 * Supplies GetRadioChannelsUseCase built over the graph's ApiManager. The method has no scope, so
 * each request creates a new instance.
 */
package zalvenia.injector.module.perActivityController;

import dagger.Provides;

import io.domain.api.ApiManager;
import io.domain.usecase.GetRadioChannelsUseCase;

@dagger.Module
public class ActControllerModule {

    @Provides
    GetRadioChannelsUseCase provideGetRadioChannelsUseCase(ApiManager apiManager) {
        return new GetRadioChannelsUseCase(apiManager);
    }

}
