package myPack.pack.infrastructure.hiltModules

import javax.inject.Qualifier

/**
 * Qualifier for the Retrofit instance used for the app's backend.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ZalveNiaRetrofit
