/*
 * Reacts to NewsState updates for the SplashActivity, acting only on the state whose ordinal is 2.
 * For that state it logs an event with the host's extras and sends a tracking string. It then
 * starts a FragmentReplaceTask through a coroutine helper bound to the host.
 */
package app.tutorial.popup

import async.runtime.scope.task.util.CoroutineUtils
import com.tz.gg.zz.lock.empty.NewsState
import app.splash2.SplashActivity
import androidx.lifecycle.Observer
import app.debug.AppLogger

class NewsStateObserver2<T>(val host: SplashActivity): Observer<T> {
    override fun onChanged(result: T) {
        // A null result yields a null ordinal, which is not 2, so nulls also return early.
        if ((result as NewsState?)?.ordinal != 2) return
        // each byte is chained by XOR with its predecessor
        val bs = byteArrayOf()
        // The fixed bound walks down from index 17, XORing each byte with its still-chained
        // predecessor.
        for (i in 17 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (230 xor bs[0].toInt()).toByte()
        val name = String(bs, Charsets.UTF_8)
        val tag = SplashActivity.TAG
        AppLogger.logEvent(name, host.buildExtras(237))
        val bs1 = byteArrayOf()
        for (i in 18 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 168).toByte()
        AppLogger.track(String(bs1, Charsets.UTF_8))

        CoroutineUtils.from(host)
            .start(FragmentReplaceTask(host))
    }
}
