/*
 * One object implements several library callback interfaces, and its two constructor values decide
 * what each call does. c is the receiver, cast on every call to the type that path needs, and b
 * selects the path in d and execute. d either hands on or stores a future completer for values 0
 * to 3, and chains a future for any other value. execute runs one of three tasks for 26, 27 and
 * 28, and a loop for any other value. The other overrides ignore b and pass c and their arguments
 * to a static method.
 */
package s

import android.content.ClipData
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputContentInfo
import com.applovin.mediation.adapter.MaxAdapter
import java.util.Collections
import com.applovin.impl.tl
import com.applovin.impl.fi

/*
 * The library branches R8 merged into DispatchingCallback (CameraX future resolvers and surfaces,
 * AppCompat's content-insertion callback, WorkManager's scheduler tasks, AppLovin's event and
 * mediation callbacks), moved here unchanged. They reach those libraries' internals, which no served
 * package exposes, so this file stays out of the build (README, "Left out").
 */
class DispatchingCallbackLibraryGlue(@JvmField val c: Any, @JvmField val b: Int) :
    l0.b_2.c_2<Any?>, l1.f, MaxAdapter.OnCompletionListener, p.a_2<Any?, Any?>,
    com.applovin.impl.sdk.c_2.b_2, r8.b_2.a_2<Any?> {

    /**
     * Used by d when b is 3. It stores the completer on the surface, leaves it pending and returns
     * a label.
     */
    private fun c(completer: l0.b_2.a_2<Any?>): String {
        val surface = c as z.c0_2
        // The completer is stored under surface.a so readers holding that lock never see it half
        // set.
        synchronized(surface.a) {
            surface.d = completer
        }
        return "DeferrableSurface-termination($surface)"
    }

    /**
     * Ignores b and passes c and the event on. A c of any other type throws ClassCastException at
     * the cast.
     */
    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(c as com.applovin.impl.sdk.d_2, event)
    }

    /**
     * Ignores b. o must be a tl and c must be a p.a_2, or the cast throws.
     */
    override fun apply(o: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.C(c as p.a_2<Any?, Any?>, o as tl)
    }

    /**
     * Every branch returns a string label for the completer. Only branch 0 fails the completer
     * itself. The values 0 to 3 are named, and any other value, such as 4 or 26, reaches the last
     * branch.
     */
    override fun d(completer: l0.b_2.a_2<Any?>): Any? {
        return when (b) {
            0 -> {
                val task = c as c0_2.a_2
                val cameraControl = task.a.h
                if (!cameraControl.c) {
                    // The completer is failed at once when the camera is not active, and no
                    // capture request is sent.
                    completer.b(y.l_2("Camera is not active."))
                } else {
                    val builder = z.x_2.a_2()
                    builder.c = cameraControl.d
                    builder.e = true
                    val options = z.w0_2.y()
                    val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    // 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START.
                    val trigger: Int = 1
                    // The option id is built from the key's name so the option maps to
                    // CONTROL_AE_PRECAPTURE_TRIGGER.
                    val optionId = "camera2.captureRequest.option." + key.name
                    options.A(z.b_2(optionId, Any::class.java, key), trigger)
                    builder.c(r.a_2(z.z0_2.x(options)))
                    // On an active camera the completer is not settled here. It goes to the
                    // builder wrapped in j1_2, so d returns before the completer completes.
                    builder.b(j1_2(completer))
                    cameraControl.a.o(Collections.singletonList(builder.d()))
                }
                // Set whether or not the camera was active, so the flag is raised even when the
                // completer was failed.
                task.b.b = true
                "AePreCapture"
            }
            // Stores the completer without a lock, unlike branches 2 and 3.
            1 -> {
                (c as c0_2.e_2).a = completer
                "waitFor3AResult"
            }
            2 -> {
                val session = c as a1_2
                // The null check and the store run under one lock, so two concurrent releases
                // cannot both pass the check.
                synchronized(session.a) {
                    // Only one release may be pending at a time; a second release while n is set
                    // fails this check.
                    h1.h_2.g("Release completer expected to be null", session.n == null)
                    session.n = completer
                    "Release[session=$session]"
                }
            }
            3 -> c(completer)
            else -> {
                val future = c as gc.a_2<Any?>
                // The boolean false is passed through unchanged, and the returned string only
                // labels the future for debugging.
                c0.f.f(false, future, completer, b0.a_2.a())
                "nonCancellationPropagating[$future]"
            }
        }
    }

    /**
     * Ignores b. A failed permission request returns false without touching the view. Otherwise
     * the content goes to the view as a clip, and the result is true only when the view returns
     * null.
     */
    override fun e(inputContentInfo: l1.i_2, flags: Int, opts: Bundle?): Boolean {
        val view = c as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Bit 1 asks for read access to the content URI before it is handed on
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.a.c()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = inputContentInfo.a.a() as InputContentInfo
            // The incoming bundle is copied rather than modified, so the caller's opts keep their
            // original contents.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val content = inputContentInfo.a
        // The clip carries only the content URI; the link URI from content.d() is added to the
        // builder separately.
        val clip = ClipData(content.description, ClipData.Item(content.b()))
        // API 31 and later use a_2 and older versions use c_3. Both receive the same clip and the
        // value 2.
        val builder: i1.c_2.b_2 = if (sdkInt >= 31) {
            i1.c_2.a_2(clip, 2)
        } else {
            i1.c_2.c_3(clip, 2)
        }
        builder.a(content.d())
        // extras stays null when opts was null and the permission branch did not run.
        builder.setExtras(extras)
        // A null result from the receiver means it consumed the content, so that maps to true.
        return i1.b0_2.i(view, builder.build()) == null
    }

    /**
     * b is read here with its own set of values, so any value outside 26 to 28, including 0 to 3,
     * runs the loop branch. Branch 27 and the loop return null.
     */
    override fun execute(): Any? {
        return when (b) {
            26 -> (c as q8.d_2).y()
            27 -> {
                (c as p8.g_2).i.a()
                null
            }
            28 -> (c as q8.c_2).c()
            else -> {
                // If F() yields nothing, this branch calls nothing and returns null.
                val initializer = c as p8.i_2
                // Each context returned by initializer.b.F() is passed to initializer.c.b with the
                // value 1.
                for (context in initializer.b.F()) {
                    initializer.c.b(context, 1)
                }
                null
            }
        }
    }

    /**
     * Ignores b. A null errorMessage is passed on unchanged.
     */
    override fun onCompletion(status: MaxAdapter.InitializationStatus, errorMessage: String?) {
        com.applovin.impl.mediation.e_2.b(c as fi, status, errorMessage)
    }
}
