/*
 * Declares a Dagger subcomponent that uses ActControllerModule bindings to fill a TabActivity's
 * injected members. It can also create a child FragmentControllerComponent that sees these
 * bindings as well.
 */
package zalvenia.injector.component.perActivityController;

import dagger.Subcomponent;

import zalvenia.injector.component.perFragmentController.FragmentControllerComponent;
import zalvenia.injector.module.perActivityController.ActControllerModule;
import zalvenia.injector.module.perFragmentController.FragControllerModule;
import zalvenia.view.activity.TabActivity;

@Subcomponent(modules = ActControllerModule.class)
public interface ActivityControllerComponent {

    TabActivity inject(TabActivity activity);

    FragmentControllerComponent plus(FragControllerModule module);

}
