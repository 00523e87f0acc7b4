/*
 * Tracks every created activity in a weak map and counts started activities to detect the move to
 * background, driven entirely by the lifecycle callbacks once register has been called. When the
 * started count drops to zero for the first time since the last resume, it marks the app as
 * backgrounded and, if both the lazily read feature flag and canFinishActivities are true,
 * finishes the tracked activities. FragmentAdHost activities are kept in that pass, as are IBase
 * activities that are not also IOutApp. The shared state is inBackground, startedActivityCount and
 * the map, all mutated from these callbacks.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import app.env.runtime.info.AppInfoProvider
import app.support.log.file.core.output.FileLogger
import app.support.common.base.ad.FragmentAdHost
import app.text.codec.core.impl.StringDecoder
import codec.text.TextDecoder

/**
 * 应用级别的默认委托实现
 * 负责处理应用的生命周期事件和Activity管理
 *
 * 主要职责：
 * 1. 监听应用前后台切换
 * 2. 管理Activity生命周期
 * 3. 在应用退到后台时关闭指定Activity
 */
internal class DefaultAppDelegate : Application.ActivityLifecycleCallbacks {

    /**
     * The shared instance is created on first access through a synchronized lazy, so every caller
     * gets the same delegate and its counters.
     */
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 133)
        }

        // 单例实例，使用lazy确保线程安全的延迟初始化
        private val lazyInstance = lazy { DefaultAppDelegate() }

        /**
         * 获取单例实例
         * 使用委托属性实现线程安全的延迟初始化
         */
        val instance by lazyInstance
    }

    // 应用是否处于后台
    private var inBackground = false

    // 当前存活的Activity计数
    private var startedActivityCount = 0

    // 存储所有活动的Activity，使用WeakHashMap避免内存泄漏
    private val activities = WeakHashMap<Activity, String>(16)

    /**
     * 特性开关状态
     * 通过AppInfoProvider获取特定特性是否开启
     */
    private val featureFlag by lazy { AppInfoProvider.isFeatureEnabled() }

    /**
     * 是否允许在进入后台时关闭Activity
     */
    @Volatile
    var canFinishActivities = true

    /**
     * 注册到Application
     * @param application 应用实例
     */
    fun register(application: Application) {
        // 先注销再注册，避免重复注册
        application.unregisterActivityLifecycleCallbacks(this)
        // Unregistering first means repeated register calls leave a single registration, so each
        // lifecycle event is counted once.
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 关闭所有Activity
     * @param hasFeatureFlag 是否需要检查特性开关
     */
    fun finishAllActivities(hasFeatureFlag: Boolean) {
        // This local shadows the field and is a live key view of the weak map, so activities
        // collected by the GC simply drop out.
        val activities = activities.keys
        FileLogger.getLogger(StringDecoder.decode(byteArrayOf(), 252))
            .log(TextDecoder.decode(byteArrayOf(), 174) + activities.size)

        if (activities.isEmpty()) {
            return
        }

        // Iterates over a copied list so that map changes during the loop, such as GC clean-up or
        // onActivityDestroyed, cannot disturb the iteration.
        activities.toList().forEach { activity ->
            // 如果需要检查特性开关，且
            // 是Activity是FragmentAdHost的实例，跳过
            if (hasFeatureFlag && activity is FragmentAdHost) {
                // With the flag set, FragmentAdHost activities are only logged and left running.
                FileLogger.getLogger(TextDecoder.decode(byteArrayOf(), 158))
                    .log(StringDecoder.decode(byteArrayOf(), 113) + activity)

                return@forEach
            }

            // 判断当前对象不是广告SDK公式打开Activity
            // 则可以结束此Activity
            if (activity !is IBase || activity is IOutApp) {
                // Finishes any activity that is not IBase, or that is IBase and also IOutApp. An
                // IBase that is not IOutApp is kept.
                FileLogger.getLogger(StringDecoder.decode(byteArrayOf(), 230))
                    .info(TextDecoder.decode(byteArrayOf(), 122) + activity.javaClass.name)

                activity.finish()
                // Zero resources suppress the exit animation, so closing happens without a visible
                // transition.
                activity.overridePendingTransition(0, 0)
            }
        }

        // 如果是调试模式,等待一段时间，确保所有Activity都关闭了
        if (AppInfoProvider.isDebugMode()) {
            // Debug builds only. When reached from onActivityStopped, this blocks the main thread
            // for 500 ms, and an interrupt just ends the wait early.
            FileLogger.getLogger(StringDecoder.decode(byteArrayOf(), 139))
                .log(TextDecoder.decode(byteArrayOf(), 195))
            try {
                // 等待500ms，给Activity关闭一些时间
                Thread.sleep(500)
            } catch (t: InterruptedException) {
                //Ignore
            }
        }
    }

    /**
     * Activity生命周期：创建
     * 将新创建的Activity添加到管理集合
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The weak key avoids keeping a finished activity alive. The value is only its simple
        // class name.
        activities[activity] = activity.javaClass.simpleName
    }

    /**
     * Activity生命周期：销毁
     * 从管理集合中移除Activity
     */
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Activity生命周期：恢复
     * 当Activity恢复时，确保应用不处于后台状态
     */
    override fun onActivityResumed(activity: Activity) {
        // resume 的时候，肯定不是后台的
        if (inBackground) inBackground = false
    }

    /**
     * Activity生命周期：启动
     * 增加Activity计数，用于判断应用前后台状态
     */
    override fun onActivityStarted(activity: Activity) {
        // Pairs with the decrement in onActivityStopped. Example: A starts (1), B starts (2), A
        // stops (1) stays foreground, B stops (0) triggers background.
        startedActivityCount += 1
    }

    /**
     * Activity生命周期：停止
     * 根据Activity计数判断应用是否进入后台
     */
    override fun onActivityStopped(activity: Activity) {
        startedActivityCount -= 1

        // 已经在后台,或者还有其他未关闭的页面。就跳过
        if (inBackground || startedActivityCount != 0) {
            // Returning here also stops a second background pass until onActivityResumed clears
            // inBackground.
            return
        }

        // 标记应用已进入后台
        inBackground = true
        FileLogger.getLogger(TextDecoder.decode(byteArrayOf(), 105))
            .log(StringDecoder.decode(byteArrayOf(), 145))
        FileLogger.getLogger(TextDecoder.decode(byteArrayOf(), 152))
            .log(StringDecoder.decode(byteArrayOf(), 46) + featureFlag + StringDecoder.decode(byteArrayOf(), 217) + canFinishActivities)

        // 特性开关开启且允许关闭时，关闭Activity
        if (featureFlag && canFinishActivities) {
            // Passing true keeps FragmentAdHost activities. featureFlag is read only once, at its
            // first use here, so later changes to the provider are not seen.
            finishAllActivities(true)
        }
    }

    /**
     * Activity生命周期：暂停
     * 当前未使用，保留以实现完整的生命周期回调
     */
    override fun onActivityPaused(activity: Activity) {
        //ignore
    }

    /**
     * 保存Activity实例状态
     * 当前未使用，保留以实现完整的生命周期回调
     * @param activity 当前Activity
     * @param outState 保存实例状态的Bundle
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //ignore
    }
}
