/*
 * Adds DatabaseSyncService to the multibound Set<StartupService>. Any consumer that injects that
 * set receives it alongside whatever other modules contribute.
 */
package myPack.pack.infrastructure.hiltModules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import myPack.pack.infrastructure.services.startup.DatabaseSyncService
import myPack.pack.infrastructure.services.startup.StartupService

@Module
@InstallIn(SingletonComponent::class)
interface StartupServicesModule {
    @Binds
    @IntoSet
    fun bindDatabaseSyncService(databaseSyncService: DatabaseSyncService): StartupService
}
