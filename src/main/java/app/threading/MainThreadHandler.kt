/*
 * Builds a handler on the main looper, made asynchronous where possible, and wraps it in a
 * MainHandlerDispatcher once, when the object is first used. If building fails, runCatching leaves
 * the cached dispatcher null instead of throwing.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    private val cachedMainHandler = runCatching {
        MainHandlerDispatcher(Looper.getMainLooper().createMainThreadHandler())
    }.getOrNull()

    @Volatile
    private var cachedChoreographer: Choreographer? = null

    // Creates an asynchronous handler by reflection, or a plain one if the constructor is missing
    @JvmStatic
    fun Looper.createMainThreadHandler(): Handler {
        // From API 28 the public createAsync is called reflectively. Below that, the hidden
        // three-argument constructor gets true. Only NoSuchMethodException falls back to a plain
        // Handler; other reflective errors propagate.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            createAsyncMethod.invoke(null, this) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(this, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(this)
            }
        }
    }
}
