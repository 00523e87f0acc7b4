/*
 * Decides for each stored entry whether to reuse it or ask the server. A fresh entry is parsed
 * from its JSON and published straight into ConfigCache's store. Otherwise parameters are gathered
 * from app identity, the current time and a secure device setting, then signed and sent through
 * checkActive. The response is unwrapped by ResponseMapper and passed on the main thread to
 * ConfigSaver, and errors go to ErrorLogger.
 */
package app.cache.config

import android.provider.Settings
import app.base.lib.common.data.store.ConfigRequest
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger
import app.env.runtime.info.AppInfoProvider
import app.debug.AppProxy
import app.config.online.ActionRecord
import app.config.online.ApiSessionManager
import app.config.online.RequestSigner
import app.security.text.codec.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.json.convert.JsonParser as JsonHelper
import kotlin.math.abs
import support.text.TextDecoder

/** Publishes the cached config while it is fresh, else fetches it from the server. */
object ConfigFetcher : (ConfigRequest) -> Unit {
    override fun invoke(req: ConfigRequest) {
        // A cached entry counts as fresh for five hours
        val needUpdate =
            req.cacheKey.isEmpty() ||
                (abs(System.currentTimeMillis() - req.timestamp) >= 18000000L)

        if (!needUpdate) {
            // cache still valid: publish the cached config
            val cached = JsonHelper.fromJson(req.json, ActionRecord::class.java)
            // Locks on ConfigCache, the same monitor as the synchronized config getter and
            // ConfigSaver.
            synchronized(ConfigCache) {
                ConfigCache.store.update(cached)
            }
            return
        }

        // cache missing or expired: fetch from server
        val api = ApiSessionManager.api
        // Values may be null, for example when the secure setting is absent.
        val params: Map<String, String?> = mapOf(
            TextDecoder.decode(byteArrayOf(), 83) to AppProxy.getAppId(),
            StringDecoder.decode(byteArrayOf(), 146) to AppProxy.getProjectId(),
            StringDecoder.decode(byteArrayOf(), 248) to TextDecoder.decode(byteArrayOf(), 0),
            StringDecoder.decode(byteArrayOf(), 187) to System.currentTimeMillis().toString(),
            TextDecoder.decode(byteArrayOf(), 103) to AppProxy.channel,
            StringDecoder.decode(byteArrayOf(), 241) to AppProxy.getLsn(),
            TextDecoder.decode(byteArrayOf(), 73) to AppInfoProvider.currentInfo().name,
            StringDecoder.decode(byteArrayOf(), 218) to Settings.Secure.getString(
                AppComponentHolder.baseAppComponent.context().contentResolver,
                TextDecoder.decode(byteArrayOf(), 160)
            )
        )
        // Nulls become empty strings before signing, so every key is still signed.
        val sign = RequestSigner.sign(params.map { it.key to it.value.orEmpty() }.toMutableList())
        FileLogger.debug(TextDecoder.decode(byteArrayOf(), 107), TextDecoder.decode(byteArrayOf(), 222) + sign)
        // The call is asynchronous, so the store keeps its old value until ConfigSaver runs.
        api.checkActive(sign)
            .map(ResponseMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ErrorLogger,
                onNext = ConfigSaver
            )
    }
}
