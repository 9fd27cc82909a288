/*
 * Declares a Dagger subcomponent that fills a StreamService's injected members from
 * ServiceControllerModule and from the bindings of its parent component.
 */
package zalvenia.injector.component.perServiceController;

import dagger.Subcomponent;

import zalvenia.injector.module.perServiceController.ServiceControllerModule;
import zalvenia.view.service.stream.StreamService;

@Subcomponent(modules = ServiceControllerModule.class)
public interface ServiceControllerComponent {

    StreamService inject(StreamService streamService);

}
