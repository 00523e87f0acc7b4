package app.config.online

import app.data.store.StoreProvider
import app.strings.StringDecoder
import ooOO00oO.o0000.Ooooo0o

/**
 * Logs the response status, stores the current time and then stores the status.
 */
class ConfigRefresher(
    private val response: ApiResponse<*>,
) {
    suspend operator fun invoke() {
        val holder: ConfigHolder = ConfigHolder.instance
        holder.logger().log(StringDecoder.decode(byteArrayOf(), 185) + response.status + ")")

        val timestamp = System.currentTimeMillis()
        Ooooo0o.ooOOoOo0(
            StoreProvider.store().putLong(OnlinePersistence.respAtKey, timestamp),
        )
        OnlinePersistence.setRespStatus(response.status)
    }
}
