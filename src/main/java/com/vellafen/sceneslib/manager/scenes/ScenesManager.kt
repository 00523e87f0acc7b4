package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.scenes.landing.ScenesLandingBase

/** Holds the landing scenes by their type, and the rule the landings pick their default scenes by. */
class ScenesManager internal constructor() {

    /** How a landing picks the scenes it always offers (see ScenesLandingBase.getDefaultIds). */
    enum class AlgorithmType { FULL, NO_SPEED }

    var algorithmType = AlgorithmType.FULL

    /** Whether the speed landing's header is kept short (scene type 10). */
    var shrinkHeader = false

    fun shouldShrinkHeader(): Boolean = shrinkHeader

    val scenes: MutableMap<Int, ScenesLandingBase> = linkedMapOf()

    fun registerModel(scene: ScenesLandingBase) {
        scenes[scene.cacheInfo.type] = scene
    }

    fun getScenes(type: Int): ScenesLandingBase? = scenes[type]

    /**
     * While set, the scenes show their fixed texts instead of the sizes and counts they measured
     * (the scenes ask it as config.isEnabled, useFallback, isAlternateMode, isRestricted, isAvailable, isFixedTitleMode).
     */
    var staticMode = false

    fun isStaticMode(): Boolean = staticMode

    /** Whether a landing page has a report to show (LandingSceneImpl shows its report pages then). */
    var hasReport = false

    /** Opens the landing of the registered scene of this type, on the main thread; false when none is registered. */
    fun launchScene(context: Context, type: Int): Boolean {
        val scene = scenes[type] ?: return false
        Handler(Looper.getMainLooper()).post { scene.startLandingFlow(context) }
        return true
    }

    /** The same as [launchScene], under the name the junk page calls. */
    fun startScene(context: Context, type: Int) {
        launchScene(context, type)
    }

    /** Whether the landings may take the speed look: not under the rule that leaves the speed scenes out. */
    fun isSpeedEnabled(): Boolean = algorithmType != AlgorithmType.NO_SPEED

    /** Whether the landings may take the clean look. */
    var cleanEnabled = true

    fun isCleanEnabled(): Boolean = cleanEnabled

    /** While set, the junk scene cleans in one step: its landing shows the one-key clean header and content. */
    var oneKeyMode = false

    fun isOneKeyMode(): Boolean = oneKeyMode

    /** True while every registered scene is still offered (none was dismissed). */
    fun hasAllScenes(): Boolean = scenes.isNotEmpty() && scenes.values.none { it.dismissed }

    companion object {
        @JvmStatic
        val instance: ScenesManager by lazy(ScenesManagerFactory)

        /** The landing settings (the manager itself), as ScenesLandingFragment asks for them. */
        @JvmStatic
        fun getConfig(): ScenesManager = instance
    }
}
