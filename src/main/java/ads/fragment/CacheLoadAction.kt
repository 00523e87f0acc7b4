package ads.fragment

import app.feature.registry.BaseFeature
import app.util.strings.StringDecoder

/**
 * Asks [repository] about [key], logs the answer and, if it is true,
 * dispatches a new event for [key] through [owner].
 */
class CacheLoadAction(
    private val owner: InstallReceiverTask,
    private val repository: BaseFeature,
    private val key: String
) {
    suspend fun run() {
        val result = repository.run(key)
        owner.logger.log(StringDecoder.decode(byteArrayOf(), 255) + result)
        if (result) {
            owner.dispatchEvent(owner.newEvent(key))
        }
    }
}
