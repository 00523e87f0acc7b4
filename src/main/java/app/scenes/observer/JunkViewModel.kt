package app.scenes.observer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.model.ResultCallback
import app.scene.model.IntPair
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import app.ui.mvvm.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.callback.FrameCallback
import kotlinx.coroutines.launch

/**
 * The state of a scene's landing page (ScenesActivity): which scene it shows, its task group (run while the
 * animation loops) and the animation segments of the scene's RecordSpec.
 */
class JunkViewModel : BaseViewModel() {

    /** The landing's query; ScenesActivity sets it from its intent. */
    private var query: SceneQuery? = null

    /** True while the scene's tasks are still being loaded. */
    val loadingState = MutableLiveData<Boolean?>()

    /** The scene's task group, null when the scene has none. */
    val frameState = MutableLiveData<SearchQuery?>()

    fun getLanding(): ScenesLandingBase? = query?.let { ScenesManager.instance.getScenes(it.type) }

    fun getScene(): SceneItem = getLanding()?.cacheInfo ?: SceneItem(query?.type ?: 0)

    fun setQuery(sceneQuery: SceneQuery) {
        query = sceneQuery
        loadingState.value = true
        frameState.value = getLanding()?.createExtraInfo()
        loadingState.value = false
    }

    private fun spec(): RecordSpec? = getLanding()?.createConfig()

    /** Plays [frames] of the scene's animation once, then hands true to [callback]. */
    private fun play(view: LottieAnimationView, frames: IntPair?, callback: ResultCallback<Boolean>) {
        if (frames == null) {
            callback.accept(true)
            return
        }
        view.removeAllAnimatorListeners()
        view.repeatCount = 0
        view.setMinAndMaxFrame(frames.first, frames.second)
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                callback.accept(true)
            }
        })
        view.playAnimation()
    }

    /** First segment: the animation's opening. */
    fun bindFrame(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        spec()?.tag?.takeIf { it.isNotEmpty() }?.let { view.setAnimation(it) }
        play(view, spec()?.start, callback)
    }

    /** Middle segment, looped until the tasks are done (see bindProgress). */
    fun bindStart(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        val middle = spec()?.middle ?: return
        view.removeAllAnimatorListeners()
        view.setMinAndMaxFrame(middle.first, middle.second)
        view.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
        view.playAnimation()
    }

    /** Ends the loop of bindStart once the tasks are done. */
    fun bindProgress(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        view.repeatCount = 0
        view.cancelAnimation()
        callback.accept(true)
    }

    /** Last segment: the animation's close. */
    fun bindEnd(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        play(view, spec()?.end, callback)
    }

    /** Runs the tasks of [group] in turn, reporting (count, index, result) after each one. */
    fun observeFrameState(group: SearchQuery?, callback: FrameCallback) {
        val entries = group?.entries ?: emptyList()
        if (entries.isEmpty()) {
            callback.onFrame(1, 0, true)
            return
        }
        viewModelScope.launch {
            entries.forEachIndexed { index, entry ->
                callback.onFrame(entries.size, index, entry.action())
            }
        }
    }
}
