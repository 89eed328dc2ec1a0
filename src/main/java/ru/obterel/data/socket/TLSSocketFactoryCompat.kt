/*
 * Wraps the platform TLS socket factory so that each socket from any of the five createSocket
 * overloads passes through enableTls before it is returned. Cipher-suite queries go straight to
 * the wrapped factory unchanged.
 */
package ru.obterel.data.socket

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Delegates to the platform TLS socket factory and enables TLS 1.1 and 1.2 on every socket it
 * creates; before Lollipop both are supported but off by default.
 */
class TLSSocketFactoryCompat : SSLSocketFactory() {
    /**
     * init with three nulls makes the context use the platform's default key managers, trust
     * managers and random source.
     */
    private val delegate: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over an already open socket s; autoClose decides whether closing the TLS socket
     * also closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Only SSLSocket instances are changed; any other socket is returned as it is.
     */
    private fun enableTls(socket: Socket): Socket {
        // This replaces the enabled list instead of adding to it, so these sockets offer exactly
        // TLS 1.1 and 1.2; a protocol the platform does not support makes this setter throw
        // IllegalArgumentException.
        if (socket is SSLSocket) socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        return socket
    }
}
