/*
 * Builds the networking stack once per application. It makes a Moshi with Kotlin reflection
 * adapters, one converter factory, and one OkHttpClient shared by two qualified Retrofit instances
 * that differ in base URL and converter strictness. Each Retrofit yields one API service, so
 * ZalveNiaService and DataCaptureService use different base URLs through the same client.
 */
package myPack.pack.infrastructure.hiltModules

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import javax.net.ssl.SSLSession
import myPack.pack.data.api.DataCaptureService
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.utils.Consts
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    /**
     * Set (e.g. -Dbackend.url=http://127.0.0.1:8080), every request keeps its path, query and Host
     * header but goes to this scheme, host and port; unset, the app's own URLs stand.
     */
    const val BACKEND_URL = "backend.url"

    /**
     * Kotlin reflection adapters let Moshi map Kotlin classes without generated adapters.
     */
    @Provides
    @Singleton
    fun provideKotlinJsonAdapterFactory(): KotlinJsonAdapterFactory = KotlinJsonAdapterFactory()

    @Provides
    @Singleton
    fun provideMoshi(kotlinJsonAdapterFactory: KotlinJsonAdapterFactory): Moshi = Moshi.Builder()
        .add(kotlinJsonAdapterFactory)
        .build()

    /**
     * Shared by both Retrofit clients. asLenient returns a separate lenient copy and leaves this
     * instance strict.
     */
    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)

    /**
     * Every holder of this client, including both Retrofits and the file downloader, gets the
     * custom hostname verifier and the optional redirect.
     */
    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient = OkHttpClient.Builder()
        .hostnameVerifier(RetrofitHostnameVerifier())
        .apply {
            // Read once, when the client is built. A value that toHttpUrl cannot parse throws
            // IllegalArgumentException here.
            System.getProperty(BACKEND_URL)?.toHttpUrl()?.let { backend ->
                addInterceptor { chain ->
                    val request = chain.request()
                    // Path and query stay the same; a backend given without a port gets its
                    // scheme's default, 80 or 443.
                    val url = request.url.newBuilder()
                        .scheme(backend.scheme).host(backend.host).port(backend.port).build()
                    // Method, body and other headers carry over, and the Host value is the host
                    // name without a port.
                    chain.proceed(request.newBuilder().url(url).header("Host", request.url.host).build())
                }
            }
        }
        .build()

    /**
     * Not a binding: a plain static check that defers to OkHttp's default hostname verification.
     */
    @JvmStatic
    fun verifyHostname(hostname: String, session: SSLSession): Boolean =
        OkHostnameVerifier.verify(hostname, session)

    /**
     * The lenient converter accepts JSON that a strict parser would reject.
     */
    @Provides
    @Singleton
    @ZalveNiaRetrofit
    fun provideRetrofitClient(
        okHttp: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(moshiConverterFactory.asLenient())
            .baseUrl(Consts.BASE_URL)
            .client(okHttp)
            .build()

    /**
     * Uses the converter factory as it is, strict, unlike the lenient main client; the qualifier
     * keeps the two Retrofit bindings apart.
     */
    @Provides
    @Singleton
    @DataCaptureRetrofit
    fun provideDataCaptureRetrofitClient(
        okHttp: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(moshiConverterFactory)
            .baseUrl(Consts.DATA_CAPTURE_BASE_URL)
            .client(okHttp)
            .build()

    /**
     * Singleton scope keeps one service proxy over one Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideZalveNiaService(@ZalveNiaRetrofit retrofit: Retrofit): ZalveNiaService =
        retrofit.create(ZalveNiaService::class.java)

    @Provides
    @Singleton
    fun provideDataCaptureService(@DataCaptureRetrofit retrofit: Retrofit): DataCaptureService =
        retrofit.create(DataCaptureService::class.java)
}
