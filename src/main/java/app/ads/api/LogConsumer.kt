package app.ads.api

import app.lock.monitor.AppUrls
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object LogConsumer : Consumer<Disposable> {
    override fun accept(p: Disposable) {
        val logger = AppUrls.logger
        val bs = byteArrayOf()
        // Bytes are XOR-chained: undo the chain, then the key on the first byte
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (55 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))
    }
}
