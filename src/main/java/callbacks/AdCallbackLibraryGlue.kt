/*
 * One class answers several callback interfaces, and the int type fixed at construction picks
 * which behaviour each method runs, with target cast to whatever that behaviour needs. The same
 * number means different things in different methods: type 0 queues a task in d, but in apply it
 * falls to the upload branch. apply holds the longest path, a gzip JSON POST whose outcome always
 * comes back as a response value and not as an exception, except where noted below. A target that
 * does not match the chosen type fails with ClassCastException at the first cast.
 */
package callbacks

import android.content.Context
import android.util.Log
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.unity3d.ads.IUnityAdsTokenListener
import app.dispatch.l0_2
import app.dispatch.q1_2
import z.i1_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/*
 * The library branches R8 merged into AdCallback (CameraX session and capture-request futures,
 * Firebase datatransport's upload, Firebase components, AppLovin, Unity's token listener), moved here
 * unchanged. They reach those libraries' internals, which no served package exposes, so this file
 * stays out of the build (README, "Left out").
 */
class AdCallbackLibraryGlue(val target: Any?, val type: Int) :
    oc.f<Any?>,
    l0.b_2.c_2<Any?>,
    p.a_2<Any?, Any?>,
    IUnityAdsTokenListener {

    /**
     * Type 0 queues the work on the controller's executor and every other type on the camera
     * callback's executor. The returned string only labels the pending operation, and the
     * completer is passed into the task so it can be finished later.
     */
    override fun d(completer: l0.b_2.a_2<Any?>): Any? {
        // Every type other than 0 takes the else branch, so types 1 and 3 also cast target to
        // x.c_2 here.
        when (type) {
            0 -> {
                val controller = target as s.n_2
                val task = s.l_2(0, controller, completer)
                controller.c.execute(task)
                return "updateSessionConfigAsync"
            }
            else -> {
                val cameraCallback = target as x.c_2
                val task = androidx.biometric.c_2(6, cameraCallback, completer)
                cameraCallback.d.execute(task)
                return "addCaptureRequestOptions"
            }
        }
    }

    /**
     * Type 1 starts the session processor, type 3 forwards to AppLovinNativeAdImpl, and every
     * other type sends one gzip JSON POST and turns the outcome into a response holding a status
     * code, an optional redirect URL and a next-request delay.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            1 -> {
                val captureSession = target as q1_2
                // d and i are read once, before the check, so the check and its message use the
                // same state value.
                val sessionProcessor = captureSession.d
                val state = captureSession.i
                // The session must be in state 2 here. It moves to state 3 only after the
                // processor surfaces have been handed over.
                h1.h_2.c(state == 2, "Invalid state state:" + android.support.v4.media.session.a_2.y(state))
                val surfaces = captureSession.g.b()
                val processorSurfaces = ArrayList<i1_2>()
                // An empty surface list passes this loop with nothing checked, and the processor
                // is started with an empty list.
                for (surface in surfaces) {
                    // Every configured surface must be an i1_2. One surface of another kind fails
                    // the check before anything is started.
                    h1.h_2.c(surface is i1_2, "Surface must be SessionProcessorSurface")
                    processorSurfaces.add(surface as i1_2)
                }
                l0_2(sessionProcessor, processorSurfaces)
                captureSession.a.e()
                // The state is set before the stored config and pending requests are applied, so
                // those calls see the session as already advanced.
                captureSession.i = 3
                val sessionConfig = captureSession.f_3
                if (sessionConfig != null) {
                    captureSession.f(sessionConfig)
                }
                if (captureSession.j != null) {
                    // The pending requests are copied and j is cleared before they are submitted,
                    // so the same requests are never sent twice.
                    val pendingRequests = Arrays.asList(captureSession.j)
                    captureSession.j = null
                    captureSession.a(pendingRequests)
                }
                // The result is always null: this branch runs only for its effects on the session.
                return null
            }
            // Both target and input are passed on unchanged. The casts fail if this type is built
            // with any other target or input.
            3 -> return AppLovinNativeAdImpl.d(target as p.a_2<*, *>, input as tl)
            else -> {
                // This branch covers every type besides 1 and 3, including 0 and 2.
                val backend = target as h8.b_2
                val request = input as h8.b_2.a_2
                val url = request.a
                val requestTag = n8.a_2.c("CctTransportBackend")
                if (Log.isLoggable(requestTag, 4)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }
                // openConnection only creates the connection object. The network is first reached
                // when outputStream is requested below, which is why connection failures are
                // caught around the write.
                val connection = request.a.openConnection() as HttpURLConnection
                // Connecting may take up to 30 s, while the read timeout comes from the backend's
                // g.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                // doOutput must be true for outputStream to be available for the request body.
                connection.doOutput = true
                // Redirects are not followed here. A 301, 302 or 307 is returned to the caller
                // together with its Location.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body is always gzip-compressed, so this header must stay in step with the
                // GZIPOutputStream below.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                // This only asks for a gzip reply. The reply is decompressed below only when the
                // server's own Content-Encoding header says gzip.
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Failures to reach the host become status 500, and failures while encoding or
                // writing become 400, each with no redirect and a delay of 0. ConnectException and
                // UnknownHostException are caught before IOException because both are subclasses
                // of it; in the reverse order they would be reported as 400.
                try {
                    // The nested use blocks close the gzip stream before the connection stream, so
                    // the gzip trailer is written before the body ends.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val encoder = backend.a
                            val body = request.b
                            // No charset is given, so the platform default encodes the JSON, and
                            // on Android that is UTF-8.
                            val writer = OutputStreamWriter(stream)
                            encoder.a(body, BufferedWriter(writer))
                        }
                    }
                } catch (e: ConnectException) {
                    n8.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return h8.b_2.b_3(500, null, 0L)
                } catch (e: UnknownHostException) {
                    n8.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return h8.b_2.b_3(500, null, 0L)
                } catch (e: ed.b_2) {
                    n8.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return h8.b_2.b_3(400, null, 0L)
                } catch (e: IOException) {
                    n8.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return h8.b_2.b_3(400, null, 0L)
                }
                // Reading responseCode blocks until the status line arrives. An IOException thrown
                // here is not caught in this method and goes to the caller of apply.
                val responseCode = connection.responseCode
                val statusTag = n8.a_2.c("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                // The two headers are logged as received, and either may be null.
                n8.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                n8.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // A 301, 302 or 307 skips reading the body and falls through to the Location
                // handling below.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    // Any other non-200 code returns at once without reading the body, with a
                    // delay of 0.
                    if (responseCode != 200) {
                        return h8.b_2.b_3(responseCode, null, 0L)
                    }
                    // use closes the input stream even when parsing throws, and closing the gzip
                    // wrapper closes it as well.
                    val response = connection.inputStream.use { inputStream ->
                        val responseStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        responseStream.use { stream ->
                            val reader = InputStreamReader(stream)
                            // On a 200 the body is parsed only for its next-request time in
                            // milliseconds.
                            val nextRequestMillis = i8.n_2.a(BufferedReader(reader)).a
                            h8.b_2.b_3(responseCode, null, nextRequestMillis)
                        }
                    }
                    return response
                }
                // Example: a 307 with a Location header returns 307, that URL and a delay of 0. A
                // relative or missing Location makes the URL constructor throw
                // MalformedURLException, since no base URL is given.
                val location = connection.getHeaderField("Location")
                return h8.b_2.b_3(responseCode, URL(location), 0L)
            }
        }
    }

    override fun f(container: oc.w_2): Any? {
        when (type) {
            // Type 0 returns target as the component instance itself. Other types build a jd.d_2
            // from the container, running on the executor registered under the given qualifier.
            0 -> return target
            else -> {
                val qualifier = target as oc.v_2<*>
                val ctx = container.a(Context::class.java)
                val appKey = container.a(hc.e_2::class.java).c()
                val registrarSet = container.h(jd.e_2::class.java)
                val provider = container.f(qd.g_2::class.java)
                // The unchecked cast requires whatever is registered under the qualifier to be an
                // Executor. Anything else throws ClassCastException before jd.d_2 is built.
                val executor = container.c(qualifier) as Executor
                return jd.d_2(ctx, appKey, registrarSet, provider, executor)
            }
        }
    }

    override fun onUnityAdsTokenReady(token: String?) {
        // The token is forwarded as received, including null, to the waiting signal callbacks.
        UnityMediationAdapter.a(target as SignalCallbacks, token)
    }
}
