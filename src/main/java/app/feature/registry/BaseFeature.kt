/*
 * Defines the base for feature modules. Each subclass supplies its MenuItem through createFeature,
 * and feature builds it once on first read and caches it. The other members are open defaults: run
 * returns false, findFragment builds a FingerprintFragment from the callback, isEnabled returns
 * true, createSections returns null, and onConfirm does nothing.
 */
package app.feature.registry

import androidx.fragment.app.Fragment
import app.ads.api.AppResourceIds
import app.data.page.dao.MenuItem
import app.data.page.dao.ShortcutGroup
import app.download.model.AdBiCallback
import app.fingerprint.ui.FingerprintFragment

/**
 * 业务模块基类
 */
abstract class BaseFeature {
    private var _feature: MenuItem? = null

    val feature: MenuItem
        get() {
            var current = _feature
            // createFeature runs only while the cache is empty, so later reads return the same
            // MenuItem.
            if (current == null) {
                current = createFeature()
                _feature = current
            }
            return current
        }

    /** 场景卡片：运行中的步骤把要在结果页显示的消息交给它 */
    fun controller(): MenuItem = feature

    /**
     * 执行业务逻辑
     * @param args 参数
     * @return 执行结果
     */
    open suspend fun run(args: Any? = null): Boolean {
        // Default returns false without doing any work.
        return false
    }

    /**
     * 查找业务UI组件
     *
     * @param callback 业务页面数据提供者
     * @return 业务UI组件
     */
    open fun findFragment(callback: AdBiCallback<Fragment, Boolean>): Fragment {
        return FingerprintFragment.FACTORY.newInstance(callback)
    }

    /**
     * 获取默认资源 ID
     */
    open fun getTitleRes(): Int {
        return AppResourceIds.news_icon_scenes_power_reminder_w
    }

    /**
     * 创建业务功能
     */
    abstract fun createFeature(): MenuItem

    /** 用户在场景页确认时调用；默认无操作 */
    open fun onConfirm() {
    }

    /**
     * 检查功能是否可用
     * @param args 参数
     * @return 是否可用
     */
    open fun isEnabled(args: Any?): Boolean {
        return true
    }

    /**
     * 创建功能菜单分组
     */
    open fun createSections(): ShortcutGroup? {
        return null
    }
}
