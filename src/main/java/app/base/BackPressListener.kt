package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the full-screen pages: on create, the page sets up its window ([setImmersiveWindow]) before its content. */
abstract class BackPressListener : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveWindow()
    }

    /** Makes the window draw behind the system bars; the page decides how. */
    open fun setImmersiveWindow() {}
}
