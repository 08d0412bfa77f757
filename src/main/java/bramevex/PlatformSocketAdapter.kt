/*
 * Handles sockets supported by Android's own SSLSockets API, which exists from API 29. ALPN
 * protocols are written through the standard SSLParameters, and the agreed protocol is read from
 * SSLSocket.applicationProtocol. isSupported is true only on Android at SDK 29 or later, and the
 * API-level lint warnings are suppressed, so callers are expected to check it before using the
 * other methods.
 */
package bramevex

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import androidx.appcompat.widget.l0_2
import http.Protocol
import platform.Platform
import java.io.IOException

/**
 * SocketAdapter for sockets supported by the platform [SSLSockets] API.
 */
@SuppressLint("NewApi")
internal class PlatformSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: javax.net.ssl.SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: javax.net.ssl.SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        return when (protocol) {
            null -> null
            "" -> null // No protocol was agreed upon.
            else -> protocol
        }
    }

    @SuppressLint("NewApi")
    override fun configureTls(
        sslSocket: javax.net.ssl.SSLSocket,
        uriHost: String?,
        protocols: List<Protocol>
    ) {
        // An IllegalArgumentException from the platform is rethrown as an IOException that keeps
        // the cause, so callers handle it like any other connection failure.
        try {
            l0_2.p(sslSocket)
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    override val isSupported: Boolean
        get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
}
