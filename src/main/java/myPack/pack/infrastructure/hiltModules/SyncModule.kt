/*
 * Adds DatabasePodcastSynchronizer to the multibound Set<Synchronizer>, so code injecting that set
 * gets it together with any other contributed synchronizers.
 */
package myPack.pack.infrastructure.hiltModules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import myPack.pack.infrastructure.sync.DatabasePodcastSynchronizer
import myPack.pack.infrastructure.sync.Synchronizer

@Module
@InstallIn(SingletonComponent::class)
interface SyncModule {
    @Binds
    @IntoSet
    fun bindPodcastSynchronizer(podcastSynchronizer: DatabasePodcastSynchronizer): Synchronizer
}
