package app.ad.status

import app.ad.event.dispatch.handler.Settings2
import app.ad.event.model.LoadResult
import app.sdk.core.res.provider.ResourceProvider
import app.util.security.codec.strings.StringCipher

class ConfigLoader2{
    suspend fun run(){
        // The result is published once, whether loading succeeded or failed
        val result = try {
            val adPosition = ConfigHelper.loadRemoteConfig (
                ResourceProvider.getInstance().animationData)

            LoadResult(type = 0, error = StringCipher.decode(
                byteArrayOf(), 42
            ), data = adPosition,)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult(type = 1, error = e.message)
        }
        Settings2.getInstance().configResult.emit(result)
    }
}
