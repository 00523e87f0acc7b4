/*
 * Drives a scene landing page from a view model. setQuery resolves the scene from the incoming
 * query and must run first, because sceneQuery and scene are lateinit and every other method reads
 * them. The Lottie segments from the scene's RecordSpec (intro, loop and end) are played by
 * separate calls, and each reports back through a ResultCallback. runTask runs the search's
 * entries on a coroutine, while loadAdAndWatch fills the private adReady event; runTask then waits
 * on adReady for whatever is left of an eight-second budget. launchAdUrl opens the ad page named
 * by the query's tag.
 */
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
import app.download.model.AdTriCallback as TriCallback
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import app.framework.base.core.infra.logging.AppLog as Logger
import app.ui.mvvm.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import core.event.GoldEvent
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.slot.AdRequest
import common.text.TextDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import support.strings.codec.core.base.StringDecoder

class CountdownHost : BaseViewModel() {
    lateinit var sceneQuery: SceneQuery
        private set

    lateinit var scene: ScenesLandingBase
        private set

    /**
     * Total budget for runTask. Time spent on the entries counts against it, and only the
     * remainder (timeoutSeconds * 1000 minus the elapsed ms) is spent waiting for the ad.
     */
    private val timeoutSeconds = 8

    //--------------EVENT---------------------
    val searchEvent = GoldEvent<SearchQuery?>()
    /** True while the scene's tasks run (runTask). */
    val loadingState = GoldEvent<Boolean?>()
    /** Set once a scene page has shown its running state (the red-envelope test's observer). */
    var animShow = false
    /**
     * waitAdLoadEnd treats a null value as "not yet known". setQuery sets it true when no scene is
     * resolved, and loadAdAndWatch sets it false for an empty tag or from the manager's readiness.
     */
    private val adReady = GoldEvent<Boolean>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    /**
     * Starts loading the ad named by the query's tag. With a null or empty tag, adReady becomes
     * false at once so the wait in runTask ends. Otherwise adReady is set from AdManager.isReady
     * only when a result's status ordinal is 2; other results are only logged.
     */
    fun loadAdAndWatch() {
        val ad = sceneQuery.tag
        if (ad.isNullOrEmpty()) {
            adReady.value = false
            return
        }
        val adResultResultCallback = object : ResultCallback<AdResult<AdRequest>> {
            override fun accept(adResult: AdResult<AdRequest>) {
                Logger.logDebug(TextDecoder.decode(byteArrayOf(), 185), adResult.toString())
                if (adResult.status.ordinal == 2) {
                    adReady.value = AdManager.getInstance().isReady(ad)
                }
            }
        }
        AdManager.getInstance().loadAd(ad, adResultResultCallback)
    }

    /**
     * Resolves each recommended id through ScenesManager, keeping list order and dropping ids with
     * no scene. Returns null, not an empty list, when the query has no ids, but returns an empty
     * list when none of the ids resolve.
     */
    fun loadScenesByIds(): List<ScenesLandingBase>? {
        val ids = sceneQuery.recommendIds
        if (ids == null || ids.isEmpty()) return null
        return buildList {
            ids.forEach {
                val info = ScenesManager.instance.getScenes(it)
                if (info != null) {
                    add(info)
                }
            }
        }
    }

