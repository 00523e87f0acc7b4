// Stand-in for CameraX's thread and precondition helpers (androidx.camera:camera-core, not served), under the
// obfuscated names that app.camera.CameraXController calls.
package ooOOoOo0.o0000.o0000.o00oO0o

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ooO0O0O {
    private val main = Handler(Looper.getMainLooper())

    /** The main thread's executor. */
    @JvmStatic fun OOO0O0(): Executor = Executor { if (Looper.myLooper() == Looper.getMainLooper()) it.run() else main.post(it) }

    /** Checks that the caller is on the main thread. */
    @JvmStatic fun oOooOooo() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }

    /** Checks a state. */
    @JvmStatic fun oo00O00O(state: Boolean, message: String) = check(state) { message }
}
