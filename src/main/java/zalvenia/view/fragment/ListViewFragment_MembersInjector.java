/*
 * Fills a ListViewFragment's two @Inject fields. injectMembers takes one value from each provider
 * and assigns it straight to the fragment's package-visible fields, so those fields cannot be
 * private. The static inject methods set a single field from a given value without going through
 * providers.
 */
package zalvenia.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalvenia.presenter.ListPresenter;
import zalvenia.presenter.PicturePresenter;

public final class ListViewFragment_MembersInjector implements MembersInjector<ListViewFragment> {
  private final Provider<ListPresenter> listPresenterProvider;

  private final Provider<PicturePresenter> picturePresenterProvider;

  public ListViewFragment_MembersInjector(
      Provider<ListPresenter> listPresenterProvider,
      Provider<PicturePresenter> picturePresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
    this.picturePresenterProvider = picturePresenterProvider;
  }

  public static MembersInjector<ListViewFragment> create(
      Provider<ListPresenter> listPresenterProvider,
      Provider<PicturePresenter> picturePresenterProvider) {
    return new ListViewFragment_MembersInjector(listPresenterProvider, picturePresenterProvider);
  }

  @Override
  public void injectMembers(ListViewFragment instance) {
    // Each call asks the provider anew, so whether fragments share an instance depends on the
    // provider's scope.
    injectListPresenter(instance, listPresenterProvider.get());
    injectPicturePresenter(instance, picturePresenterProvider.get());
  }

  public static void injectListPresenter(
      ListViewFragment instance, ListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }

  public static void injectPicturePresenter(
      ListViewFragment instance, PicturePresenter picturePresenter) {
    instance.picturePresenter = picturePresenter;
  }
}