    /**
     * Must be called before any member that reads sceneQuery or scene. A non-null query is stored
     * even if its type has no scene, and a found scene may publish its extra info on searchEvent.
     * When the query is null or its scene is missing, adReady is set true so a pending wait does
     * not run to its timeout.
     */
    fun setQuery(query: SceneQuery?) {
        var noLoad: Boolean
        if (query == null) {
            Logger.logInfo(StringDecoder.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 237))
            noLoad = false
        } else {
            sceneQuery = query
            val found = ScenesManager.instance.getScenes(query.type)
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

    /**
     * Plays the start segment once. onDone gets false only when the scene has no RecordSpec.
     * Without a start range it gets true without anything playing; otherwise it gets true on
     * either end or cancel.
     */
    fun playIntroAnimation(view: LottieAnimationView, onDone: ResultCallback<Boolean>) {
        val config = recordSpec()
        if (config == null) {
            Logger.logInfo(TextDecoder.decode(byteArrayOf(), 150), TextDecoder.decode(byteArrayOf(), 108))
            onDone.accept(false)
            return
        }
        // The spec's tag is used as the Lottie animation source before any frame range is applied.
        view.setAnimation(config.tag)
        val frame = config.start
        if (frame == null) {
            onDone.accept(true)
        } else {
            view.setMinAndMaxFrame(frame.first, frame.second)
            view.setSpeed(1.0f)
            view.setRepeatCount(0)
            view.setRepeatMode(ValueAnimator.RESTART)
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Removes every listener on the view, not only this one, so each segment's
                    // callback fires once and the next segment starts with no leftover listeners.
                    view.removeAllAnimatorListeners()
                    onDone.accept(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    view.removeAllAnimatorListeners()
                    onDone.accept(true)

                }
            })
            view.playAnimation()
        }
    }

    /**
     * loop animation
     */
    fun playLoop(view: LottieAnimationView, onDone: ResultCallback<Boolean>) {
        // Loops the middle range indefinitely. onDone is called only when there is no middle
        // range; once looping, nothing here reports completion.
        val middle = recordSpec()?.middle
        if (middle == null) {
            onDone.accept(true)
        } else {
            view.setMinAndMaxFrame(middle.first, middle.second)
            view.setSpeed(1.0f)
            view.setRepeatCount(ValueAnimator.INFINITE)
            view.setRepeatMode(ValueAnimator.RESTART)
            view.playAnimation()
        }
    }

    fun sceneCacheInfo(): SceneItem = scene.cacheInfo

    /** The query the page was opened with: where from ([SceneQuery.source]) and what it recommends. */
    fun getTrackInfo(): SceneQuery = sceneQuery

    /** The landing scene the page runs. */
    fun getLandingScene(): ScenesLandingBase = scene

    fun playWithCache(view: LottieAnimationView, onDone: ResultCallback<Boolean>) {
        val end = recordSpec()?.end
        if (end == null) {
            onDone.accept(true)
        } else {
            // The cache item's callback, if any, runs before the end segment starts, and only when
            // an end range exists.
            scene.cacheInfo.callback?.invoke()
            view.setMinAndMaxFrame(end.first, end.second)
            view.setSpeed(1.0f)
            view.setRepeatCount(0)
            view.setRepeatMode(ValueAnimator.RESTART)
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.removeAllAnimatorListeners()
                    onDone.accept(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    view.removeAllAnimatorListeners()
                    onDone.accept(true)
                }
            })
            view.playAnimation()
        }
    }

    /**
     * Only arms a one-shot listener and sets no repeat; it starts no playback, so onDone fires on
     * the view's next end or cancel of whatever it plays.
     */
    fun playOnce(view: LottieAnimationView, onDone: ResultCallback<Boolean>) {
        view.setRepeatCount(0)
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.removeAllAnimatorListeners()
                onDone.accept(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                view.removeAllAnimatorListeners()
                onDone.accept(true)
            }
        })
    }

    /**
     * The scene is asked for the spec on each call, so playIntroAnimation, playLoop and
     * playWithCache each fetch it separately.
     */
    fun recordSpec(): RecordSpec? = scene.createConfig()

    /** The scene whose landing the red-envelope test page shows first (EnvelopeTestActivity's first step). */
    fun createLanding(): ScenesLandingBase = scene

    /** Ends the loading state once the landing is up. */
    fun hideLoading() = loadingState.update(false)

    /** The page's closing step: the scene's ad page when the query names one (see [launchAdUrl]). */
    fun showDialog(context: Context, onDone: ResultCallback<Boolean>) = launchAdUrl(context, onDone)

    /**
     * With a non-empty tag, logs it and hands the context, the tag and onDone to
     * AdActivityLauncher through AdManagerHolder, so completion is reported from there. With no
     * tag, onDone gets true right away.
     */
    fun launchAdUrl(context: Context, onDone: ResultCallback<Boolean>) {
        val title = sceneQuery.tag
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

    /**
     * Sets loadingState to true before the coroutine from ScopeUtils starts, so observers see
     * loading at once.
     */
    fun runTask(reqSearch: SearchQuery?, onStep: TriCallback<Int, Int, Boolean>) {
        loadingState.value = true
        with(ScopeUtils) { launchSafely {
            val actions = reqSearch?.entries
            // With no entries there is nothing to run: a fixed 2000 ms pause, then onStep(0, 0,
            // true).
            if (actions.isNullOrEmpty()) {
                delay(2000)
                loadingState.value = false
                onStep.onResult(0, 0, true)
                return@launchSafely
            }

            // 记录开始时间
            val startTime = System.currentTimeMillis()
            val size = actions.size
            for (i in 0 until size) {
                val action = actions[i]
                // Each entry is marked 2 before its action runs and 3 after it, and searchEvent is
                // re-emitted with the same query so observers see the entry's new state.
                action.priority = 2
                val reqSearch1 = reqSearch
                searchEvent.value = reqSearch1
                action.action.invoke()
                action.priority = 3
                // Reports (size, i, true) for every entry except the last. The final report is
                // made once, after the timeout check or the ad wait.
                if (i < actions.size - 1) {
                    val reqSearch2 = reqSearch
                    searchEvent.value = reqSearch2
                    onStep.onResult(actions.size, i, true)
                }
            }
            val timeoutMs = timeoutSeconds * 1000L
            // 检查是否超时
            val elapsed = System.currentTimeMillis() - startTime
            // Example: three entries taking 9000 ms exceed 8000 ms, so the ad wait is skipped; if
            // they take 3000 ms, up to 5000 ms remain for the wait.
            if (elapsed > timeoutMs) {
                val reqSearch3 = reqSearch
                searchEvent.value = reqSearch3
                loadingState.value = false
                onStep.onResult(actions.size, actions.size - 1, true)
                return@launchSafely
            }
            // The Boolean result is discarded: whether or not the ad is ready, the final step is
            // reported the same way.
            waitAdLoadEnd(timeoutMs - elapsed)
            loadingState.value = false
            onStep.onResult(actions.size, actions.size - 1, true)
        } }
    }

    /**
     *等待广告加载完成
     */
    private suspend fun waitAdLoadEnd(timeoutMs: Long): Boolean {
        // Polls every 100 ms until adReady holds a value; on timeout withTimeoutOrNull yields
        // null, which becomes false.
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
            val query = sceneQuery.tag ?: ""
            adReady.value = AdManager.getInstance().isReady(query)
        }
        return result
    }
}
