/*
 * Runs Kinetic SDK setup once per process and reacts to the SDK's config results. An atomic flag
 * guards init so that repeated or concurrent calls reach KineticBridge only once. The inner
 * ConfigListener logs each result, picks a branch by the config type's ordinal, and may start a
 * loader coroutine on the IO dispatcher.
 */
package app.startup3

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean
import com.vimedia.core.kinetic.api.Constant
import app.ad.event.dispatch.handler.LabelProvider
import app.ad.event.dispatch.handler.Settings2
import app.ad.status.ConfigLoader
import app.ad.status.ConfigLoader2
import app.fragment.util.DirNameProvider
import app.kinetic.KineticBridge
import app.kinetic.callback.ConfigResultListener
import app.network.ScopeLaunchCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Kinetic SDK 初始化器。
 * 负责初始化 Kinetic SDK，并提供配置结果回调。
 */
class KineticInitializer private constructor() {
    private val initialized = AtomicBoolean(false)

    /**
     * 初始化 Kinetic SDK，仅首次调用生效。
     * @param context 应用上下文
     */
    fun init(context: Application) {
        // compareAndSet lets only the first caller through; later or racing calls return without
        // touching the bridge.
        if (initialized.compareAndSet(false, true)) {
            KineticBridge.init(context)
        }
    }

    /**
     * Kinetic 配置回调监听器。
     * 根据配置类型与结果，在 IO 线程中启动对应的配置加载。
     */
    inner class ConfigListener : ConfigResultListener {
        override fun onResult(type: Constant.CFGTYPE?, code: Constant.CFGCODE?) {
            DirNameProvider.i(
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 142),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 189) + type
                        + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 114) + code
            )
            // Branching uses the enum ordinal, so reordering Constant.CFGTYPE changes which loader
            // runs; a null type gives a null ordinal and falls into the empty else.
            when (type?.ordinal) {
                0 -> {
                    val isSuccess = code == Constant.CFGCODE.SUCCESS
                    LabelProvider.i(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 52),
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 11) + isSuccess
                    )
                    // 结果成功或当前值为空时加载配置
                    if (isSuccess || Settings2.getInstance().callbacks.get() == null) {
                        val loader = ConfigLoader()
                        // GlobalScope ties the loader to no lifecycle, and onResult returns
                        // without waiting for it.
                        GlobalScope.launch(Dispatchers.IO, block = ScopeLaunchCoroutine(loader::run))
                    }
                }

                // Same rule as ordinal 0, but it checks errorCallbacks and runs ConfigLoader2.
                1 -> {
                    val isSuccess = code == Constant.CFGCODE.SUCCESS
                    LabelProvider.i(
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 205),
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 71) + isSuccess
                    )
                    // 结果成功或当前值为空时加载配置
                    if (isSuccess || Settings2.getInstance().errorCallbacks.get() == null) {
                        val loader = ConfigLoader2()
                        GlobalScope.launch(Dispatchers.IO, block = ScopeLaunchCoroutine(loader::run))
                    }
                }

                else -> {}
            }
        }
    }

    companion object Companion {
        /**
         * 获取 KineticInitializer 单例。
         */
        val instance: KineticInitializer
            get() = lazyInstance.value

        /**
         * 惰性初始化的单例实例。
         */
        private val lazyInstance = lazy { KineticInitializer() }

        init {
            // 解码结果未被使用
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 142)
        }
    }
}
