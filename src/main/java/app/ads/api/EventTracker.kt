package app.ads.api

import app.lock.monitor.AppUrls
import app.debug.AppLogger

class EventTracker(name: String) : FeedContract.View2 {

    override fun onSuccess(result: Any?) {
        val bs = byteArrayOf()
        // undo the XOR chain, last byte first
        for (index in 11 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 46).toByte()
        AppLogger.broadcast(String(bs, Charsets.UTF_8), result.toArgsMap())
    }

    override fun onFailure(t: Any?) {
        val bs = byteArrayOf()
        // undo the XOR chain, last byte first
        for (index in 12 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 118).toByte()
        AppLogger.broadcast(String(bs, Charsets.UTF_8), t.toArgsMap())
    }

    override fun hideContent() {}

    override fun showContent() {}

    override fun refresh() {
    }

    override fun showTitle(title: String?) {
    }

    override fun showError(message: String?) {
        AppUrls.createPrivacyLink().log(o000Oo00.oo0oOo.o00oO0o.o00oO0o.o0000.o0000.oOooOooo())
        AppLogger.broadcast(o000Oo00.oo0oOo.o00oO0o.o00oO0o.o0000.o0000.oOooOooo())
    }

    override fun showEmpty() {
        val link = AppUrls.createPrivacyLink()
        val bs = byteArrayOf()
        // undo the XOR chain, last byte first
        for (index in 14 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        val key: Byte = 123
        bs[0] = (bs[0].toInt() xor key.toInt()).toByte()
        link.log(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (index in 14 downTo 1) {
            bs1[index] = (bs1[index].toInt() xor bs1[index - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor key.toInt()).toByte()
        AppLogger.broadcast(String(bs1, Charsets.UTF_8))
    }
}
