package app.timeout

import kotlinx.coroutines.delay

// Publishes the elapsed share of [duration] as a percentage every 100 ms until it has passed.
suspend fun loadTimeout(viewModel: LoadTimeoutViewModel, duration: Long) {
    val startTimeMillis = System.currentTimeMillis()
    while (true) {
        delay(100)
        val elapsedMillis = System.currentTimeMillis() - startTimeMillis
        if (elapsedMillis >= duration) {
            break
        }
        viewModel.progress.postValue(elapsedMillis * 100f / duration)
    }
}
