/*
 * Adapts Conscrypt-provided SSL sockets for TLS setup. configureTls turns on session tickets and
 * sets the ALPN list, and getSelectedProtocol reads the negotiated protocol back. Both first check
 * Conscrypt.isConscrypt, so other sockets are ignored and give a null protocol. The companion
 * factory also requires ConscryptPlatform support before it creates an adapter.
 */
package bramevex

import http.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: javax.net.ssl.SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: javax.net.ssl.SSLSocket): String? {
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureTls(
        sslSocket: javax.net.ssl.SSLSocket,
        uriHost: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            // Session tickets let later connections resume an earlier TLS session without a full
            // handshake.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    override val isSupported: Boolean
        get() = ConscryptPlatform.isSupported

    companion object {
        val factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
