package app.scenes.observer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import ad.dialog.AdActivityLauncher
import app.ad.event.dispatch.handler.AdManager
import app.ad.model.AdResult
import app.common.util.ScopeUtils
import app.download.model.ResultCallback
import app.download.model.TriCallback
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import app.traffic.Logger
import app.ui.mvvm.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.event.GoldEvent
import common.text.TextDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import support.strings.codec.core.base.StringDecoder

class CountdownHost : BaseViewModel() {
    lateinit var sceneQuery: SceneQuery
        private set

    lateinit var scene: ScenesLandingBase
        private set

    private val timeoutSeconds = 8

    //--------------EVENT---------------------
    private val searchEvent = GoldEvent<SearchQuery?>()
    private val adReady = GoldEvent<Boolean>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    fun loadAdAndWatch() {
        val ad = sceneQuery.title
        if (ad.isNullOrEmpty()) {
            adReady.value = false
            return
        }
        val adResultResultCallback = object : ResultCallback<AdResult> {
            override fun accept(adResult: AdResult) {
                Logger.logDebug(TextDecoder.decode(byteArrayOf(), 185), adResult.toString())
                if (adResult.status.ordinal == 2) {
                    adReady.value = AdManager.instance.isReady(ad)
                }
            }
        }
        AdManager.instance.loadAd(ad, adResultResultCallback)
    }

    fun loadScenesByIds(): List<ScenesLandingBase>? {
        val ids = sceneQuery.ids
        if (ids == null || ids.isEmpty()) return null
        return buildList {
            ids.forEach {
                val info = ScenesManager.getInstance().findScene(it)
                if (info != null) {
                    add(info)
                }
            }
        }
    }

