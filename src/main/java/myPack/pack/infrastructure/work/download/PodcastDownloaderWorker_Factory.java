/*
 * Builds PodcastDownloaderWorker objects by joining the Context and WorkerParameters passed in by
 * the caller with four services taken from stored providers. It does not implement Factory,
 * because its get needs those two runtime arguments. PodcastDownloaderWorker_AssistedFactory_Impl
 * calls it each time a worker is created. The create overloads differ only in whether the four
 * providers are first adapted with Providers.asDaggerProvider.
 */
package myPack.pack.infrastructure.work.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.room.dao.PodcastDao;
import myPack.pack.infrastructure.services.download.BatchDownloadService;
import myPack.pack.infrastructure.services.notification.DownloadFileNotificationService;
import myPack.pack.infrastructure.snackbar.SnackbarManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PodcastDownloaderWorker_Factory {
  // The four providers are kept unresolved and queried only when a worker is requested, so each
  // worker gets whatever every provider returns at that moment.
  private final Provider<BatchDownloadService> batchDownloadServiceProvider;

  private final Provider<DownloadFileNotificationService> downloadFileNotificationServiceProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<PodcastDao> podcastDaoProvider;

  public PodcastDownloaderWorker_Factory(
      Provider<BatchDownloadService> batchDownloadServiceProvider,
      Provider<DownloadFileNotificationService> downloadFileNotificationServiceProvider,
      Provider<SnackbarManager> snackbarManagerProvider, Provider<PodcastDao> podcastDaoProvider) {
    this.batchDownloadServiceProvider = batchDownloadServiceProvider;
    this.downloadFileNotificationServiceProvider = downloadFileNotificationServiceProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.podcastDaoProvider = podcastDaoProvider;
  }

  public PodcastDownloaderWorker get(Context context, WorkerParameters params) {
    // Arguments go to newInstance in a fixed order: context and params first, then the batch
    // download service, notification service, snackbar manager and DAO. The providers are asked in
    // that same order.
    return newInstance(context, params, batchDownloadServiceProvider.get(), downloadFileNotificationServiceProvider.get(), snackbarManagerProvider.get(), podcastDaoProvider.get());
  }

  public static PodcastDownloaderWorker_Factory create(
      javax.inject.Provider<BatchDownloadService> batchDownloadServiceProvider,
      javax.inject.Provider<DownloadFileNotificationService> downloadFileNotificationServiceProvider,
      javax.inject.Provider<SnackbarManager> snackbarManagerProvider,
      javax.inject.Provider<PodcastDao> podcastDaoProvider) {
    // Each javax.inject provider is adapted on its own, so the constructor only ever receives
    // dagger.internal.Provider values.
    return new PodcastDownloaderWorker_Factory(Providers.asDaggerProvider(batchDownloadServiceProvider), Providers.asDaggerProvider(downloadFileNotificationServiceProvider), Providers.asDaggerProvider(snackbarManagerProvider), Providers.asDaggerProvider(podcastDaoProvider));
  }

  public static PodcastDownloaderWorker_Factory create(
      Provider<BatchDownloadService> batchDownloadServiceProvider,
      Provider<DownloadFileNotificationService> downloadFileNotificationServiceProvider,
      Provider<SnackbarManager> snackbarManagerProvider, Provider<PodcastDao> podcastDaoProvider) {
    return new PodcastDownloaderWorker_Factory(batchDownloadServiceProvider, downloadFileNotificationServiceProvider, snackbarManagerProvider, podcastDaoProvider);
  }

  // This is static, so code that already holds every dependency can build a worker without a
  // factory instance.
  public static PodcastDownloaderWorker newInstance(Context context, WorkerParameters params,
      BatchDownloadService batchDownloadService,
      DownloadFileNotificationService downloadFileNotificationService,
      SnackbarManager snackbarManager, PodcastDao podcastDao) {
    return new PodcastDownloaderWorker(context, params, batchDownloadService, downloadFileNotificationService, snackbarManager, podcastDao);
  }
}
