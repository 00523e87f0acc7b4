/*
 * Tracks whether the device is charging and its battery level, holding both in one shared
 * BatteryState and publishing it through a LiveData and a listener registry. Calling onComplete on
 * the monitor lets each of its two registrars register a broadcast receiver. The receiver for
 * battery-changed broadcasts updates both fields and only refreshes the LiveData. The receiver for
 * charging-started and charging-stopped broadcasts updates the charging flag, posts the LiveData
 * on the main thread and notifies listeners on the IO scope. The initial charging value comes from
 * BatteryManager in the init block.
 */
package app.lifecycle2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger
import app.client.common.util.text.StringDecryptor
import app.client.common.util.text.*
import app.deeplink.router.Callback2
import app.route.listener.CallbackRegistry
import app.util.text.crypto.decode.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.SupervisorJob

object BatteryMonitor : Callback2 {

    /**
     * Shared mutable snapshot; the receivers and updateState change this same instance in place,
     * so readers may see a change before it is published.
     */
    var state = BatteryState()

    /**
     * Resolved on first access, which happens in the init block on API 23 and above; on older APIs
     * it is never read.
     */
    private val batteryManagerProvider = lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        // service name is stored XOR-chained and decoded in place
        val bytes = byteArrayOf()
        // Walks from the end so each byte is combined with its predecessor before that predecessor
        // is itself changed.
        for (i in 13 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (170 xor bytes[0].toInt()).toByte()
        application.getSystemService(String(bytes, Charsets.UTF_8)) as BatteryManager
    }

    private val coroutineContext =
        Dispatchers.IO.plus(SupervisorJob())
    private val batteryScope = CoroutineScope(coroutineContext)
    val stateEmitter = MutableLiveData<BatteryState>()

    /**
     * Started in list order by onComplete; each registrar catches its own registration failure, so
     * the second still runs if the first fails.
     */
    private val registrars = listOf<Callback2>(
        ChargingStateRegistrar(), PowerStateRegistrar()
    )
    val listeners = CallbackRegistry<BatteryStateListener>()

    // hands the last charging value to every registered listener
    private val listener = object : Consumer<Any?> {
        override fun accept(listener: Any?) {
            (listener as BatteryStateListener?)
                ?.onLevelChanged(level)
        }

        var level: Int = 0
    }

    init {
        // BatteryManager.isCharging needs API 23, so older devices start with charging 0 and wait
        // for a broadcast.
        state.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManagerProvider.value.isCharging) 1 else 0
        } else 0
    }

    /**
     * With notify false only the fields change; with notify true the state is published and every
     * listener gets the charging flag, 0 or 1, through onLevelChanged rather than the battery
     * level.
     */
    private fun updateState(charging: Int, notify: Boolean) {
        // Same object as state, not a copy.
        val newState = state
        newState.charging = charging
        if (notify) publishState(newState)
        listener.level = charging
        if (notify) batteryScope.launch {
            listeners.dispatchToAll(listener)
        }
    }

    /**
     * Logs a message and then registers both receivers; calling it again re-registers the same
     * lazily created receivers.
     */
    override fun onComplete() {
        val logger = createLogger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (222 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
        registrars.forEach { it.onComplete() }
    }

    private fun publishState(newState: BatteryState) {
        state = newState
        // Main.immediate runs setValue at once when already on the main thread, where receivers
        // are called, and posts to it otherwise, since setValue must run on the main thread.
        batteryScope.launch(Dispatchers.Main.immediate) {
            stateEmitter.setValue(newState)
        }
    }

    private fun createLogger() = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (233 xor bytes[0].toInt()).toByte()
        FileLogger.getLogger(String(bytes, Charsets.UTF_8))
    }

    class ChargingStateRegistrar : Callback2 {

        private val receiverProvider = lazy {
            ChargingReceiver()
        }

        /**
         * Looked up from the component holder on every access rather than stored.
         */
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        override fun onComplete() {
            val filter = IntentFilter()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (44 xor bytes[0].toInt()).toByte()
            filter.addAction(String(bytes, Charsets.UTF_8))
            try {
                // Registered for the application context, so the receiver is not tied to an
                // activity.
                context.registerReceiver(receiverProvider.value, filter)
            } catch (e: Exception) {
                val logger = createLogger()
                val message = byteArrayOf()
                for (i in message.size - 1 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                message[0] = (223 xor message[0].toInt()).toByte()
                logger.error(e, String(message, Charsets.UTF_8))
            }
        }

        class ChargingReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null) {
                    return
                }

                // Anything other than the battery-changed action is ignored.
                if (intent.action == null
                    || intent.action != StringDecryptor.batteryChangedAction()
                ) {
                    return
                }

                val level: Int =
                    intent.getIntExtra(StringDecryptor.levelExtraKey(), 0)
                val statusKey = byteArrayOf()
                StringDecryptor.decode(statusKey, 77)
                val status =
                    intent.getIntExtra(String(statusKey, Charsets.UTF_8), -1)
                // Only CHARGING or FULL count as charging; a missing status extra gives -1 and so
                // charging 0.
                val charging =
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL
                    ) 1 else 0

                // notify false keeps this step silent, so the single publishState below sends
                // charging and level together.
                updateState(charging, false)
                val logger = createLogger()
                val message = byteArrayOf()
                StringDecryptor.decode(message, 176)
                logger.info(
                    """${String(message, Charsets.UTF_8)} $level${StringDecoder.decode(byteArrayOf(), 29)}${charging != 0}"""
                )
                // A missing level extra defaults to 0.
                state.level = level
                publishState(state)
            }
        }
    }

    class PowerStateRegistrar : Callback2 {

        private val receiverProvider = lazy {
            PowerStateReceiver()
        }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        override fun onComplete() {
            val filter = IntentFilter()
            filter.addAction(StringDecryptor.chargingStartedAction())
            filter.addAction(StringDecryptor.chargingStoppedAction())
            try {
                context.registerReceiver(receiverProvider.value, filter)
            } catch (e: Exception) {
                val logger = createLogger()
                val message = byteArrayOf()
                for (i in message.size - 1 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                message[0] = (111 xor message[0].toInt()).toByte()
                logger.error(e, String(message, Charsets.UTF_8))
            }
        }

        class PowerStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null) return

                val action = intent.action ?: return
                // Actions other than the two registered ones fall through with no effect.
                when (action) {
                    StringDecryptor.chargingStartedAction() -> {
                        val logger = createLogger()
                        val message = byteArrayOf()
                        StringDecryptor.decode(message, 156)
                        logger.info(String(message, Charsets.UTF_8))
                        // Unlike the battery-changed path, this passes notify true, so listeners
                        // are told as well.
                        updateState(1, true)
                    }
                    StringDecryptor.chargingStoppedAction() -> {
                        val logger = createLogger()
                        val message = byteArrayOf()
                        StringDecryptor.decode(message, 162)
                        logger.info(String(message, Charsets.UTF_8))
                        updateState(0, true)
                    }
                }
            }
        }
    }

    interface BatteryStateListener {

        fun onLevelChanged(level: Int)
    }

    /**
     * Defaults to charging 1 and level 0 until the init block or a broadcast sets real values.
     */
    class BatteryState {

        var charging: Int = 1
        var level: Int = 0
    }

}