    fun setQuery(query: SceneQuery?) {
        var noLoad: Boolean
        if (query == null) {
            Logger.logInfo(StringDecoder.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 237))
            noLoad = false
        } else {
            sceneQuery = query
            val found = ScenesManager.getInstance().findScene(query.type)
            if (found != null) {
                scene = found
                val extra = found.createExtraInfo()
                if (extra != null) {
                    searchEvent.value = extra
                }
                noLoad = true
            } else {
                Logger.logInfo(
                    TextDecoder.decode(byteArrayOf(), 167),
                    StringDecoder.decode(byteArrayOf(), 111) + query.type + "]"
                )
                noLoad = false
            }
        }
        if (!noLoad) {
            adReady.value = true
        }
    }

    fun playIntroAnimation(view: LottieAnimationView, onDone: ResultCallback<Boolean>) {
        val config = recordSpec()
        if (config == null) {
            Logger.logInfo(TextDecoder.decode(byteArrayOf(), 150), TextDecoder.decode(byteArrayOf(), 108))
            onDone.accept(false)
            return
        }
        view.setAnimation(config.tag)
        val frame = config.start
        if (frame == null) {
            onDone.accept(true)
        } else {
            view.ooO0O00O.oo(frame.first, frame.second)
            view.setSpeed(1.0f)
            view.setRepeatCount(0)
            view.setRepeatMode(ValueAnimator.RESTART)
            view.ooO0O00O.ooO00oO.ooOOoOo0.add(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.oO0o0O()
                    onDone.accept(true)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    view.oO0o0O()
                    onDone.accept(true)

                }
            })
            view.oO00ooOO()
        }
    }

    /**
     * loop animation
     */
    fun playLoop(view: LottieAnimationView, onDone: ResultCallback<Boolean>) {
        val middle = recordSpec()?.middle
        if (middle == null) {
            onDone.accept(true)
        } else {
            view.ooO0O00O.oo(middle.first, middle.second)
            view.setSpeed(1.0f)
            view.setRepeatCount(ValueAnimator.INFINITE)
            view.setRepeatMode(ValueAnimator.RESTART)
            view.oO00ooOO()
        }
    }

    fun sceneCacheInfo(): SceneItem = scene.cacheInfo

    fun playWithCache(view: LottieAnimationView, onDone: ResultCallback<Boolean>) {
        val end = recordSpec()?.end
        if (end == null) {
            onDone.accept(true)
        } else {
            scene.cacheInfo.callback?.invoke()
            view.ooO0O00O.oo(end.first, end.second)
            view.setSpeed(1.0f)
            view.setRepeatCount(0)
            view.setRepeatMode(ValueAnimator.RESTART)
            view.ooO0O00O.ooO00oO.ooOOoOo0.add(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.oO0o0O()
                    onDone.accept(true)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    view.oO0o0O()
                    onDone.accept(true)
                }
            })
            view.oO00ooOO()
        }
    }

    fun playOnce(view: LottieAnimationView, onDone: ResultCallback<Boolean>) {
        view.setRepeatCount(0)
        view.ooO0O00O.ooO00oO.ooOOoOo0.add(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.oO0o0O()
                onDone.accept(true)
            }

            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                view.oO0o0O()
                onDone.accept(true)
            }
        })
    }

    fun recordSpec(): RecordSpec? = scene.createConfig()

    fun launchAdUrl(context: Context, onDone: ResultCallback<Boolean>) {
        val title = sceneQuery.title
        if (!title.isNullOrEmpty()) {
            val tag = TextDecoder.decode(byteArrayOf(), 56)
            // bytes are XOR-chained and decoded in place
            val bs = byteArrayOf()
            var i1 = 5
            while (i1 >= 1) {
                val i = i1 - 1
                bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (bs[0].toInt() xor 10).toByte()
            Logger.logInfo(
                tag,
                String(bs, Charsets.UTF_8)
                    .plus(TextDecoder.decode(byteArrayOf(), 70))
                    .plus(title)
            )
            AdActivityLauncher.launchUrlWithFlag(
                context,
                title,
                false,
                AdManagerHolder(this, title, onDone)
            )
        } else {
            Logger.logInfo(
                TextDecoder.decode(byteArrayOf(), 121),
                StringDecoder.decode(byteArrayOf(), 109)
            )
            onDone.accept(true)
        }
    }

    fun runTask(reqSearch: SearchQuery?, onStep: TriCallback<Int, Int, Boolean>) {
        ScopeUtils.launchSafely(this) {
            val actions = reqSearch?.entries
            if (actions.isNullOrEmpty()) {
                delay(2000)
                onStep.accept(0, 0, true)
                return@launchSafely
            }

            // 记录开始时间
            val startTime = System.currentTimeMillis()
            val size = actions.size
            for (i in 0 until size) {
                val action = actions[i]
                action.priority = 2
                val reqSearch1 = reqSearch
                searchEvent.value = reqSearch1
                action.action.invoke()
                action.priority = 3
                if (i < actions.size - 1) {
                    val reqSearch2 = reqSearch
                    searchEvent.value = reqSearch2
                    onStep.accept(actions.size, i, true)
                }
            }
            val timeoutMs = timeoutSeconds * 1000L
            // 检查是否超时
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed > timeoutMs) {
                val reqSearch3 = reqSearch
                searchEvent.value = reqSearch3
                onStep.accept(actions.size, actions.size - 1, true)
                return@launchSafely
            }
            waitAdLoadEnd(timeoutMs - elapsed)
            onStep.accept(actions.size, actions.size - 1, true)
        }
    }

    /**
     *等待广告加载完成
     */
    private suspend fun waitAdLoadEnd(timeoutMs: Long): Boolean {
        val result = withTimeoutOrNull(timeoutMs) {
            var ready = adReady.value
            while (ready == null) {
                delay(100)
                ready = adReady.value
            }
            ready
        } ?: false
        // 如果之前没有检测过广告最新状态
        if (adReady.value == null) {
            val query = sceneQuery.title ?: ""
            adReady.value = AdManager.instance.isReady(query)
        }
        return result
    }
}
