/*
 * Lets TLS setup code work with Bouncy Castle JSSE sockets. matchesSocket recognises them,
 * configureTls writes the ALPN protocol list into the socket parameters, and getSelectedProtocol
 * reads back what was negotiated. The companion factory handles deferred creation: it matches only
 * when BouncyCastlePlatform reports support, then returns a fresh adapter.
 */
package bramevex

import http.Protocol
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter: SocketAdapter {
    override fun matchesSocket(sslSocket: javax.net.ssl.SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    /**
     * The socket is cast without a check, so callers must pass one that matchesSocket accepts, or
     * a ClassCastException is thrown.
     */
    override fun getSelectedProtocol(sslSocket: javax.net.ssl.SSLSocket): String? {
        return (sslSocket as BCSSLSocket).applicationProtocol.let {
            when (it) {
                null -> null
                "" -> null // No protocol was agreed upon.
                else -> it
            }
        }
    }

    override fun configureTls(
        sslSocket: javax.net.ssl.SSLSocket,
        uriHost: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not Bouncy Castle sockets are left untouched.
        if (matchesSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).let {
                val sslParameters: BCSSLParameters = it.parameters
                sslParameters.setApplicationProtocols(Platform.alpnProtocolNames(protocols).toTypedArray())
                it.setParameters(sslParameters)
            }
        }
    }

    override val isSupported: Boolean
        get() = BouncyCastlePlatform.isSupported

    companion object {
        val factory = object: DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            // The socket argument is not used, and each call returns a new adapter with no state.
            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
