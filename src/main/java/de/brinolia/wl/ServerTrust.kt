package de.brinolia.wl

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Where the app's server is and what TLS material to trust for it. The host comes from the system
 * property `wl.host`; whoever starts a server for the app (the run command, tests) sets that and,
 * for a server with its own certificate, the socket factory and trust manager below. Null means
 * the platform's default trust.
 */
object ServerTrust {
    const val HOST_PROPERTY = "wl.host"
    const val DEFAULT_HOST = "localhost:8443"

    @JvmStatic
    var sslSocketFactory: SSLSocketFactory? = null

    @JvmStatic
    var trustManager: X509TrustManager? = null

    @JvmStatic
    val host: String
        get() = System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_HOST
}
