/*
 * Assisted factory type for PodcastDownloaderWorker, whose create takes a Context and
 * WorkerParameters.
 */
package myPack.pack.infrastructure.work.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PodcastDownloaderWorker_AssistedFactory extends WorkerAssistedFactory<PodcastDownloaderWorker> {
}
