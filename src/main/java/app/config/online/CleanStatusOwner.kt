package app.config.online

import app.debug.AppLogger
import app.strings.StringDecoder
import app.text.TextDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Waits for the owner's pending job, if there is one, then reads the stored response status.
 * When it matches the expected value, the saved config is reset on the main dispatcher.
 * An event is reported in both cases.
 */
class CleanStatusOwner(
    private val owner: ConfigFetchCallback,
) {
    suspend operator fun invoke() {
        // Wait for the job the owner keeps, if any.
        val deferred = owner.ref.element
        deferred?.join()

        val status = OnlinePersistence.getRespStatus()
        ConfigHolder.instance.logger().log(TextDecoder.decode(byteArrayOf(), 127) + status + ")")

        if (status != StringDecoder.decode(byteArrayOf(), 155)) {
            AppLogger.broadcast(
                StringDecoder.decode(byteArrayOf(), 254),
                QueryParams.toParamMap(StringDecoder.decode(byteArrayOf(), 165)),
            )
            return
        }
        // Status matches: reset the saved config on the main dispatcher.
        withContext(Dispatchers.Main) {
            ConfigHolder.saveSession(ConfigHolder.emptySession)
        }
        AppLogger.broadcast(
            TextDecoder.decode(byteArrayOf(), 227),
            QueryParams.toParamMap(StringDecoder.decode(byteArrayOf(), 47)),
        )
    }
}
