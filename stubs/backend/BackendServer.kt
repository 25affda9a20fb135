// Stand-in for the company's server behind the app's Retrofit APIs (https://<host>/api/v8/): an
// HTTPS server on this machine's loopback address, with a self-signed certificate made at start,
// serving every endpoint the app's API interfaces declare from data kept in memory and seeded from
// the class-path resource /backend/seed.json. Pages that the served links point to live under
// /pages/{name}.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class BackendServer private constructor(
    private val server: HttpsServer,
    private val executor: ExecutorService,
    val store: Store,
    val sslSocketFactory: SSLSocketFactory,
    val trustManager: X509TrustManager,
) {
    val port: Int get() = server.address.port
    val host: String get() = "localhost:$port"
    val baseUrl: String get() = "https://$host$API_PREFIX"

    /** Mails the server "sent" (registration codes, reset links), oldest first. */
    val outbox: List<Map<String, Any?>> get() = synchronized(store) { store.outbox.map { LinkedHashMap(it) } }

    /** Letters and text messages the server "sent" (registration codes), oldest first. */
    val post: List<Map<String, Any?>> get() = synchronized(store) { store.post.map { LinkedHashMap(it) } }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    companion object {
        const val API_PREFIX = "/api/v8/"

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendServer {
            val tls = SelfSignedTls.create("localhost")
            val store = Store.fromSeed()
            val router = Router()
            accountRoutes(router, store)
            contractRoutes(router, store)
            formerRenterRoutes(router, store)
            roomClimateRoutes(router, store)
            districtRoutes(router, store)
            realEstateRoutes(router, store)
            val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.httpsConfigurator = HttpsConfigurator(tls.context)
            val executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
            server.executor = executor
            server.createContext("/") { exchange ->
                try {
                    handle(exchange, router, store)
                } finally {
                    exchange.close()
                }
            }
            server.start()
            store.origin = "https://localhost:${server.address.port}"
            return BackendServer(server, executor, store, tls.context.socketFactory, tls.trustManager)
        }

        private fun handle(exchange: HttpExchange, router: Router, store: Store) {
            val reply = try {
                val path = exchange.requestURI.rawPath
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                when {
                    path.startsWith(API_PREFIX) -> {
                        val segments = path.removePrefix(API_PREFIX).trim('/').split('/').map { decode(it) }
                        val (route, params) = router.match(exchange.requestMethod, segments)
                        val call = Call(store, exchange.requestMethod, params, parseQuery(exchange.requestURI.rawQuery), body,
                            exchange.requestHeaders.getFirst("Authorization"))
                        synchronized(store) { toReply(route.handler(call), store.origin) }
                    }
                    path.startsWith("/pages/") && exchange.requestMethod == "GET" ->
                        synchronized(store) { store.page(decode(path.removePrefix("/pages/"))) }
                    else -> fail(404, "Not found")
                }
            } catch (e: HttpFail) {
                Reply(e.status, "text/plain; charset=utf-8", e.message.orEmpty().toByteArray())
            } catch (e: Exception) {
                Reply(500, "text/plain; charset=utf-8", "Internal server error".toByteArray())
            }
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                exchange.responseHeaders.set("Content-Type", reply.contentType)
                exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
                exchange.responseBody.write(reply.body)
            }
        }

        private fun toReply(result: Any?, origin: String): Reply = when (result) {
            Unit -> Reply(204, "", null)
            is Reply -> result
            else -> Reply(200, "application/json; charset=utf-8", Json.write(result, origin).toByteArray())
        }

        private fun decode(text: String) = URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8)

        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val name = it.substringBefore('=')
                URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
    }
}

/** An answer: [body] null sends none (204 and the like). */
class Reply(val status: Int, val contentType: String, val body: ByteArray?)

class HttpFail(val status: Int, message: String) : RuntimeException(message)

fun fail(status: Int, message: String): Nothing = throw HttpFail(status, message)

/** One request as a handler sees it: path values, query values, body and the signed-in user. */
class Call(
    private val store: Store,
    val method: String,
    private val params: Map<String, String>,
    private val query: Map<String, String>,
    private val body: String,
    private val authorization: String?,
) {
    /** The user the request acts for; 401 when nobody is signed in. */
    val user: J by lazy { store.currentUser(authorization) }

    fun p(name: String): String = params.getValue(name)

    fun q(name: String): String = query[name]?.takeIf { it.isNotBlank() } ?: fail(400, "Query value '$name' is missing")

    fun qOrEmpty(name: String): String = query[name].orEmpty()

    fun qBool(name: String): Boolean = when (q(name).lowercase()) {
        "true" -> true
        "false" -> false
        else -> fail(400, "Query value '$name' must be true or false")
    }

    fun json(): Any? {
        if (body.isBlank()) fail(400, "The request has no body")
        return try {
            Json.parse(body)
        } catch (e: Exception) {
            fail(400, "The request body is not valid JSON")
        }
    }

    fun obj(): J = json().j()

    fun list(): List<Any?> = json() as? List<Any?> ?: fail(400, "Expected a JSON list")
}

typealias Handler = (Call) -> Any?

/** Method + path pattern with {params}; the route with the most fixed segments wins. */
class Router {
    class Route(val method: String, val parts: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, handler: Handler) {
        routes += Route(method, pattern.split('/'), handler)
    }

    fun get(pattern: String, handler: Handler) = on("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = on("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = on("PUT", pattern, handler)
    fun patch(pattern: String, handler: Handler) = on("PATCH", pattern, handler)
    fun delete(pattern: String, handler: Handler) = on("DELETE", pattern, handler)

    fun match(method: String, segments: List<String>): Pair<Route, Map<String, String>> {
        val matching = routes.filter { route ->
            route.parts.size == segments.size && route.parts.indices.all { i ->
                route.parts[i].startsWith("{") || route.parts[i].equals(segments[i], ignoreCase = true)
            }
        }
        if (matching.isEmpty()) fail(404, "Not found")
        val route = matching.filter { it.method == method }.maxByOrNull { r -> r.parts.count { !it.startsWith("{") } }
            ?: fail(405, "Method not allowed")
        val params = route.parts.indices.filter { route.parts[it].startsWith("{") }
            .associate { route.parts[it].trim('{', '}') to segments[it] }
        return route to params
    }
}
