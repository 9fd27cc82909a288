/*
 * Creates PodcastDownloaderWorker instances by taking the context and worker parameters from the
 * caller and every other dependency from the singleton component. That component is reached only
 * through the switching provider stored at construction, so each create call resolves the
 * component first and then asks it for each dependency.
 */
package myPack.pack;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import myPack.pack.infrastructure.room.dao.PodcastDao;
import myPack.pack.infrastructure.snackbar.SnackbarManager;
import myPack.pack.infrastructure.work.download.PodcastDownloaderWorker;
import myPack.pack.infrastructure.work.download.PodcastDownloaderWorker_AssistedFactory;

public class PodcastDownloaderWorkerFactory implements PodcastDownloaderWorker_AssistedFactory {
    /**
     * The only link to the singleton component; create needs it to be non-null before it can fetch
     * any dependency.
     */
    final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SingletonSwitchingProvider switchingProvider;

    public PodcastDownloaderWorkerFactory(final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SingletonSwitchingProvider switchingProvider) {
      this.switchingProvider = switchingProvider;
    }

    @Override
    public final ListenableWorker create(final Context context,
        final WorkerParameters workerParams) {
      // The two services come straight from component getters, while the SnackbarManager and
      // PodcastDao are obtained from providers via get() and cast to the worker's parameter types.
      return new PodcastDownloaderWorker(context, workerParams,
          DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.getBatchDownloadService(DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SingletonSwitchingProvider.getSingletonCImpl(switchingProvider)),
          DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.getDownloadFileNotificationService(DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SingletonSwitchingProvider.getSingletonCImpl(switchingProvider)),
          (SnackbarManager) DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.getSnackbarManagerProvider(DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SingletonSwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
          (PodcastDao) DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.getProvidePodcastDaoProvider(DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SingletonSwitchingProvider.getSingletonCImpl(switchingProvider)).get());
    }
  }
