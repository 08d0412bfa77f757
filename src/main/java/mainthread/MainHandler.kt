/*
 * Builds a Handler for a Looper whose messages are asynchronous where the platform allows it, and
 * applies it to the main looper when the object is first loaded. On API 28 and later it calls
 * Handler.createAsync by reflection. Earlier versions look for the hidden three-argument
 * constructor with the async flag and fall back to an ordinary Handler when that constructor is
 * absent.
 */
package mainthread

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Runs once, when MainHandler is first accessed. Any failure, including a reflection
        // error, is swallowed, and the result is discarded.
        runCatching { MainDispatcher(Looper.getMainLooper().mainHandler) }.getOrNull()
    }

    @JvmStatic
    @SuppressLint("SoonBlockedPrivateApi")
    val Looper.mainHandler: Handler
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                // createAsync is static, so the receiver is null and the Looper is the only
                // argument.
                return method.invoke(null, this) as Handler
            }

            // Before API 28, try the hidden constructor that creates an async handler;
            // fall back to a plain handler when it is missing.
            val constructor: Constructor<Handler>
            try {
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignored: NoSuchMethodException) {
                return Handler(this)
            }

            // The arguments are the looper, no callback, and true for asynchronous messages.
            return constructor.newInstance(this, null, true)
        }
}
