/*
 * Declares a Dagger subcomponent, reached through ActivityControllerComponent.plus, that injects
 * ten fragment types using FragControllerModule together with every binding its parent exposes.
 * Each inject method fills the fragment's injected members and returns the same instance it was
 * given.
 */
package zalvenia.injector.component.perFragmentController;

import dagger.Subcomponent;

import zalvenia.injector.module.perFragmentController.FragControllerModule;
import zalvenia.view.fragment.ChannelFragment;
import zalvenia.view.fragment.ContactFragment;
import zalvenia.view.fragment.GdprConsentFragment;
import zalvenia.view.fragment.ListViewFragment;
import zalvenia.view.fragment.PodcastFragment;
import zalvenia.view.fragment.RadioFragment;
import zalvenia.view.fragment.RdsHistoryFragment;
import zalvenia.view.fragment.RdsHistoryPageFragment;
import zalvenia.view.fragment.SplashFragment;
import zalvenia.view.fragment.UpdateFragment;

@Subcomponent(modules = FragControllerModule.class)
public interface FragmentControllerComponent {

    // Inject into our Fragment
    SplashFragment inject(SplashFragment splashFragment);

    /**
     * A fragment type can only be injected here if it has its own overload, so adding a new
     * fragment needs a matching inject method.
     */
    GdprConsentFragment inject(GdprConsentFragment gdprConsentFragment);

    ChannelFragment inject(ChannelFragment channelFragment);

    RadioFragment inject(RadioFragment radioFragment);

    UpdateFragment inject(UpdateFragment updateFragment);

    ContactFragment inject(ContactFragment contactFragment);

    ListViewFragment inject(ListViewFragment listViewFragment);

    RdsHistoryFragment inject(RdsHistoryFragment rdsHistoryFragment);

    RdsHistoryPageFragment inject(RdsHistoryPageFragment rdsHistoryPageFragment);

    PodcastFragment inject(PodcastFragment podcastFragment);
}
