package app.guide.helper

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    // Waits up to 3 s for the anchor to be laid out, then runs the callback
    fun showGuide(scope: CoroutineScope, anchor: View, callback: () -> Unit) {
        scope.launch {
            var checked = false

            val start = System.currentTimeMillis()
            while (System.currentTimeMillis() - start < 3000) {
                if (anchor.width > 0 || anchor.height > 0) {
                    checked = true
                    break
                }
                delay(50L)
            }

            if (checked) {
                callback.invoke()
            } else return@launch
        }
    }
}
