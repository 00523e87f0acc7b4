package app.feature.registry

import app.battery.scene.BatterySceneFragmentProvider
import app.battery.scene.CacheTrimTask
import app.battery.scene.JunkCleaner
import app.feature.page.home.scene.registry.battery.LoadResult as NewsFeedProvider
import app.battery.scene.NewsPopup
import app.battery.scene.NewsPopupConfig
import app.battery.scene.NewsPopupProvider
import app.battery.scene.NewsTabPage
import app.battery.scene.PageStore
import app.battery.scene.PhoneScreenPopup
import app.battery.scene.PopupTabProvider
import app.battery.scene.TabsProvider
import app.battery.scene.TabConfigStrategy as UninstallPopup
import app.battery.scene.WifiDisconnectPopup
import app.battery.scene.WifiPopupProvider
import kotlinx.coroutines.Job

/**
 * 业务模块注册表
 *
 * 管理所有业务模块的注册和查询。
 */
class FeatureRegistry private constructor() {
    val handlers: MutableMap<Int, BaseFeature> by lazy { LinkedHashMap<Int, BaseFeature>() }
    var extra: Job? = null

    /** 场景配置的刷新任务（弹窗场景页关闭时超时重跑） */
    var refreshJob: kotlinx.coroutines.Job? = null

    /** 上次刷新任务开始的时间（毫秒） */
    var refreshTime = 0L

    companion object {
        private val instance: Lazy<FeatureRegistry> = lazy { FeatureRegistry() }

        fun getInstance(): FeatureRegistry = instance.value
    }

    init {
        registerHandler(WifiDisconnectPopup())
        registerHandler(NewsTabPage())
        registerHandler(NewsFeedProvider())
        registerHandler(NewsPopupProvider())
        registerHandler(BatterySceneFragmentProvider())
        registerHandler(NewsPopupConfig())
        registerHandler(PopupTabProvider())
        registerHandler(NewsPopup())
        registerHandler(CacheTrimTask())
        registerHandler(JunkCleaner())
        registerHandler(WifiPopupProvider())
        registerHandler(TabsProvider())
        registerHandler(PageStore())
        registerHandler(UninstallPopup())
        registerHandler(PhoneScreenPopup())
    }

    /**
     * 获取业务模块处理器
     * @param type 模块类型
     * @return 处理器，如果未注册则返回 null
     */
    fun getHandler(type: Int): BaseFeature? {
        return handlers[type]
    }

    /**
     * 注册业务模块
     * @param handler 业务模块处理器
     */
    fun registerHandler(handler: BaseFeature) {
        val state = handler.feature.state
        handlers[state] = handler
    }

    /**
     * 运行所有业务模块
     */
    suspend fun runAllFeatures() {
        for (handler in handlers.values) {
            handler.run()
        }
    }
}
