/*
 * Dagger module for the service side that supplies a GetRdsUseCase built on the injected
 * ApiManager.
 */
package zalvenia.injector.module.perServiceController;

import dagger.Provides;

import io.domain.api.ApiManager;
import io.domain.usecase.GetRdsUseCase;

@dagger.Module
public class ServiceControllerModule {

    @Provides
    GetRdsUseCase provideGetRdsUseCase(ApiManager apiManager) {
        return new GetRdsUseCase(apiManager);
    }

}
