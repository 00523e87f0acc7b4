package app.background.exit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A picture picked in the editor's chooser becomes the picture being edited: the old cut-out goes, the picture is
 * shown and handed on as the original, which is compressed and cut out again.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScopeLaunchTask(observer: ScopeLaunchObserver<*>, path: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) {
        val activity = observer.activity
        activity.sourcePath = path
        activity.stickerView.stickers.clear()
        activity.stickerView.currentSticker = null
        activity.stickerView.invalidate()
        ImageLoadCoroutine(activity).run()
        activity.mainViewModel.originalPath.setValue(path)
    }
}
