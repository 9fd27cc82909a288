/*
 * Supplies RdsHistoryPageFragment with its RdsPresenter by writing the package-visible field
 * directly. A fresh instance is taken from the provider on each injectMembers call, and the static
 * injectRdsPresenter lets a component set the field without building an injector.
 */
package zalvenia.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalvenia.presenter.RdsPresenter;

public final class RdsHistoryPageFragment_MembersInjector implements MembersInjector<RdsHistoryPageFragment> {

    private final Provider<RdsPresenter> rdsPresenterProvider;
    
    public RdsHistoryPageFragment_MembersInjector(Provider<RdsPresenter> rdsPresenterProvider) {
        this.rdsPresenterProvider = rdsPresenterProvider;
    }
    
    public static MembersInjector<RdsHistoryPageFragment> create(Provider<RdsPresenter> rdsPresenterProvider) {
        return new RdsHistoryPageFragment_MembersInjector(rdsPresenterProvider);
    }
    
    @Override
    public void injectMembers(RdsHistoryPageFragment instance) {
        // Whether this is a new presenter or a shared one depends on how the provider is scoped.
        injectRdsPresenter(instance, rdsPresenterProvider.get());
    }

    public static void injectRdsPresenter(RdsHistoryPageFragment instance, RdsPresenter rdsPresenter) {
        instance.rdsPresenter = rdsPresenter;
    }
}
