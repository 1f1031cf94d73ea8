package com.syvonix.lib.applet.remotedebug

import android.net.LocalSocket
import android.net.LocalSocketAddress
import okhttp3.Dns
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress
import javax.net.SocketFactory

/**
 * Reaches this process's local debugging sockets (the WebView's DevTools socket, the network
 * inspector's) over HTTP: the host of a URL it builds is the socket's abstract name, which its
 * Dns keeps and its sockets connect to.
 */
internal class HttpServer : SocketFactory(), Dns {

    /** http://socketName/path1/path2/path3, without the parts that are null. */
    fun buildUrl(socketName: String, path1: String?, path2: String?, path3: String?): String =
        listOfNotNull("http://$socketName", path1, path2, path3).joinToString("/")

    override fun lookup(hostname: String): List<InetAddress> =
        listOf(InetAddress.getByAddress(hostname, byteArrayOf(127, 0, 0, 1)))

    override fun createSocket(): Socket = LocalSocketAdapter()

    override fun createSocket(host: String, port: Int): Socket =
        createSocket().apply { connect(InetSocketAddress.createUnresolved(host, port)) }

    override fun createSocket(host: String, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        createSocket(host, port)

    override fun createSocket(host: InetAddress, port: Int): Socket = createSocket(host.hostName, port)

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        createSocket(address.hostName, port)

    /** A socket to the local socket named by the host of the address it connects to. */
    private class LocalSocketAdapter : Socket() {
        private val local = LocalSocket()

        /** Local sockets fail with IOException alone, as network sockets do. */
        private inline fun <T> io(block: () -> T): T = try {
            block()
        } catch (e: IOException) {
            throw e
        } catch (e: Throwable) {
            throw IOException(e)
        }

        override fun connect(endpoint: SocketAddress, timeout: Int) =
            io { local.connect(LocalSocketAddress((endpoint as InetSocketAddress).hostString)) }

        override fun connect(endpoint: SocketAddress) = connect(endpoint, 0)

        override fun isConnected(): Boolean = local.isConnected

        override fun getInputStream(): InputStream = local.inputStream

        override fun getOutputStream(): OutputStream = local.outputStream

        override fun setSoTimeout(timeout: Int) = io { local.soTimeout = timeout }

        override fun getSoTimeout(): Int = io { local.soTimeout }

        override fun shutdownInput() = io { local.shutdownInput() }

        override fun shutdownOutput() = io { local.shutdownOutput() }

        override fun close() {
            super.close()
            io { local.close() }
        }
    }
}
