/*
 * Wires the app's HTTP stack for Hilt: one OkHttpClient with five named interceptors, a Retrofit
 * built on it, the InternalApi service created from that Retrofit, and one Moshi shared by
 * Retrofit's converter and the error interceptor. A request passes through the interceptors in the
 * order they are added to the client, then goes to the network, and the response comes back
 * through them in reverse. The @Named constants tie each interceptor provider to its parameter
 * slot in provideOkHttpClient, so a renamed constant must match on both sides.
 */
package com.landevo.network

import android.content.Context
import com.serjltt.moshi.adapters.FallbackEnum
import com.serjltt.moshi.adapters.FallbackOnNull
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi
import com.landevo.api.APIClient
import com.landevo.network.interceptor.AuthInterceptor
import com.landevo.network.interceptor.BaseUrlInterceptor
import com.landevo.network.interceptor.ErrorInterceptor
import com.landevo.network.interceptor.InternalApiHeadersInterceptor
import com.landevo.repository.GlobalConfigRepository
import com.landevo.repository.UserRepository
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {

    /**
     * Maximum timeout limit for requests in milliseconds
     */
    private const val timeoutLimitMilliSeconds = 25_000L

    private const val NAMED_AUTH_INTERCEPTOR = "NAMED_AUTH_INTERCEPTOR"
    private const val NAMED_HEADER_INTERCEPTOR = "NAMED_HEADER_INTERCEPTOR"
    private const val NAMED_LOGGING_INTERCEPTOR = "NAMED_LOGGING_INTERCEPTOR"
    private const val NAMED_BASE_URL_INTERCEPTOR = "NAMED_BASE_URL_INTERCEPTOR"
    private const val NAMED_ERROR_INTERCEPTOR = "NAMED_ERROR_INTERCEPTOR"

    /**
     * Group 1 captures the "auth_token=" prefix and the rest matches the value up to the next & or
     * whitespace, so the value can be masked while the parameter name stays visible in logs.
     */
    private val authTokenQueryRegex = Regex("(auth_token=)[^&\\s]*")

    @Singleton
    @Provides
    fun provideApiClient(): APIClient = APIClient.instance

    /**
     * Not scoped, so each injection builds a new client with new interceptor instances; the
     * Retrofit singleton keeps the one it first received.
     */
    @Provides
    fun provideOkHttpClient(
        @Named(NAMED_BASE_URL_INTERCEPTOR) baseUrlInterceptor: Interceptor,
        @Named(NAMED_HEADER_INTERCEPTOR) headerInterceptor: Interceptor,
        @Named(NAMED_LOGGING_INTERCEPTOR) loggingInterceptor: Interceptor,
        @Named(NAMED_ERROR_INTERCEPTOR) errorInterceptor: Interceptor,
        @Named(NAMED_AUTH_INTERCEPTOR) authInterceptor: Interceptor
    ): OkHttpClient {

        // The same 25,000 ms limit applies to the whole call and to each write and read.
        // Application interceptors run in the order added: the base URL is rewritten first, then
        // headers are added, then the network and logout checks wrap everything after them, then
        // the auth token is appended, and logging runs last so it records the final URL including
        // the token.
        return OkHttpClient.Builder()
                .callTimeout(timeoutLimitMilliSeconds, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutLimitMilliSeconds, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutLimitMilliSeconds, TimeUnit.MILLISECONDS)
                .addInterceptor(baseUrlInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(errorInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor)
                .build()
    }

    @Singleton
    @Provides
    fun provideAPI(retrofit: Retrofit): InternalApi {
        return retrofit.create(InternalApi::class.java)
    }

    @Singleton
    @Provides
    fun provideRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit {
        // The base URL given here is never the one requested, because BaseUrlInterceptor replaces
        // scheme, host and port and prefixes the configured root path on every request. Rx calls
        // are subscribed on the io scheduler.
        return Retrofit.Builder()
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                // Base url required by retrofit
                .baseUrl("https://localhost/")
                .build()
    }

    @Provides
    @Named(NAMED_BASE_URL_INTERCEPTOR)
    fun provideBaseUrlInterceptor(globalConfigRepository: GlobalConfigRepository): Interceptor {
        return BaseUrlInterceptor(globalConfigRepository)
    }

    @Provides
    @Named(NAMED_AUTH_INTERCEPTOR)
    fun provideAuthInterceptor(repository: Lazy<UserRepository>): Interceptor {
        return AuthInterceptor(repository)
    }

    @Provides
    @Named(NAMED_HEADER_INTERCEPTOR)
    fun provideHeadersInterceptor(): Interceptor {
        return InternalApiHeadersInterceptor()
    }

    @Provides
    @Named(NAMED_LOGGING_INTERCEPTOR)
    fun provideLoggingInterceptor(): Interceptor {
        // Every log line passes through redactAuthToken before reaching the default logger,
        // because at BODY level the request URL is printed and that URL carries the token appended
        // by AuthInterceptor.
        val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                HttpLoggingInterceptor.Logger.DEFAULT.log(redactAuthToken(message))
            }
        })
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    private fun redactAuthToken(message: String): String {
        // Keeps group 1 and replaces only the value: "GET /jobs?auth_token=abc123&page=2" is
        // logged as "GET /jobs?auth_token=***&page=2", and a message without the parameter is
        // returned unchanged.
        return authTokenQueryRegex.replace(message) { "${it.groupValues[1]}***" }
    }

    @Provides
    @Named(NAMED_ERROR_INTERCEPTOR)
    fun provideErrorInterceptor(moshi: Moshi, @ApplicationContext context: Context): Interceptor {
        return ErrorInterceptor(moshi, context)
    }

    @Provides
    @Singleton
    fun getMoshi(authTokenInjectionAdapter: AuthTokenInjectionAdapter): Moshi {
        // Moshi consults factories and adapters in the order added, so earlier entries win for any
        // type they handle. The four date adapters apply only to Date fields carrying their
        // matching qualifier annotation. This singleton is also the one ErrorInterceptor uses to
        // parse error bodies.
        return Moshi.Builder()
            .add(Wrapped.ADAPTER_FACTORY)
            .add(FallbackEnum.ADAPTER_FACTORY)
            .add(FallbackOnNull.ADAPTER_FACTORY)
            .add(EnumJsonAdapterFactory)
            .add(authTokenInjectionAdapter)
            .add(UtcIsoDateAdapter())
            .add(NonIsoDateAdapter())
            .add(UtcIsoDateNoZeroOffsetAdapter())
            .add(DateOnlyAdapter())
            .build()
    }
}
