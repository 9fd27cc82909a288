package myPack.pack.infrastructure.hiltModules

import javax.inject.Qualifier

/**
 * Qualifier for the Retrofit instance used for data capture.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DataCaptureRetrofit
