/*
 * Reacts to an ad result for a splash screen by branching on its status ordinal. Some branches
 * broadcast an event built from session.buildParams(target), and then cancel the session job,
 * disable the session or finish the activity.
 */
package app.lock.monitor

import app.ad.model.AdResult
import app.cleaner.logError
import app.debug.AppLogger
import app.download.model.ResultCallback
import app.splash3.SplashActivity
import app.strings.StringDecoder
import app.sync.config.SyncConfig

class StateActionHandler<T>(val session: SplashActivity, val target: SyncConfig) : ResultCallback<AdResult<*>?> {
    override fun accept(adResult: AdResult<*>?) {
        logError(StringDecoder.decode(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 193) + adResult)
        // A null result throws at !! after it has been logged. The branches depend on the
        // positions of the enum constants, so reordering them changes behavior. Ordinals other
        // than 3, 4, 6 and 7 do nothing.
        when (adResult!!.status.ordinal) {
            3 -> {
                // 逐字节异或还原字符串
                val bs = byteArrayOf()
                var i = 36
                while (i >= 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    i--
                }
                bs[0] = (51 xor bs[0].toInt()).toByte()
                AppLogger.broadcast(String(bs, Charsets.UTF_8), session.buildParams(target))
                session.job?.cancel()
                session.job = null
            }

            4 -> {
                val bs = byteArrayOf()
                var i = 37
                while (i >= 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    i--
                }
                bs[0] = (73 xor bs[0].toInt()).toByte()
                AppLogger.broadcast(String(bs, Charsets.UTF_8), session.buildParams(target))
                // Clears the enabled flag but, unlike 3 and 7, leaves the job running and the
                // activity open.
                session.enabled.set(false)
            }

            6 -> {
                // Finishes without a broadcast, unlike ordinal 7.
                session.finish()
            }

            7 -> {
                val bs = byteArrayOf()
                var i = 36
                while (i >= 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    i--
                }
                bs[0] = (161 xor bs[0].toInt()).toByte()
                AppLogger.broadcast(String(bs, Charsets.UTF_8), session.buildParams(target))
                session.finish()
            }
        }
    }
}
