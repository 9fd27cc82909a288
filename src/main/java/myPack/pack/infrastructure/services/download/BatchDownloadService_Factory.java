/*
 * Builds BatchDownloadService instances from a FileDownloader provider: get() asks the provider
 * for a FileDownloader on each call and hands it to newInstance, which only calls the constructor.
 * The two create overloads differ only in the provider type they accept; the javax one is wrapped
 * with Providers.asDaggerProvider first.
 */
package myPack.pack.infrastructure.services.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.download.FileDownloader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatchDownloadService_Factory implements Factory<BatchDownloadService> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  public BatchDownloadService_Factory(Provider<FileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public BatchDownloadService get() {
    return newInstance(fileDownloaderProvider.get());
  }

  public static BatchDownloadService_Factory create(
      javax.inject.Provider<FileDownloader> fileDownloaderProvider) {
    return new BatchDownloadService_Factory(Providers.asDaggerProvider(fileDownloaderProvider));
  }

  public static BatchDownloadService_Factory create(
      Provider<FileDownloader> fileDownloaderProvider) {
    return new BatchDownloadService_Factory(fileDownloaderProvider);
  }

  public static BatchDownloadService newInstance(FileDownloader fileDownloader) {
    return new BatchDownloadService(fileDownloader);
  }
}
