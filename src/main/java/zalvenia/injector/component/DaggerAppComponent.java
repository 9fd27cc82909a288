/*
 * Implements AppComponent by wiring providers directly. The Builder collects the modules, and the
 * constructor links six memoized app-wide providers in dependency order. The plus methods open a
 * per-service or per-activity child graph, and the activity graph can open a per-fragment graph in
 * turn. Child graphs reach the parent's providers through the enclosing instance, so one API
 * manager, preferences manager, analytics presenter and picture presenter serve the whole
 * component, while each child caches its own use cases. Presenters are built anew on every
 * injection, and each inject method fills fields on an already-created object and returns that
 * same object.
 */
package zalvenia.injector.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.DoubleCheck;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.domain.api.ApiManager;
import io.domain.usecase.GetNewsUseCase;
import io.domain.usecase.GetPodcastGroupUseCase;
import io.domain.usecase.GetRadioChannelsUseCase;
import io.domain.usecase.GetRdsUseCase;
import io.domain.usecase.GetScheduleUseCase;

import javax.inject.Provider;

import zalvenia.injector.component.perActivityController.ActivityControllerComponent;
import zalvenia.injector.component.perFragmentController.FragmentControllerComponent;
import zalvenia.injector.component.perServiceController.ServiceControllerComponent;
import zalvenia.injector.module.perActivityController.ActControllerModule;
import zalvenia.injector.module.perActivityController.ActControllerModule_ProvideGetRadioChannelsUseCaseFactory;
import zalvenia.injector.module.perApp.AppModule;
import zalvenia.injector.module.perApp.AppModule_ProvideContextFactory;
import zalvenia.injector.module.perApp.FirebaseAnalyticsModule;
import zalvenia.injector.module.perApp.FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory;
import zalvenia.injector.module.perApp.NetworkModule;
import zalvenia.injector.module.perApp.NetworkModule_ProvideApiManagerFactory;
import zalvenia.injector.module.perApp.NetworkModule_ProvideGlidePresenterFactory;
import zalvenia.injector.module.perApp.NetworkModule_ProvideRetrofitFactory;
import zalvenia.injector.module.perApp.StorageModule;
import zalvenia.injector.module.perApp.StorageModule_ProvideSharedPreferencesManagerFactory;
import zalvenia.injector.module.perFragmentController.FragControllerModule;
import zalvenia.injector.module.perFragmentController.FragControllerModule_ProvideGetNewsUseCaseFactory;
import zalvenia.injector.module.perFragmentController.FragControllerModule_ProvideGetPodcastListUseCaseFactory;
import zalvenia.injector.module.perFragmentController.FragControllerModule_ProvideGetRdsUseCaseFactory;
import zalvenia.injector.module.perFragmentController.FragControllerModule_ProvideGetScheduleUseCaseFactory;
import zalvenia.injector.module.perServiceController.ServiceControllerModule;
import zalvenia.injector.module.perServiceController.ServiceControllerModule_ProvideGetRdsUseCaseFactory;
import zalvenia.presenter.ChannelPresenter;
import zalvenia.presenter.ListPresenter;
import zalvenia.presenter.PicturePresenter;
import zalvenia.presenter.RdsPresenter;
import zalvenia.presenter.SchedulePresenter;
import zalvenia.presenter.googleAnalitics.FirebaseAnalyticsPresenter;
import zalvenia.view.activity.TabActivity;
import zalvenia.view.activity.TabActivity_MembersInjector;
import zalvenia.view.fragment.ChannelFragment;
import zalvenia.view.fragment.ChannelFragment_MembersInjector;
import zalvenia.view.fragment.ContactFragment;
import zalvenia.view.fragment.ContactFragment_MembersInjector;
import zalvenia.view.fragment.GdprConsentFragment;
import zalvenia.view.fragment.GdprConsentFragment_MembersInjector;
import zalvenia.view.fragment.ListViewFragment;
import zalvenia.view.fragment.ListViewFragment_MembersInjector;
import zalvenia.view.fragment.PodcastFragment;
import zalvenia.view.fragment.PodcastFragment_MembersInjector;
import zalvenia.view.fragment.RadioFragment;
import zalvenia.view.fragment.RadioFragment_MembersInjector;
import zalvenia.view.fragment.RdsHistoryFragment;
import zalvenia.view.fragment.RdsHistoryPageFragment;
import zalvenia.view.fragment.RdsHistoryPageFragment_MembersInjector;
import zalvenia.view.fragment.SplashFragment;
import zalvenia.view.fragment.UpdateFragment;
import zalvenia.view.service.stream.StreamService;
import zalvenia.view.service.stream.StreamService_MembersInjector;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Root of the chain: the preferences, analytics and picture providers all take their context
   * from here.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

  /**
   * Built with the preferences provider, and read in turn by the API manager provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Every use case in all three child graphs is built from this one provider, so they share a
   * single API manager.
   */
  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<FirebaseAnalyticsPresenter> provideFirebaseAnalyticsPresenterProvider;

  private Provider<PicturePresenter> provideGlidePresenterProvider;

  /**
   * Private, so the only way to create a component is through Builder.build(), which has already
   * checked or defaulted every module.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      NetworkModule networkModuleParam,
      StorageModule storageModuleParam,
      FirebaseAnalyticsModule firebaseAnalyticsModuleParam) {

    initialize(appModuleParam, networkModuleParam, storageModuleParam, firebaseAnalyticsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives a provider field as it stands at that moment. A
   * provider must therefore be assigned before any line that passes it, and moving the retrofit
   * line above the preferences line would hand that factory null. DoubleCheck wraps each factory
   * so the first get() creates the instance under a lock and every later get() returns that same
   * instance.
   */
  private void initialize(
      final AppModule appModuleParam,
      final NetworkModule networkModuleParam,
      final StorageModule storageModuleParam,
      final FirebaseAnalyticsModule firebaseAnalyticsModuleParam) {
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideSharedPreferencesManagerProvider =
        DoubleCheck.provider(
            StorageModule_ProvideSharedPreferencesManagerFactory.create(
                storageModuleParam, provideContextProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                networkModuleParam, provideSharedPreferencesManagerProvider));
    this.provideApiManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiManagerFactory.create(
                networkModuleParam, provideRetrofitProvider));
    this.provideFirebaseAnalyticsPresenterProvider =
        DoubleCheck.provider(
            FirebaseAnalyticsModule_ProvideFirebaseAnalyticsPresenterFactory.create(
                firebaseAnalyticsModuleParam, provideContextProvider));
    this.provideGlidePresenterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGlidePresenterFactory.create(
                networkModuleParam, provideContextProvider));
  }

  @Override
  public ActivityControllerComponent plus(ActControllerModule party) {
    // A null module fails here with NullPointerException, before any child state is built.
    checkNotNull(party);
    // A new child per call: two activities get two children with separate cached use cases but the
    // same app-level providers.
    return new ActivityControllerComponentImpl(party);
  }

  @Override
  public ServiceControllerComponent plus(ServiceControllerModule party) {
    checkNotNull(party);
    return new ServiceControllerComponentImpl(party);
  }

  /**
   * Each setter rejects null at once, and calling a setter twice keeps only the last module.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private StorageModule storageModule;

    private FirebaseAnalyticsModule firebaseAnalyticsModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = checkNotNull(networkModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = checkNotNull(storageModule);
      return this;
    }

    public Builder firebaseAnalyticsModule(FirebaseAnalyticsModule firebaseAnalyticsModule) {
      this.firebaseAnalyticsModule = checkNotNull(firebaseAnalyticsModule);
      return this;
    }

    /**
     * Only the AppModule is required, and checkBuilderRequirement throws IllegalStateException
     * when it was never set. The other three fall back to their no-argument constructors. The
     * defaults are stored on the builder, so a second build() reuses those module objects but
     * creates a component with fresh provider caches.
     */
    public AppComponent build() {
      checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (firebaseAnalyticsModule == null) {
        this.firebaseAnalyticsModule = new FirebaseAnalyticsModule();
      }
      return new DaggerAppComponent(
          appModule, networkModule, storageModule, firebaseAnalyticsModule);
    }
  }

  /**
   * Child graph for the stream service; its RDS use case is cached once per instance of this class
   * and is separate from the one in the fragment graph.
   */
  private final class ServiceControllerComponentImpl implements ServiceControllerComponent {
    private Provider<GetRdsUseCase> provideGetRdsUseCaseProvider;

    /**
     * Returns a new presenter on each call; only the use case passed to it is cached.
     */
    private RdsPresenter getRdsPresenter() {
      return new RdsPresenter(provideGetRdsUseCaseProvider.get());
    }

    private ServiceControllerComponentImpl(ServiceControllerModule party) {
    initialize(party);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceControllerModule party) {
      // The use case is built from the parent's single API manager, so calls from the service and
      // from the fragments go through the same manager.
      this.provideGetRdsUseCaseProvider =
              DoubleCheck.provider(
                      ServiceControllerModule_ProvideGetRdsUseCaseFactory.create(
                              party, DaggerAppComponent.this.provideApiManagerProvider));
    }

    @Override
    public StreamService inject(StreamService streamService) {
      return injectStreamService(streamService);
    }

    /**
     * Fills the presenter field on a service that already exists and returns the same object, so
     * callers can chain on it.
     */
    private StreamService injectStreamService(StreamService instance) {
      StreamService_MembersInjector.injectRdsPresenter(instance, getRdsPresenter());
      return instance;
    }
  }

  /**
   * Child graph for the tab activity, and parent of the per-fragment graph opened through plus().
   */
  private final class ActivityControllerComponentImpl implements ActivityControllerComponent {

    private Provider<GetRadioChannelsUseCase> provideGetRadioChannelsUseCaseProvider;

    private ChannelPresenter getChannelPresenter() {
      return new ChannelPresenter(provideGetRadioChannelsUseCaseProvider.get());
    }

    private ActivityControllerComponentImpl(ActControllerModule party) {

      initialize(party);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActControllerModule party) {
      // Cached per activity child: repeated injections through this child reuse one radio channels
      // use case.
      this.provideGetRadioChannelsUseCaseProvider =
          DoubleCheck.provider(
              ActControllerModule_ProvideGetRadioChannelsUseCaseFactory.create(
                  party, DaggerAppComponent.this.provideApiManagerProvider));
    }

    @Override
    public TabActivity inject(TabActivity tabActivity) {
      return injectTabActivity(tabActivity);
    }

    @Override
    public FragmentControllerComponent plus(FragControllerModule party) {
      // Rejects a null module before any fragment graph exists.
      checkNotNull(party);
      return new FragmentControllerComponentImpl(party);
    }

    /**
     * The channel presenter is new for this injection, while the preferences manager is the single
     * app-wide instance.
     */
    private TabActivity injectTabActivity(TabActivity instance) {
      TabActivity_MembersInjector.injectChannelPresenter(instance, getChannelPresenter());
      TabActivity_MembersInjector.injectSharedPreferencesManager(
          instance, DaggerAppComponent.this.provideSharedPreferencesManagerProvider.get());
      return instance;
    }

    /**
     * Nested inside the activity child, so it can reach both that child and the app component. Its
     * four use cases are cached for the life of this object, and a second plus() on the activity
     * child gets a new set.
     */
    private final class FragmentControllerComponentImpl implements FragmentControllerComponent {
      private Provider<GetScheduleUseCase> provideGetScheduleUseCaseProvider;

      private Provider<GetNewsUseCase> provideGetNewsUseCaseProvider;

      private Provider<GetPodcastGroupUseCase> provideGetPodcastListUseCaseProvider;

      private Provider<GetRdsUseCase> provideGetRdsUseCaseProvider;

      private SchedulePresenter getSchedulePresenter() {
        return new SchedulePresenter(provideGetScheduleUseCaseProvider.get());
      }

      /**
       * Takes two use cases, news first and podcast group second, in the order the constructor
       * expects.
       */
      private ListPresenter getListPresenter() {
        return new ListPresenter(
            provideGetNewsUseCaseProvider.get(), provideGetPodcastListUseCaseProvider.get());
      }

      /**
       * ChannelFragment and RdsHistoryPageFragment each get their own presenter from this method,
       * but both wrap the same cached GetRdsUseCase of this graph.
       */
      private RdsPresenter getRdsPresenter() {
        return new RdsPresenter(provideGetRdsUseCaseProvider.get());
      }

      private FragmentControllerComponentImpl(FragControllerModule party) {
        initialize(party);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragControllerModule party) {
        // All four use cases take the parent's API manager provider, so none of them builds its
        // own network stack.
        this.provideGetScheduleUseCaseProvider =
            DoubleCheck.provider(
                FragControllerModule_ProvideGetScheduleUseCaseFactory.create(
                    party, DaggerAppComponent.this.provideApiManagerProvider));
        this.provideGetNewsUseCaseProvider =
            DoubleCheck.provider(
                FragControllerModule_ProvideGetNewsUseCaseFactory.create(
                    party, DaggerAppComponent.this.provideApiManagerProvider));
        this.provideGetPodcastListUseCaseProvider =
            DoubleCheck.provider(
                FragControllerModule_ProvideGetPodcastListUseCaseFactory.create(
                    party, DaggerAppComponent.this.provideApiManagerProvider));
        this.provideGetRdsUseCaseProvider =
                DoubleCheck.provider(
                        FragControllerModule_ProvideGetRdsUseCaseFactory.create(
                                party, DaggerAppComponent.this.provideApiManagerProvider));
      }

      @Override
      public ContactFragment inject(ContactFragment fragment) {
        return injectContactFragment(fragment);
      }

      @Override
      public RadioFragment inject(RadioFragment instance) {
        return injectRadioFragment(instance);
      }

      @Override
      public ListViewFragment inject(ListViewFragment instance) {
        return injectListViewFragment(instance);
      }

      /**
       * Nothing is injected here; the fragment is returned unchanged.
       */
      @Override
      public RdsHistoryFragment inject(RdsHistoryFragment fragment) {
        return  fragment;
      }

      /**
       * Same as above: no fields are set on this fragment.
       */
      @Override
      public SplashFragment inject(SplashFragment splashFragment) {
        return splashFragment;
      }

      /**
       * Also a pass-through; the fragment receives no dependencies from this graph.
       */
      @Override
      public UpdateFragment inject(UpdateFragment updateFragment) {
        return  updateFragment;
      }

      @Override
      public RdsHistoryPageFragment inject(RdsHistoryPageFragment instance) {
        return injectRdsHistoryPageFragment(instance);
      }

      @Override
      public ChannelFragment inject(ChannelFragment channelFragment) {
        return injectChannelFragment(channelFragment);
      }

      @Override
      public PodcastFragment inject(PodcastFragment podcastFragment) {
        return injectPodcastFragment(podcastFragment);
      }

      @Override
      public GdprConsentFragment inject(GdprConsentFragment gdprConsentFragment) {
        return injectGdprConsentFragment(gdprConsentFragment);
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        // Gets the app-wide preferences manager, so changes made through it are seen by the tab
        // activity and the consent fragment.
        ContactFragment_MembersInjector.injectSharedPreferencesManager(
            instance, DaggerAppComponent.this.provideSharedPreferencesManagerProvider.get());
        return instance;
      }

      private RadioFragment injectRadioFragment(RadioFragment instance) {
        // The schedule presenter is new per fragment, but the analytics presenter is the one
        // instance shared across the app.
        RadioFragment_MembersInjector.injectSchedulePresenter(instance, getSchedulePresenter());
        RadioFragment_MembersInjector.injectFirebaseAnalyticsPresenter(
            instance, DaggerAppComponent.this.provideFirebaseAnalyticsPresenterProvider.get());
        return instance;
      }

      private ListViewFragment injectListViewFragment(ListViewFragment instance) {
        // Pairs a fresh list presenter with the shared picture presenter.
        ListViewFragment_MembersInjector.injectListPresenter(instance, getListPresenter());
        ListViewFragment_MembersInjector.injectPicturePresenter(
            instance, DaggerAppComponent.this.provideGlidePresenterProvider.get());
        return instance;
      }

      private RdsHistoryPageFragment injectRdsHistoryPageFragment(RdsHistoryPageFragment instance) {
        RdsHistoryPageFragment_MembersInjector.injectRdsPresenter(instance, getRdsPresenter());
        return  instance;
      }

      /**
       * The picture presenter is set before the RDS presenter; both are plain field writes, so
       * neither depends on the other.
       */
      private ChannelFragment injectChannelFragment(ChannelFragment instance) {
        ChannelFragment_MembersInjector.injectPicturePresenter(
            instance, DaggerAppComponent.this.provideGlidePresenterProvider.get());
        ChannelFragment_MembersInjector.injectRdsPresenter(instance, getRdsPresenter());
        return instance;
      }

      /**
       * Both fields come from the app-level singletons, so this fragment needs nothing from the
       * fragment graph's own use cases.
       */
      private PodcastFragment injectPodcastFragment(PodcastFragment instance) {
        PodcastFragment_MembersInjector.injectPicturePresenter(
                instance, DaggerAppComponent.this.provideGlidePresenterProvider.get());
        PodcastFragment_MembersInjector.injectFirebaseAnalyticsPresenter(
                instance, DaggerAppComponent.this.provideFirebaseAnalyticsPresenterProvider.get());
        return instance;
      }

      private GdprConsentFragment injectGdprConsentFragment(GdprConsentFragment instance) {
        // Same preferences instance as ContactFragment and TabActivity, because all three read the
        // parent's memoized provider.
        GdprConsentFragment_MembersInjector.injectSharedPreferencesManager(
            instance, DaggerAppComponent.this.provideSharedPreferencesManagerProvider.get());
        return instance;
      }
    }
  }
}
