/*
 * Builds the network parts of the app component: the named environments, Moshi, an OkHttp client
 * that adds the Authorization header, and Retrofit. Moshi and the client are made first and then
 * passed to retrofit together with the base URL. Nothing is cached here, so every call builds a
 * new object.
 */
package modules

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.brinolia.wl.ServerTrust
import environment.EnvironmentCredentials
import environment.EnvironmentEndpoints
import environment.EnvironmentConfig
import environment.WhitelabelEnvironments
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The network part of the app component: the environments (all on the host from [ServerTrust]),
 * Moshi, the OkHttp client and Retrofit.
 */
class ComponentModule(val host: String = ServerTrust.host) {

    /**
     * All seven environments point at the same host; only their names and kinds differ.
     */
    fun environments(): WhitelabelEnvironments = WhitelabelEnvironments(
        EnvironmentEndpoints("dev1", host),
        EnvironmentEndpoints("dev2", host),
        EnvironmentEndpoints("dev3", host),
        EnvironmentCredentials("test1", host),
        EnvironmentCredentials("test2", host),
        EnvironmentCredentials("test3", host),
        EnvironmentConfig("prod", host),
    )

    fun moshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** [authorization] gives the current "Authorization" header value, or null when logged out. */
    fun okHttpClient(authorization: () -> String?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val header = authorization()
                // A request that already sets Authorization keeps its own value. When logged out
                // the header is null, so every request goes through unchanged.
                if (header == null || request.header("Authorization") != null) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header("Authorization", header).build())
                }
            })
        val socketFactory = ServerTrust.sslSocketFactory
        val trustManager = ServerTrust.trustManager
        // ServerTrust's socket factory is used only when its trust manager is also present,
        // because OkHttp takes them as a pair. Otherwise the platform defaults apply.
        if (socketFactory != null && trustManager != null) {
            builder.sslSocketFactory(socketFactory, trustManager)
        }
        return builder.build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    fun retrofit(client: OkHttpClient, moshi: Moshi, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
