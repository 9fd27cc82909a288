/*
 * Declares the Dagger component tree for the app. SingletonC is the root @Component, and each
 * nested @Subcomponent is reached through the builder entry point its parent implements. Singleton
 * exposes activity-retained and service builders. Activity-retained exposes activity builders.
 * Activity exposes fragment, view and view-model builders. Fragment exposes view-with-fragment
 * builders. Each scope annotation ties cached bindings to one component instance, so a scoped
 * object lives as long as the component that holds it. The module lists decide which bindings each
 * level can supply, and removing a module drops its bindings from that level and from every child
 * beneath it.
 */
package myPack.pack;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Singleton;

import myPack.pack.infrastructure.hiltModules.AndroidModule;
import myPack.pack.infrastructure.hiltModules.DownloadModule;
import myPack.pack.infrastructure.hiltModules.RetrofitModule;
import myPack.pack.infrastructure.hiltModules.RoomHiltModule;
import myPack.pack.infrastructure.hiltModules.StartupServicesModule;
import myPack.pack.infrastructure.hiltModules.SyncModule;
import myPack.pack.infrastructure.services.music.MusicService_GeneratedInjector;
import myPack.pack.infrastructure.services.notification.CloudMessageService_GeneratedInjector;
import myPack.pack.infrastructure.work.download.PodcastDownloaderWorker_HiltModule;
import myPack.pack.ui.activities.MainActivity_GeneratedInjector;
import myPack.pack.ui.activities.SplashActivity_GeneratedInjector;
import myPack.pack.ui.viewModels.ArticleViewModel_HiltModules;
import myPack.pack.ui.viewModels.ChartViewModel_HiltModules;
import myPack.pack.ui.viewModels.ContestViewModel_HiltModules;
import myPack.pack.ui.viewModels.HeliosPromoViewModel_HiltModules;
import myPack.pack.ui.viewModels.HistoryViewModel_HiltModules;
import myPack.pack.ui.viewModels.MainViewModel_HiltModules;
import myPack.pack.ui.viewModels.NewsViewModel_HiltModules;
import myPack.pack.ui.viewModels.RedPhoneViewModel_HiltModules;
import myPack.pack.ui.viewModels.SettingsViewModel_HiltModules;
import myPack.pack.ui.viewModels.SnackbarViewModel_HiltModules;
import myPack.pack.ui.viewModels.StoriesViewModel_HiltModules;

/**
 * Holder only; the nested abstract classes carry all the declarations.
 */
public final class App_HiltComponents {
    /**
     * A private constructor keeps the holder from being instantiated from outside.
     */
    private App_HiltComponents() {
    }

    @Singleton
    @Component(modules = {AndroidModule.class, MarkerC.class, MarkerE.class, ApplicationContextModule.class, DownloadModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, HiltWrapper_WorkerFactoryModule.class, PodcastDownloaderWorker_HiltModule.class, RetrofitModule.class, RoomHiltModule.class, StartupServicesModule.class, SyncModule.class})
    public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector {
    }

    /**
     * Child of SingletonC for state that spans activity instances; it hands out ActivityC
     * builders. It holds each view model's KeyModule, so the set of view model keys is defined at
     * this level, and ActivityC reads that set through getViewModelKeys.
     */
    @ActivityRetainedScoped
    @Subcomponent(modules = {MarkerB.class, MarkerG.class, ArticleViewModel_HiltModules.KeyModule.class, ChartViewModel_HiltModules.KeyModule.class, ContestViewModel_HiltModules.KeyModule.class, HeliosPromoViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, HistoryViewModel_HiltModules.KeyModule.class, MainViewModel_HiltModules.KeyModule.class, NewsViewModel_HiltModules.KeyModule.class, RedPhoneViewModel_HiltModules.KeyModule.class, SettingsViewModel_HiltModules.KeyModule.class, SnackbarViewModel_HiltModules.KeyModule.class, StoriesViewModel_HiltModules.KeyModule.class})
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Builder used to create this subcomponent; it adds nothing beyond
        // ActivityRetainedComponentBuilder.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }

    }

    /**
     * Per-activity child of ActivityRetainedC that injects MainActivity and SplashActivity and
     * hands out fragment and view builders. Bindings from its parents are visible here as well.
     */
    @ActivityScoped
    @Subcomponent(modules = {MarkerD.class, MarkerF.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector {
        // Its methods all come from ActivityComponentBuilder.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }

        // Exposes the builder for ViewModelC, so view model creation for this activity can build a
        // component that holds each view model's BindsModule.
        @Override
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        // Keys come from the KeyModule entries listed on ActivityRetainedC. Adding a view model
        // therefore means adding its KeyModule there and its BindsModule to ViewModelC.
        @Override
        @HiltViewModelMap.KeySet
        public abstract Map<Class<?>, Boolean> getViewModelKeys();
    }

    /**
     * One instance per view model. Its BindsModule list must match the KeyModule list on
     * ActivityRetainedC, view model for view model, or the key set and the bound implementations
     * disagree.
     */
    @ViewModelScoped
    @Subcomponent(modules = {ArticleViewModel_HiltModules.BindsModule.class, ChartViewModel_HiltModules.BindsModule.class, ContestViewModel_HiltModules.BindsModule.class, HeliosPromoViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HistoryViewModel_HiltModules.BindsModule.class, MainViewModel_HiltModules.BindsModule.class, NewsViewModel_HiltModules.BindsModule.class, RedPhoneViewModel_HiltModules.BindsModule.class, SettingsViewModel_HiltModules.BindsModule.class, SnackbarViewModel_HiltModules.BindsModule.class, StoriesViewModel_HiltModules.BindsModule.class})
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Returned by ActivityC.getViewModelComponentBuilder.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }

    }

    /**
     * Component for views under an activity, created through the builder entry point on ActivityC.
     * It lists no modules, so it draws on bindings inherited from its parents.
     */
    @ViewScoped
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Adds nothing beyond ViewComponentBuilder.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }

    }

    /**
     * Same scope annotation as ViewC, but created beneath FragmentC, so its views can also reach
     * fragment-scoped bindings.
     */
    @ViewScoped
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Adds nothing beyond ViewWithFragmentComponentBuilder.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }

    }

    /**
     * Per-fragment child of ActivityC. Its builder entry point interface lets it create
     * ViewWithFragmentC.
     */
    @FragmentScoped
    @Subcomponent(modules = {MarkerH.class})
    public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Adds nothing beyond FragmentComponentBuilder.
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }

    }

    /**
     * Per-service child of SingletonC that injects MusicService and CloudMessageService. It lists
     * no modules, so services draw on bindings inherited from SingletonC.
     */
    @ServiceScoped
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, MusicService_GeneratedInjector, CloudMessageService_GeneratedInjector {
        /**
         * Adds nothing beyond ServiceComponentBuilder.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }

    }
}
