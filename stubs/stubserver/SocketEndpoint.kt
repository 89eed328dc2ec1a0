// The stand-in server's socket.io endpoint (socket.io-server 4.1.2 over engine.io-server 6.3.2), on the
// same JDK HttpServer as the REST stand-in. engine.io-server speaks Jakarta Servlet; this file hands it
// each /socket.io/ exchange as a servlet request and response (long-polling; the held poll is answered
// through the async context). The app connects to settings' url_ws, whose path is the namespace "/ws".
package stubserver

import com.sun.net.httpserver.HttpExchange
import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoServerOptions
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import jakarta.servlet.AsyncContext
import jakarta.servlet.ReadListener
import jakarta.servlet.ServletInputStream
import jakarta.servlet.ServletOutputStream
import jakarta.servlet.WriteListener
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintWriter
import java.lang.reflect.Proxy
import java.util.Collections

class SocketEndpoint {
    private val engine = EngineIoServer(EngineIoServerOptions.newFromDefault().apply { setCorsHandlingDisabled(true) })
    private val namespace = SocketIoServer(engine).namespace(NAMESPACE)
    private val sockets: MutableSet<SocketIoSocket> = Collections.synchronizedSet(HashSet())

    init {
        namespace.on("connection") { args ->
            val socket = args[0] as SocketIoSocket
            sockets.add(socket)
            socket.on("disconnect") { sockets.remove(socket) }
        }
    }

    /** How many apps are connected to the namespace now (an event pushed with none is lost, as on a real server). */
    val clients: Int get() = sockets.size

    /** Sends the event to every app connected to the namespace. */
    fun push(event: String, payload: Any) = namespace.broadcast(null, event, payload)

    fun stop() = engine.shutdown()

    /** One engine.io request; the exchange is answered now, or later when a held poll completes. */
    fun serve(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val attributes = HashMap<String, Any?>()
        val out = ByteArrayOutputStream()
        val writer = PrintWriter(out, true)
        var status = 200
        val headers = LinkedHashMap<String, String>()
        var async: AsyncContext? = null
        var sent = false
        val send = {
            synchronized(exchange) {
                if (!sent) {
                    sent = true
                    writer.flush()
                    headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
                    val bytes = out.toByteArray()
                    exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
            }
        }
        val input = object : ServletInputStream() {
            private val data = ByteArrayInputStream(body)
            override fun read() = data.read()
            override fun read(b: ByteArray, off: Int, len: Int) = data.read(b, off, len)
            override fun isFinished() = data.available() == 0
            override fun isReady() = true
            // setReadListener is ignored here, so the listener never gets onDataAvailable or
            // onAllDataRead as it would in a Jakarta container; only blocking reads see the body.
            override fun setReadListener(listener: ReadListener?) = Unit
        }
        val output = object : ServletOutputStream() {
            override fun write(b: Int) = out.write(b)
            override fun isReady() = true
            override fun setWriteListener(listener: WriteListener?) = Unit
        }
        // In this async context only complete() acts; setTimeout, getRequest and every other call
        // do nothing and return null, so no container timeout ends a held poll here.
        val asyncContext = proxy<AsyncContext> { name, _ ->
            if (name == "complete") send()
            null
        }
        val request = proxy<HttpServletRequest> { name, args ->
            when (name) {
                "getMethod" -> exchange.requestMethod
                "getQueryString" -> exchange.requestURI.rawQuery
                "getHeader" -> exchange.requestHeaders.getFirst(args!![0] as String)
                "getHeaders" -> Collections.enumeration(exchange.requestHeaders[args!![0] as String] ?: emptyList())
                "getHeaderNames" -> Collections.enumeration(exchange.requestHeaders.keys)
                "getAttribute" -> attributes[args!![0] as String]
                "setAttribute" -> attributes.put(args!![0] as String, args[1]).let { null }
                "getContentLength" -> body.size
                "getInputStream" -> input
                "isAsyncSupported" -> true
                "isAsyncStarted" -> async != null
                "startAsync" -> asyncContext.also { async = it }
                "getAsyncContext" -> async
                else -> null
            }
        }
        // addHeader here keeps one value per name and overwrites an earlier one, unlike the
        // servlet API, which adds another value; setHeader and unlisted calls are ignored.
        val response = proxy<HttpServletResponse> { name, args ->
            when (name) {
                "setStatus" -> status = args!![0] as Int
                "setContentType" -> headers["Content-Type"] = args!![0] as String
                "addHeader" -> headers[args!![0] as String] = args[1] as String
                "getOutputStream" -> return@proxy output
                "getWriter" -> return@proxy writer
            }
            null
        }
        synchronized(engine) { engine.handleRequest(request, response) }
        if (async == null) send()
    }

    private inline fun <reified T> proxy(crossinline handler: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            handler(method.name, args)
        } as T

    companion object {
        const val PATH = "/socket.io/"
        const val NAMESPACE = "/ws"
    }
}
