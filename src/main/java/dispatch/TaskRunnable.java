/*
 * Runs one deferred action picked by an integer code, applied to two captured objects, so that a
 * single Runnable type can carry many different call sites onto an executor or handler. The
 * constructor only stores the code, the target and the argument. run() switches on the code, casts
 * both objects to the types that branch expects and performs the action, so a code paired with
 * objects of the wrong types fails with ClassCastException. Branches share no state beyond these
 * three fields, and any code without its own case, such as 13, 14, a negative value or one above
 * 28, runs the default branch.
 */
package dispatch;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.l_2$a;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

import dc.n0_2;
import dc.y_2;

import dispatch.s_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;

import app.dispatch.l_2;
import app.dispatch.s1_2;
import app.dispatch.v1_2;

import t.z_2;

import ta.i0;

import u8.d1_2;
import u8.e0_2;
import u8.j0_2;
import u8.k1_2;
import u8.u1_2;

import w9.b0_2;
import w9.c0_2;

import y.a1_2;
import y.d0_2;
import y.h0_2;
import y.i1_2;
import y.j1_2;
import y.m0_2;
import y.q0_2;
import y.r0_2;
import y.t0_2;

import z.g1_2;

/**
 * Runs one of several captured actions, selected by {@code code}, on the
 * captured {@code target} and {@code argument}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); it is fixed at construction, so each instance always performs
     * the same action.
     */
    public final int code;
    /**
     * Receiver of the action; most branches need it non-null, and several call getClass() on it so
     * that a null fails before any work is done.
     */
    public final Object target;
    /**
     * Second value for the action; only case 8 checks it for null, and every other branch uses it
     * directly or casts it.
     */
    public final Object argument;

    /**
     * Stores the values as given, with no check that the code is known or that the objects fit it;
     * mismatches surface only when run() executes.
     */
    public TaskRunnable(int code, Object target, Object argument) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.code) {
            // The finally block calls task.a() even when the wrapped runnable throws, and that
            // exception still propagates out of run() afterwards.
            case 0: {
                s_2.a_2 task = (s_2.a_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                task.getClass();
                try {
                    runnable.run();
                } finally {
                    task.a();
                }
                return;
            }
            case 1: {
                l_2$a callback = (l_2$a) this.target;
                b1.b_2.c_2 result = (b1.b_2.c_2) this.argument;
                BiometricPrompt.b_2 promptCallback = callback.this$0.c;
                b1.b_2.d_2 cryptoObject = result.a;
                if (cryptoObject != null && cryptoObject.b == null && cryptoObject.a == null) {
                    Mac mac = cryptoObject.c;
                }
                // A fresh result object is always passed to the prompt callback; the crypto object
                // carried by the result never reaches it.
                promptCallback.c(new BiometricPrompt.c_2());
                return;
            }
            case 2: {
                s.u_2 camera = (s.u_2) this.target;
                String useCaseId = (String) this.argument;
                camera.getClass();
                // Logs the use case as inactive first, then hands its id to camera.b, then calls
                // camera.F(), all on the thread running this task.
                camera.o("Use case " + useCaseId + " INACTIVE", null);
                camera.b.c(useCaseId);
                camera.F();
                return;
            }
            case 3:
                ((g1_2.c_2) this.target).a();
                return;
            case 4: {
                s.u_2 camera = (s.u_2) this.target;
                List list = (List) this.argument;
                // The control is read before C runs, so the finally block calls f() on that same
                // instance even if C throws or replaces camera.j.
                s.n_2 control = camera.j;
                try {
                    camera.C(list);
                } finally {
                    control.f();
                }
                return;
            }
            case 5:
                ((v1_2) this.target).f_3.q((s1_2) this.argument);
                return;
            case 6: {
                t.u_2.b_2 stateCallback = (t.u_2.b_2) this.target;
                CameraDevice cameraDevice = (CameraDevice) this.argument;
                // Forwards the camera2 onClosed notification to the wrapped state callback held in
                // field a.
                stateCallback.a.onClosed(cameraDevice);
                return;
            }
            case 7: {
                z_2.a_2 availabilityCallback = (z_2.a_2) this.target;
                String cameraId = (String) this.argument;
                // Forwards the camera2 unavailability notice, with the camera id, to the wrapped
                // availability callback.
                availabilityCallback.b.onCameraUnavailable(cameraId);
                return;
            }
            case 8: {
                a1_2 first = (a1_2) this.target;
                a1_2 second = (a1_2) this.argument;
                d0_2.c_2 defaults = d0_2.m;
                // The first object must be non-null; the second is optional, and f() is called on
                // it only when it is present.
                first.f();
                if (second != null) {
                    second.f();
                }
                return;
            }
            case 9: {
                d0.k_2 processor = (d0.k_2) this.target;
                y.z_2 pipeline = (y.z_2) this.argument;
                h0_2.e_2 defaults = h0_2.F;
                // Below API 26 this branch does nothing at all; neither the processor nor the
                // pipeline reader is touched.
                if (Build.VERSION.SDK_INT >= 26) {
                    // The processor's lock object guards d, e and f, so marking it closed and
                    // checking for work in progress cannot interleave with processing.
                    synchronized (processor.c) {
                        // Setting d makes a close request take effect once; a second request finds
                        // d true and skips both the close and the log.
                        if (!processor.d) {
                            processor.d = true;
                            // Closes f at once only when e is zero and f exists; otherwise closing
                            // is left to whatever finishes the work that is still in progress.
                            if (processor.e == 0 && processor.f != null) {
                                q0_2.a("YuvToJpegProcessor", "No processing in progress. Closing immediately.");
                                processor.f.close();
                            } else {
                                q0_2.a("YuvToJpegProcessor",
                                        "close() called while processing. Will close after completion.");
                            }
                        }
                    }
                    // The pipeline reader is handled outside the processor lock, and only when it
                    // exists: c() is called first, then the reader is closed.
                    y.c_2 reader = pipeline.e;
                    if (reader != null) {
                        reader.c();
                        pipeline.e.close();
                    }
                }
                return;
            }
            case 10: {
                h0_2.f request = (h0_2.f) this.target;
                m0_2 image = (m0_2) this.argument;
                // Hands the captured image to the request's e member, on the thread running this
                // task.
                request.e.a(image);
                return;
            }
            case 11: {
                r0_2 source = (r0_2) this.target;
                z.q0_2.a_2 listener = (z.q0_2.a_2) this.argument;
                source.getClass();
                // Notifies the listener with the source it belongs to; the preceding getClass()
                // makes a null source fail before the listener is called.
                listener.a(source);
                return;
            }
            case 12: {
                t0_2.d_2 provider = (t0_2.d_2) this.target;
                j1_2 surfaceRequest = (j1_2) this.argument;
                t0_2.c_2 defaults = t0_2.r;
                ((s.h0_2) provider).getClass();
                // Builds the surface from a SurfaceTexture sized to the request's resolution and
                // detached from the GL context it was created in; d0.c_2 pairs the two objects for
                // the cleanup actions below.
                SurfaceTexture surfaceTexture = new SurfaceTexture(0);
                surfaceTexture.setDefaultBufferSize(surfaceRequest.a.getWidth(), surfaceRequest.a.getHeight());
                surfaceTexture.detachFromGLContext();
                Surface surface = new Surface(surfaceTexture);
                b0.b_2 executor = b0.a_2.a();
                d0.c_2 release = new d0.c_2(surfaceTexture, surface);
                // When the request does not accept the new surface and its future c is not
                // cancelled, that future's outcome decides the cleanup right away, on this thread.
                if (!surfaceRequest.d.a(surface)) {
                    l0.b_2.d_2 future = surfaceRequest.c;
                    if (!future.isCancelled()) {
                        // The check is given future.isDone(), so get() below is reached only for a
                        // future that has already completed.
                        h1.h_2.g(null, future.isDone());
                        try {
                            future.get();
                            androidx.biometric.c_2 onSuccess = new androidx.biometric.c_2(7, release, surface);
                            executor.getClass();
                            // The success action runs directly here rather than being submitted to
                            // the executor; the failure action below does the same.
                            onSuccess.run();
                            return;
                        } catch (InterruptedException | ExecutionException e) {
                            l_2 onFailure = new l_2(10, release, surface);
                            executor.getClass();
                            onFailure.run();
                            return;
                        }
                    }
                }
                // Reached when the surface was accepted or the future was cancelled: the i1_2
                // callback is registered on surfaceRequest.e and runs on the executor.
                c0.f.a(surfaceRequest.e, new i1_2(release, surface), executor);
                return;
            }
            // Codes 15 to 21 pass both captured values straight to one static helper each, with
            // argument cast to the helper's second parameter type, for example a Long in case 20.
            case 15:
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) this.target, (MotionEvent) this.argument);
                return;
            case 16:
                AppLovinAdServiceImpl.d((AppLovinAdLoadListener) this.target, (com.applovin.impl.sdk.ad.b_2) this.argument);
                return;
            case 17:
                NativeCrashReporter.a((NativeCrashReporter) this.target, (com.applovin.impl.sdk.g_2.b_2) this.argument);
                return;
            case 18:
                com.applovin.impl.sdk.j_2.k((com.applovin.impl.sdk.j_2) this.target, (String) this.argument);
                return;
            case 19:
                com.applovin.impl.sdk.j_2.h((com.applovin.impl.sdk.j_2) this.target,
                        (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 20:
                com.applovin.impl.sdk.m_2.b((com.applovin.impl.sdk.m_2) this.target, (Long) this.argument);
                return;
            case 21:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 22: {
                e0_2 player = (e0_2) this.target;
                j0_2.d_2 update = (j0_2.d_2) this.argument;
                // H counts pending operations; each update subtracts its own count c, and
                // listeners are told only when H reaches zero. Example: with H at 3, an update
                // with c of 2 leaves H at 1 and is held, and a later update with c of 1 brings H
                // to 0 and is applied.
                player.H -= update.c;
                // The discontinuity reason in e and the J flag persist across held updates, so a
                // reason from an earlier batch is still reported when the final one arrives.
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (update.f) {
                    player.K = update.g;
                }
                if (player.H == 0) {
                    u1_2 timeline = update.b.a;
                    // Moving from a non-empty timeline to an empty one resets j0 to -1 and k0 to
                    // 0.
                    if (!player.i0_2.a.p() && timeline.p()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.p()) {
                        // The new timeline's inner list must match player.o in size, which is
                        // asserted; each entry of player.o then receives the inner timeline at the
                        // same index.
                        List timelines = Arrays.asList(((k1_2) timeline).o);
                        ta.a_2.e(timelines.size() == player.o.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((e0_2.d_2) player.o.get(index)).b = (u1_2) timelines.get(index);
                        }
                    }
                    long positionUs = -9223372036854775807L;
                    boolean positionChanged;
                    if (player.J) {
                        // With a discontinuity pending, the position counts as changed when either
                        // the period id b or the start position d differs from the current state.
                        if (update.b.b.equals(player.i0_2.b) && update.b.d == player.i0_2.r) {
                            positionChanged = false;
                        } else {
                            positionChanged = true;
                        }
                        if (positionChanged) {
                            // For a non-empty timeline and a period id whose a() is false, the
                            // reported position is d plus the period's g offset, found by filling
                            // player.n from the timeline by uid. Example: d of 5000000 and g of
                            // 1000000 give 6000000.
                            if (!timeline.p() && !update.b.b.a()) {
                                u8.g1_2 info = update.b;
                                w9.t_2 key = info.b;
                                long startUs = info.d;
                                Object uid = key.a;
                                u1_2.b_2 period = player.n;
                                timeline.g(uid, period);
                                positionUs = startUs + period.g;
                            } else {
                                positionUs = update.b.d;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // J is cleared before notifying, so the next batch starts without a pending
                    // discontinuity.
                    player.J = false;
                    player.c0(update.b, 1, player.K, false, positionChanged, player.I, positionUs, -1, false);
                }
                return;
            }
            case 23: {
                j0_2 internal = (j0_2) this.target;
                u8.j1_2 message = (u8.j1_2) this.argument;
                internal.getClass();
                try {
                    // A u8.n_2 thrown while delivering is logged, then rethrown wrapped in
                    // RuntimeException, so it escapes run() on whatever thread runs this task.
                    j0_2.d(message);
                    return;
                } catch (u8.n_2 e) {
                    ta.q_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 24: {
                w8.h_2.a_2 eventDispatcher = (w8.h_2.a_2) this.target;
                Exception exception = (Exception) this.argument;
                eventDispatcher.getClass();
                int sdkInt = i0.a;
                // Passes the exception to the dispatcher's b member.
                eventDispatcher.b.h(exception);
                return;
            }
            case 25: {
                y8.g_2.a_2 event = (y8.g_2.a_2) this.target;
                ((y8.g_2) this.argument).O(event.a, event.b);
                return;
            }
            case 26: {
                b0_2 period = (b0_2) this.target;
                z8.u_2 seekMap = (z8.u_2) this.argument;
                // The given seek map is kept only while t is null; otherwise a new z8.u_2.b_2
                // built from the sentinel takes its place. The duration and seekability reported
                // below still come from the given map.
                period.A = period.t == null ? seekMap : new z8.u_2.b_2(-9223372036854775807L);
                period.B = seekMap.getDurationUs();
                // C is set only when H is false and the duration equals the same sentinel value,
                // and D becomes 7 in that case and 1 otherwise.
                boolean unknownLength = !period.H && seekMap.getDurationUs() == -9223372036854775807L;
                period.C = unknownLength;
                period.D = unknownLength ? 7 : 1;
                long durationUs = period.B;
                boolean seekable = seekMap.isSeekable();
                boolean isLive = period.C;
                ((c0_2) period.i).x(durationUs, seekable, isLive);
                if (!period.x) {
                    period.m();
                }
                return;
            }
            case 27: {
                androidx.activity.l_2.t(this.target);
                int value = x9.c_2.m;
                throw null;
            }
            case 28: {
                com.google.android.exoplayer2.source.rtsp.d_2.b_2 listener =
                        (com.google.android.exoplayer2.source.rtsp.d_2.b_2) this.target;
                List lines = (List) this.argument;
                com.google.android.exoplayer2.source.rtsp.d_2 client = listener.this$0;
                // The client's b receives all received lines before any parsing. The first line
                // matching the status pattern makes the message a response; anything else is
                // handled as a request from the server.
                com.google.android.exoplayer2.source.rtsp.d_2.b(client, lines);
                Pattern requestPattern = com.google.android.exoplayer2.source.rtsp.h_2.a;
                CharSequence firstLine = (CharSequence) lines.get(0);
                Pattern statusPattern = com.google.android.exoplayer2.source.rtsp.h_2.b;
                boolean isResponse = statusPattern.matcher(firstLine).matches();
                com.google.android.exoplayer2.source.rtsp.d_2.c_2 sender = client.j;
                if (isResponse) {
                    Matcher matcher = statusPattern.matcher((CharSequence) lines.get(0));
                    ta.a_2.a(matcher.matches());
                    String statusText = matcher.group(1);
                    statusText.getClass();
                    // Status and CSeq are parsed before the try block below, so a non-numeric
                    // value throws NumberFormatException out of run() instead of being reported as
                    // an error.
                    int status = Integer.parseInt(statusText);
                    // The first empty line splits headers from body. Example: lines "RTSP/1.0 200
                    // OK", "CSeq: 3", "", "v=0" give emptyIndex 2, header lines ["CSeq: 3"] and
                    // body "v=0".
                    int emptyIndex = lines.indexOf("");
                    ta.a_2.a(emptyIndex > 0);
                    List headerLines = lines.subList(1, emptyIndex);
                    com.google.android.exoplayer2.source.rtsp.e_2.a_2 headersBuilder =
                            new com.google.android.exoplayer2.source.rtsp.e_2.a_2();
                    headersBuilder.b(headerLines);
                    com.google.android.exoplayer2.source.rtsp.e_2 headers =
                            new com.google.android.exoplayer2.source.rtsp.e_2(headersBuilder);
                    String separator = com.google.android.exoplayer2.source.rtsp.h_2.h;
                    String body = new cc.e_2(separator).b(lines.subList(emptyIndex + 1, lines.size()));
                    String cseqText = headers.b("CSeq");
                    cseqText.getClass();
                    int cseq = Integer.parseInt(cseqText);
                    SparseArray<da.j_2> pendingRequests = client.i;
                    // The response is matched to a pending request by CSeq and removed from
                    // client.i, so a second response with the same CSeq, or one with no match, is
                    // dropped without any action.
                    da.j_2 request = pendingRequests.get(cseq);
                    if (request != null) {
                        pendingRequests.remove(cseq);
                        com.google.android.exoplayer2.source.rtsp.d_2.e_2 sessionListener = client.b;
                        int method = request.b;
                        try {
                            if (status == 200) {
                                // For status 200, the request's method code picks the follow-up;
                                // codes 1, 3, 7, 8, 9, 11 and 12 need none.
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        return;
                                    case 2: {
                                        // The body is parsed into session info, which is passed to
                                        // the listener together with the status.
                                        da.n_2 sessionInfo = da.o_2.a(body);
                                        listener.a(new da.f(status, sessionInfo));
                                        return;
                                    }
                                    case 4: {
                                        // Methods named in the Public header are collected;
                                        // nothing is sent when client.o is already set. An empty
                                        // list, or one containing method 2, leads to a method-2
                                        // request on the current session URI and id; otherwise the
                                        // error is reported to the session listener.
                                        dc.t_2 supportedMethods = dc.t_2.k(
                                                com.google.android.exoplayer2.source.rtsp.h_2.b(headers.b("Public")));
                                        if (client.o != null) {
                                            return;
                                        }
                                        if (supportedMethods.isEmpty() || supportedMethods.contains(Integer.valueOf(2))) {
                                            Uri sessionUri = client.k;
                                            String sessionId = client.n;
                                            sender.getClass();
                                            sender.c(sender.a(2, sessionId, n0_2.i, sessionUri));
                                            return;
                                        }
                                        ((com.google.android.exoplayer2.source.rtsp.f.a_2) sessionListener)
                                                .d("DESCRIBE not supported.", null);
                                        return;
                                    }
                                    case 5:
                                        listener.b();
                                        return;
                                    case 6: {
                                        // A missing Range header falls back to da.l_2.c. A missing
                                        // RTP-Info header, or one that fails to parse with d1_2,
                                        // falls back to an empty timing list instead of failing
                                        // the response.
                                        String rangeText = headers.b("Range");
                                        da.l_2 range = rangeText == null ? da.l_2.c : da.l_2.a(rangeText);
                                        dc.m0_2 trackTimings;
                                        try {
                                            String rtpInfo = headers.b("RTP-Info");
                                            if (rtpInfo == null) {
                                                dc.t_2.b_2 emptyIterator = dc.t_2.c;
                                                trackTimings = dc.m0_2.g;
                                            } else {
                                                trackTimings = da.m_2.a(client.k, rtpInfo);
                                            }
                                        } catch (d1_2 e) {
                                            dc.t_2.b_2 emptyIterator = dc.t_2.c;
                                            trackTimings = dc.m0_2.g;
                                        }
                                        listener.c(new da.i_2(range, trackTimings));
                                        return;
                                    }
                                    case 10: {
                                        String session = headers.b("Session");
                                        String transport = headers.b("Transport");
                                        // Both Session and Transport must be present; the
                                        // assertion requires q to differ from -1 before q is set
                                        // to 1 and the new session id is stored, and only then
                                        // does client.c() run.
                                        if (session == null || transport == null) {
                                            throw d1_2.b("Missing mandatory session or transport header", null);
                                        }
                                        com.google.android.exoplayer2.source.rtsp.h_2.b_2 sessionHeader =
                                                com.google.android.exoplayer2.source.rtsp.h_2.c(session);
                                        ta.a_2.e(client.q != -1);
                                        client.q = 1;
                                        client.n = sessionHeader.a;
                                        client.c();
                                        return;
                                    }
                                    default:
                                        // An unknown method code throws IllegalStateException,
                                        // which the catch below does not handle, so it leaves
                                        // run().
                                        throw new IllegalStateException();
                                }
                            } else if (status == 401) {
                                // A 401 is retried once, only when client.m is set. After the
                                // loop, client.p holds the first challenge of type 2, or the last
                                // one when none has that type; s then blocks a second retry, so a
                                // repeated 401 falls through to the error report.
                                if (client.m != null && !client.s) {
                                    String headerName = com.google.android.exoplayer2.source.rtsp.e_2.a("WWW-Authenticate");
                                    dc.t_2 values = headers.a.f(headerName);
                                    if (values.isEmpty()) {
                                        throw d1_2.b("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Take the first usable challenge, stopping at one of type 2.
                                    for (int index = 0; index < values.size(); index++) {
                                        client.p = com.google.android.exoplayer2.source.rtsp.h_2.e((String) values.get(index));
                                        if (client.p.a == 2) {
                                            break;
                                        }
                                    }
                                    sender.b();
                                    client.s = true;
                                    return;
                                }
                                // Error texts join the method's name from h_2.g with the numeric
                                // status, separated by a space.
                                String message = com.google.android.exoplayer2.source.rtsp.h_2.g(method) + " " + status;
                                com.google.android.exoplayer2.source.rtsp.d_2.a(client, new RtspMediaSource.c_2(message));
                                return;
                            } else if (status == 461) {
                                String message = com.google.android.exoplayer2.source.rtsp.h_2.g(method) + " " + status;
                                String transport = request.c.b("Transport");
                                transport.getClass();
                                com.google.android.exoplayer2.source.rtsp.d_2.a(client,
                                        method == 10 && !transport.contains("TCP") ? new RtspMediaSource.d_2(message)
                                        : new RtspMediaSource.c_2(message));
                                return;
                            } else if (status != 301 && status != 302) {
                                String message = com.google.android.exoplayer2.source.rtsp.h_2.g(method) + " " + status;
                                com.google.android.exoplayer2.source.rtsp.d_2.a(client, new RtspMediaSource.c_2(message));
                                return;
                            } else {
                                // On 301 or 302, q goes back to 0 unless it is -1. A Location
                                // header is required; the session URI and client.m are taken from
                                // the new location, and a method-2 request is sent there.
                                if (client.q != -1) {
                                    client.q = 0;
                                }
                                String location = headers.b("Location");
                                if (location == null) {
                                    ((com.google.android.exoplayer2.source.rtsp.f.a_2) sessionListener)
                                            .d("Redirection without new location.", null);
                                    return;
                                }
                                Uri uri = Uri.parse(location);
                                client.k = com.google.android.exoplayer2.source.rtsp.h_2.f(uri);
                                client.m = com.google.android.exoplayer2.source.rtsp.h_2.d(uri);
                                Uri sessionUri = client.k;
                                String sessionId = client.n;
                                sender.getClass();
                                sender.c(sender.a(2, sessionId, n0_2.i, sessionUri));
                                return;
                            }
                        } catch (d1_2 | IllegalArgumentException e) {
                            com.google.android.exoplayer2.source.rtsp.d_2.a(client, new RtspMediaSource.c_2(e));
                        }
                    }
                } else {
                    // Requests from the server are answered with 405 Method Not Allowed.
                    CharSequence requestLine = (CharSequence) lines.get(0);
                    Matcher matcher = requestPattern.matcher(requestLine);
                    ta.a_2.a(matcher.matches());
                    String methodText = matcher.group(1);
                    methodText.getClass();
                    // The method name and URI are parsed only to check them; a request line that
                    // fails the pattern trips the assertion.
                    com.google.android.exoplayer2.source.rtsp.h_2.a(methodText);
                    String uriText = matcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    int emptyIndex = lines.indexOf("");
                    ta.a_2.a(emptyIndex > 0);
                    List headerLines = lines.subList(1, emptyIndex);
                    com.google.android.exoplayer2.source.rtsp.e_2.a_2 headersBuilder =
                            new com.google.android.exoplayer2.source.rtsp.e_2.a_2();
                    headersBuilder.b(headerLines);
                    com.google.android.exoplayer2.source.rtsp.e_2 headers =
                            new com.google.android.exoplayer2.source.rtsp.e_2(headersBuilder);
                    String separator = com.google.android.exoplayer2.source.rtsp.h_2.h;
                    new cc.e_2(separator).b(lines.subList(emptyIndex + 1, lines.size()));
                    String cseqText = headers.b("CSeq");
                    cseqText.getClass();
                    int cseq = Integer.parseInt(cseqText);
                    com.google.android.exoplayer2.source.rtsp.d_2 owner = sender.this$0;
                    String userAgent = owner.d;
                    String sessionId = owner.n;
                    com.google.android.exoplayer2.source.rtsp.e_2.a_2 responseBuilder =
                            new com.google.android.exoplayer2.source.rtsp.e_2.a_2(userAgent, sessionId, cseq);
                    com.google.android.exoplayer2.source.rtsp.e_2 responseHeaders =
                            new com.google.android.exoplayer2.source.rtsp.e_2(responseBuilder);
                    ta.a_2.a(responseHeaders.b("CSeq") != null);
                    dc.t_2.a_2 responseLines = new dc.t_2.a_2<>();
                    // Lines are built as the status line, one "name: value" line for each header
                    // value, and then two empty strings.
                    responseLines.c(i0.m("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"));
                    dc.u_2 headerMap = responseHeaders.a;
                    dc.v_2 headerValues = headerMap.f;
                    y_2 names = headerValues.c;
                    // The set of header names is built once and cached in headerValues.c, so later
                    // responses reuse it.
                    if (names == null) {
                        names = headerValues.c();
                        headerValues.c = names;
                    }
                    Iterator iterator = names.h_4();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        dc.t_2 values = headerMap.f(name);
                        for (int index = 0; index < values.size(); index++) {
                            responseLines.c(i0.m("%s: %s", name, values.get(index)));
                        }
                    }
                    responseLines.c("");
                    responseLines.c("");
                    dc.m0_2 response = responseLines.e();
                    // The client's b receives the reply before owner.l sends it.
                    com.google.android.exoplayer2.source.rtsp.d_2.b(owner, response);
                    owner.l.b(response);
                    // Keeps sender.a above every CSeq the server has used. Example: with sender.a
                    // at 4 and a server CSeq of 7, sender.a becomes 8.
                    sender.a = Math.max(sender.a, cseq + 1);
                }
                return;
            }
            default: {
                ua.n_2.a_2 eventDispatcher = (ua.n_2.a_2) this.target;
                String name = (String) this.argument;
                eventDispatcher.getClass();
                int sdkInt = i0.a;
                // Passes the name to the dispatcher's b member; codes 13, 14 and any other code
                // without a case end up here as well.
                eventDispatcher.b.c(name);
                return;
            }
        }
    }
}
