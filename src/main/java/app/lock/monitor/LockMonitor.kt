package app.lock.monitor

import android.content.Context
import android.content.Intent
import app.framework.core.component.AppComponentHolder
import app.common.data.prefs.store.LockPrefs
import app.config.online.ApiSessionManager
import app.settings.AppConfig2
import com.tz.gg.zz.lock.LockScreenWatcher
import java.util.concurrent.CopyOnWriteArrayList
import io.reactivex.rxjava3.functions.Function as Mapper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableError as ChannelListObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust as ItemListObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle as TimedTask
import io.reactivex.rxjava3.core.Single as AwaitTask

/**
 * Restores a string kept as bytes where each byte is XOR-chained to the one before it
 * and the first byte is XORed with [key].
 */
internal fun decodeChainedXor(bytes: ByteArray, key: Int): String {
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}

/**
 * Holds the lock screen watcher and its listeners and provides the lock state sources.
 */
object LockMonitor {

    init {
        decodeChainedXor(byteArrayOf(), 107)
    }

    // Key of the counter kept in the key-value store
    @JvmField
    val TAG: String = decodeChainedXor(byteArrayOf(), 108)

    @JvmField
    var enabled = true

    @JvmField
    val listeners = CopyOnWriteArrayList<IntentCallback>()

    @JvmField
    val lazyWatcher: Lazy<LockScreenWatcher> = lazy {
        LockScreenWatcher(
            AppComponentHolder.baseAppComponent.application()
        )
    }

    fun recordUnlockTime(reset: Boolean) {
        val time = if (reset) 0L else System.currentTimeMillis()
        LockPrefs.getInstance()
            .setLastUnlockTime(time)
    }

    /**
     * Emits true when the routes of the current settings config add up to more than zero,
     * or fails with a [NullPointerException] when there is no settings config.
     */
    fun observeLockEnabled(): AwaitTask<Boolean> {
        val config = ApiSessionManager
            .instance
            .getSession()
            ?.settingsConfig

        val configStep = if (config == null) {
            ChannelListObservable<AppConfig2>(
                Functions.justSupplier(NullPointerException(decodeChainedXor(byteArrayOf(), 88)))
            )
        } else {
            ItemListObservable(config)
        }

        return TimedTask(configStep, 0L, null)
            .map(UnreadCountMapper)
    }

    private object UnreadCountMapper : Mapper<AppConfig2, Boolean> {
        override fun apply(config: AppConfig2): Boolean {
            val count = config
                .primaryRoutes
                ?.sumOf { route -> route.getCachedIndex() }
                ?: 0
            return count > 0
        }
    }

    /**
     * Creates a step that emits false
     */
    fun observeLockDisabled(): AwaitTask<Boolean> {
        val disabledStep = AwaitTask.just(false)

        return disabledStep
    }

    interface IntentCallback {
        fun onIntent(context: Context, intent: Intent)
    }
}
