package app.config.online

import app.debug.EventBroadcaster
import app.strings.StringDecoder
import app.text.TextDecoder
import kotlinx.coroutines.withContext
import ooOO00oO.o0000.ooooo000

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
        val deferred = owner.ref.element as ooooo000?
        deferred?.oO0O0ooo()

        val status = OnlinePersistence.getRespStatus()
        ConfigHolder.instance.logger().log(TextDecoder.decode(byteArrayOf(), 127) + status + ")")

        if (status != StringDecoder.decode(byteArrayOf(), 155)) {
            EventBroadcaster.broadcast(
                StringDecoder.decode(byteArrayOf(), 254),
                QueryParams.toParamMap(StringDecoder.decode(byteArrayOf(), 165)),
            )
            return
        }
        // Status matches: reset the saved config on the main dispatcher.
        withContext(ooOO00oO.o0000.ooOO0ooo.ooO0O00O_2.o00oO0o) {
            ConfigHolder.saveSession(ConfigHolder.instance, ConfigHolder.emptySession)
        }
        EventBroadcaster.broadcast(
            TextDecoder.decode(byteArrayOf(), 227),
            QueryParams.toParamMap(StringDecoder.decode(byteArrayOf(), 47)),
        )
    }
}
