/*
 * Tells Hilt to satisfy every FileDownloader request in the singleton graph with
 * OkHttpFileDownloader, which Hilt builds through its own injectable constructor.
 */
package myPack.pack.infrastructure.hiltModules

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import myPack.pack.infrastructure.download.FileDownloader
import myPack.pack.infrastructure.download.OkHttpFileDownloader

@Module
@InstallIn(SingletonComponent::class)
abstract class DownloadModule {
    @Binds
    abstract fun bindFileDownloader(impl: OkHttpFileDownloader): FileDownloader
}
