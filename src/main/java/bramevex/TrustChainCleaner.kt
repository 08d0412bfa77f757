/*
 * Validates a server certificate chain with the platform's X509TrustManagerExtensions and returns
 * the chain that was accepted for the hostname. Any CertificateException becomes an
 * SSLPeerUnverifiedException that carries the original message and cause. Two cleaners are equal
 * when they wrap the very same trust manager instance, and hashCode uses that instance's identity
 * hash to stay consistent with equals.
 */
package bramevex

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Extracts trusted CA certificates from the cert chain that is got from the server.
 */
internal class TrustChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The chain is assumed to hold only X509Certificate entries.
        val certArray = (chain as List<X509Certificate>).toTypedArray()
        try {
            // "RSA" is passed as the auth type, and the result is the ordered chain that was used
            // for verification.
            return trustExtensions.checkServerTrusted(certArray, "RSA", hostname)
        } catch (e: CertificateException) {
            val sslPeerUnverifiedException = SSLPeerUnverifiedException(e.message)
            sslPeerUnverifiedException.initCause(e)
            throw sslPeerUnverifiedException
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is TrustChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
