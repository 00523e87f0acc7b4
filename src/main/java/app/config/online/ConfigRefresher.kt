package app.config.online

import app.data.store.StoreProvider
import app.strings.StringDecoder
import kotlinx.coroutines.rx3.await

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
        StoreProvider.store().putLong(OnlinePersistence.respAtKey, timestamp).await()
        OnlinePersistence.setRespStatus(response.status)
    }
}
