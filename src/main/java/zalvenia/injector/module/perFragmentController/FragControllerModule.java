/*
 * Dagger module that builds four use cases, each constructed directly from the ApiManager that
 * Dagger passes in. The matching factory classes call these methods. No method carries a scope
 * annotation, so every request builds a new use case around whatever ApiManager the graph
 * supplies.
 */
package zalvenia.injector.module.perFragmentController;

import dagger.Provides;

import io.domain.api.ApiManager;
import io.domain.usecase.GetNewsUseCase;
import io.domain.usecase.GetPodcastGroupUseCase;
import io.domain.usecase.GetRdsUseCase;
import io.domain.usecase.GetScheduleUseCase;

@dagger.Module
public class FragControllerModule {

    @Provides
    GetNewsUseCase provideGetNewsUseCase(ApiManager apiManager) {
        return new GetNewsUseCase(apiManager);
    }

    @Provides
    GetPodcastGroupUseCase provideGetPodcastListUseCase(ApiManager apiManager) {
        return new GetPodcastGroupUseCase(apiManager);
    }

    @Provides
    GetRdsUseCase provideGetRdsUseCase(ApiManager apiManager) {
        return new GetRdsUseCase(apiManager);
    }

    @Provides
    GetScheduleUseCase provideGetScheduleUseCase(ApiManager APIManager) {
        return new GetScheduleUseCase(APIManager);
    }

}
