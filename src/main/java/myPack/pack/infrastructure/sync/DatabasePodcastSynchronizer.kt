/*
 * Removes downloaded-podcast records whose stream file is missing from disk, so the repository's
 * downloaded list matches local storage.
 */
package myPack.pack.infrastructure.sync

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import myPack.pack.infrastructure.repositories.PodcastRepository

class DatabasePodcastSynchronizer @Inject constructor(
    private val podcastRepository: PodcastRepository
) : Synchronizer {

    override suspend fun synchronize() {
        // Only the first emitted list is read, so each call checks one snapshot.
        podcastRepository.getDownloadedPodcasts().first().forEach {
            if (File(it.stream).exists().not()) podcastRepository.removeDownloadedPodcast(it.id)
        }
    }

}
