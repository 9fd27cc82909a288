/*
 * Fills TabActivity's channelPresenter and sharedPreferencesManager fields through Dagger's
 * MembersInjector. injectMembers asks each Provider for a value on every call, first the presenter
 * and then the preferences manager. It writes the values straight into the fields, so those fields
 * must be visible from this package.
 */
package zalvenia.view.activity;

import dagger.MembersInjector;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

import zalvenia.presenter.ChannelPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabActivity_MembersInjector implements MembersInjector<TabActivity> {
  private final Provider<ChannelPresenter> channelPresenterProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public TabActivity_MembersInjector(Provider<ChannelPresenter> channelPresenterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.channelPresenterProvider = channelPresenterProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  // Factory equal to the constructor; it holds the providers until injectMembers runs.
  public static MembersInjector<TabActivity> create(
      Provider<ChannelPresenter> channelPresenterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new TabActivity_MembersInjector(channelPresenterProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(TabActivity instance) {
    injectChannelPresenter(instance, channelPresenterProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  // The static setters allow one field to be set from a value already in hand, without a provider.
  public static void injectChannelPresenter(TabActivity instance,
      ChannelPresenter channelPresenter) {
    instance.channelPresenter = channelPresenter;
  }

  public static void injectSharedPreferencesManager(TabActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
