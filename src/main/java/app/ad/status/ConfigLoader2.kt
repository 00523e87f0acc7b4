/*
 * Loads the remote ad configuration from the resource provider's animation data and emits a
 * LoadResult to Settings2's errorCallbacks. The result has code 0 with the configuration as its
 * value, or code 1 with the exception message.
 */
package app.ad.status

import app.ad.event.dispatch.handler.Settings2
import app.download.model.ApiResult as LoadResult
import app.sdk.core.res.provider.ResourceProvider
import app.util.security.codec.strings.StringCipher

class ConfigLoader2{
    suspend fun run(){
        // The result is published once, whether loading succeeded or failed
        val result = try {
            val adPosition = ConfigHelper.loadRemoteConfig (
                ResourceProvider.getInstance().animationData)

            LoadResult(code = 0, message = StringCipher.decode(
                byteArrayOf(), 42
            ), value = adPosition,)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed result carries no value, and its message is null if the exception had none.
            LoadResult(code = 1, message = e.message)
        }
        Settings2.getInstance().errorCallbacks.emit(result)
    }
}
