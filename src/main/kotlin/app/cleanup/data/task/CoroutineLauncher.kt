package app.cleanup.data.task

import app.cleanup.home.header.HomeHeaderLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Starts the cleanup home header's loads on the main thread (the header checks that its view is still there). */
object CoroutineLauncher {
    @JvmStatic
    fun launch(load: HomeHeaderLoadCoroutine): Job = MainScope().launch(Dispatchers.Main) { load() }
}
