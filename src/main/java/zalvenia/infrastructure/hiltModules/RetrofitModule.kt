/*
 * Builds the network stack as a chain of singletons: a reflection-based Kotlin adapter factory
 * feeds Moshi, Moshi feeds the converter, and the converter plus a default OkHttp client feed
 * Retrofit, which creates ZalveNiaService.
 */
package zalvenia.infrastructure.hiltModules

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import zalvenia.data.api.ZalveNiaService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    @Provides
    @Singleton
    fun provideKotlinJsonAdapterFactory(): KotlinJsonAdapterFactory = KotlinJsonAdapterFactory()

    @Provides
    @Singleton
    fun provideMoshi(kotlinJsonAdapterFactory: KotlinJsonAdapterFactory) = Moshi.Builder()
        .add(kotlinJsonAdapterFactory)
        .build()

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi) =
        MoshiConverterFactory.create(moshi)
    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    @Singleton
    fun provideZalveNiaService(retrofit: Retrofit): ZalveNiaService =
        retrofit.create(ZalveNiaService::class.java)

    @Provides
    @Singleton
    fun provideRetrofitClient(
        okHttp: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(moshiConverterFactory.asLenient())
            .baseUrl("https://www.broadcaster.example/")
            .client(okHttp)
            .build()
}
