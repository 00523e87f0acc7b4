package app.ads.api

import app.common.util.android.context.ext.ownerOf
import app.lock.monitor.AppUrls
import app.main.core.config.ad.settings.ConfigHolder
import o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o0Oo0.o0Oo0.o0000
import o0oo0o0.o0000.o0000.o00oO0o.ooO0O00O_2
import o0oo0o0.o0000.o0000.o00oO0o.ooOoo0oO_2

class PageEmitter<T>(private val loader: ChannelConfig) : ooOoo0oO_2<FeedSettings> {

    override fun o0000(emitter: ooO0O00O_2<FeedSettings>) {
        val logger = AppUrls.logger()
        // The log message is stored XOR-chained and decoded in place.
        val bytes = byteArrayOf()
        var index = 26
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 7).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        val holder = FeedSettings(loader.activity, BackPressListener(loader.activity.ownerOf()))
        val sdk = loader.config.isSecondarySdkType
        holder.enabled = loader.enabled
        if (sdk) {
            holder.adCache = ConfigHolder(loader.config)
        }
        holder.subtitle = loader.key
        emitter as o0000<FeedSettings>
        if (emitter.isDisposed) return
        emitter.o00oO0o(holder)
        emitter.o0000()
    }
}
