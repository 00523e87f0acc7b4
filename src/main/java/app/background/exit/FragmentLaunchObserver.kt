/*
 * For each String it receives, it shows the activity's placeholderAdapter dialog and then starts
 * BackgroundProcessTask on the IO dispatcher with that string. DismissObserver dismisses this same
 * dialog when an ErrorState arrives.
 */
package app.background.exit

import androidx.lifecycle.Observer
import app.debug.AppLogger
import app.ui.dialog.ChangeBgHandleImageDialog
import app.download.cache.DownloadLogger
import app.feature.background.edit.screen.task.BackgroundProcessTask
import app.lib.support.concurrent.coroutine.helper.CoroutineUtils
import background.edit.BackgroundEditActivity
import oO00ooOO.oo00o0o0.o0000
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class FragmentLaunchObserver<T>(@JvmField val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value as String
        AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 137))
        DownloadLogger.getInstance().log(o0000.ooOoO0oo(byteArrayOf(), 93))
        val c = activity.placeholderAdapter.value
        // The dialog is shown before the coroutine is launched. The stream returned by
        // showForResult is not subscribed here.
        c.showForResult(
            activity.supportFragmentManager,
            o0000.ooOoO0oo(byteArrayOf(), 146)
        )

        // Process the received value in the background
        val viewModel = activity.mainViewModel
        // GlobalScope is bound to no lifecycle, so the task, which holds the view model and the
        // activity, keeps running after the activity is destroyed.
        CoroutineUtils.launch(
            GlobalScope,
            Dispatchers.IO,
            null,
            BackgroundProcessTask(viewModel, activity, value, 0, -1, null),
            2,
            null
        )
    }
}
