package app.session.core

import android.content.Context
import android.content.Intent
import app.framework.core.component.AppComponentHolder

/**
 * 插件管理器
 *
 */
interface PluginHost {

    /**
     * 获取插件的名称
     */
    fun getName(): String?

    /**
     * 此插件版本号
     */
    fun getVersion(): String

    /**
     * 启动此插件
     *
     * @param context the context used to access system components.
     */
    fun start(context: Context)

    /**
     * 停止此插件
     */
    fun stop()

    /**
     * 重置此插件
     */
    fun reset()

    /**
     * 返回一个指示此插件是否当前正在运行的布尔值。
     */
    fun isEnabled(): Boolean

    /**
     * 获得插件状态
     */
    fun getState(): Session?

    fun handleIntent(context: Context, intent: Intent)
    fun onReceive(context: Context, intent: Intent)
    fun addListener(listener: AdLog)
    fun removeListener(listener: AdLog)

    companion object {
        /** The plugin the app runs, once one is registered. */
        @Volatile
        var current: PluginHost? = null

        /** Starts the registered plugin (the app's services start once the user has accepted the welcome terms). */
        fun initialize() {
            current?.start(AppComponentHolder.baseAppComponent.context)
        }
    }
}
