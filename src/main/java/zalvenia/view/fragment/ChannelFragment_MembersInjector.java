/*
 * Dagger members injector for ChannelFragment. It holds one provider per @Inject field. When
 * injectMembers runs, it asks each provider for a value and writes that value straight into the
 * fragment's field. The fields must therefore not be private. ChannelFragment reaches this through
 * the inject call in setupFragmentComponent.
 */
package zalvenia.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalvenia.presenter.PicturePresenter;
import zalvenia.presenter.RdsPresenter;

public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  private final Provider<PicturePresenter> picturePresenterProvider;

  private final Provider<RdsPresenter> rdsPresenterProvider;

  public ChannelFragment_MembersInjector(
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<RdsPresenter> rdsPresenterProvider) {
    this.picturePresenterProvider = picturePresenterProvider;
    this.rdsPresenterProvider = rdsPresenterProvider;
  }

  /**
   * Static factory used when the component wires the injector; it only calls the constructor.
   */
  public static MembersInjector<ChannelFragment> create(
      Provider<PicturePresenter> picturePresenterProvider,
      Provider<RdsPresenter> rdsPresenterProvider) {
    return new ChannelFragment_MembersInjector(picturePresenterProvider, rdsPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    // Picture presenter first, then RDS presenter. Each provider is asked once per call.
    injectPicturePresenter(instance, picturePresenterProvider.get());
    injectRdsPresenter(instance, rdsPresenterProvider.get());
  }

  /**
   * Static so that a component can set this one field without building an injector.
   */
  public static void injectPicturePresenter(
      ChannelFragment instance, PicturePresenter picturePresenter) {
    instance.picturePresenter = picturePresenter;
  }

  public static void injectRdsPresenter(ChannelFragment instance, RdsPresenter rdsPresenter) {
    instance.rdsPresenter = rdsPresenter;
  }
}
