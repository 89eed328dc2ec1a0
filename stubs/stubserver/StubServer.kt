// Stand-in for the shop's REST server and the partner-config server, for runs and tests.
// Not part of the app: it speaks plain JSON over the JDK's HttpServer and keeps its state in memory
// (seeded from stubserver/seed.json). Paths: /api/shop/... (ApiMethods), /config/{partnerId}
// (ConfigApiMethods), /dist/tsd/latest.txt (version file), /files/{id} (uploaded files), /socket.io/ (live events).
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One incoming request: path, query, headers and body (JSON or multipart parts on demand). */
class Req(val method: String, val path: String, val query: Map<String, String>, val headers: Headers, val body: ByteArray) {
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrDefault(JsonObject())
    }

    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    /** multipart/form-data parts by name; bytes kept as sent (ISO-8859-1 round trip). */
    val parts: Map<String, Part> by lazy {
        val boundary = headers.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return@lazy emptyMap()
        String(body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { chunk ->
            val head = chunk.indexOf("\r\n\r\n")
            if (head < 0) return@mapNotNull null
            val disposition = chunk.substring(0, head)
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            Part(name, fileName, chunk.substring(head + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.associateBy { it.name }
    }
}

class Reply(val status: Int, val contentType: String, val bytes: ByteArray)

/**
 * The stand-in server. start(0) binds a free loopback port; baseUrl is then http://127.0.0.1:port,
 * the shop API lives under "$baseUrl/api/shop/" and the partner config under "$baseUrl/config/".
 */
class StubServer(private val seedText: String = defaultSeed()) {
    private var server: HttpServer? = null
    private var socket: SocketEndpoint? = null
    lateinit var shop: Shop
        private set

    val port: Int get() = server!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Apps connected to the socket.io namespace (live events reach only these). */
    val socketClients: Int get() = socket?.clients ?: 0

    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server = http
        shop = Shop(seedText.replace("\${BASE_URL}", baseUrl))
        http.createContext("/") { exchange -> serve(exchange) }
        val socket = SocketEndpoint().also { this.socket = it }
        shop.push = { event, payload -> socket.push(event, payload) }
        http.createContext(SocketEndpoint.PATH) { exchange -> socket.serve(exchange) }
        http.start()
        return this.port
    }

    fun stop() {
        server?.stop(0)
        server = null
        socket?.stop()
        socket = null
    }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val req = Req(exchange.requestMethod, uri.path, query, exchange.requestHeaders, exchange.requestBody.readBytes())
            synchronized(shop) { shop.handle(req) }
        } catch (e: Exception) {
            Reply(500, "text/plain", (e.toString()).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.use { it.write(reply.bytes) }
    }

    companion object {
        fun defaultSeed(): String =
            StubServer::class.java.getResourceAsStream("/stubserver/seed.json")!!.readBytes().toString(Charsets.UTF_8)
    }
}

/** Standalone run: `main <port>` (default 8080); prints the base URL. */
fun main(args: Array<String>) {
    val server = StubServer()
    server.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in shop server: ${server.baseUrl}/api/shop/  partner config: ${server.baseUrl}/config/")
}
