/*
 * Answers whether the network can reach the consent host with one name lookup. runInterruptible
 * lets the timeout's cancellation interrupt the blocked thread.
 */
package ads.nativead

import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout

/**
 * Whether the consent service can be reached: its host name must resolve within three seconds,
 * else withTimeout throws TimeoutCancellationException, which the caller treats as offline. The
 * system property "consent.check.host" points the check at another host.
 */
suspend fun ConsentPreCheckCoroutine(): Boolean = withTimeout(3000) {
    runInterruptible {
        try {
            InetAddress.getByName(System.getProperty("consent.check.host", "fundingchoicesmessages.google.com"))
            true
        } catch (e: UnknownHostException) {
            false
        }
    }
}
