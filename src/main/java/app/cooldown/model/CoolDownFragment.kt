/*
 * Drives a cool-down screen that loops a Lottie animation, shows a count from an activity-scoped
 * CoolDownViewModel and hosts a task list. Its overrides hand animation work to the scene view
 * model, while loadingState updates go to VisibilityObserver, which toggles the content layout.
 * The task run reports frames back through an adapter callback, and reaching the last frame
 * switches the animation from looping to a single play.
 */
package app.cooldown.model

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.runtime.text.codec.impl.TextDecoder
import common.callback.FrameCallback
import app.download.model.ResultCallback
import app.scenes.lib.R
import app.scenes.lib.databinding.ListResponse
import app.scenes.observer.JunkViewModel as SceneViewModel
import app.scenes.observer.ViewModelFactory
import app.scenes.task.ui.TaskListFragment
import app.cleaner.FragmentHelper
import app.common.util.HighlightUtils as SpanUtils
import com.vellafen.sceneslib.ui.LottieFragment
import support.strings.StringCipher

class CoolDownFragment : LottieFragment<ListResponse, SceneViewModel>() {
    override fun getLayoutId2(): Int = R.layout.scenes_fragment_cool_down

    /**
     * Receives every value passed to setPlaying; while null, those values are dropped.
     */
    var visibilityCallback: ResultCallback<Boolean>? = null

    // 从Activity的ViewModelStore中获取，不存在时通过工厂创建并保存
    val coolDownModel: CoolDownViewModel by lazy {
        // Because the model is scoped to the activity, other callers in that activity asking for
        // CoolDownViewModel get this same instance; lazy creation means the first access must
        // happen while the fragment is attached, since requireActivity throws otherwise.
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun bindingOf(fragment: CoolDownFragment): ListResponse {
            return fragment.binding
        }
    }

    override fun setupViews() {
        super.setupViews()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        coolDownModel.progress.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // A null count shows the text "null", and a non-Int value throws
                // ClassCastException.
                val count = value as Int?
                val coolDownText = bindingOf(this@CoolDownFragment).coolDownText
                coolDownText.text = "$count"
            }
        })
    }

    // 从Activity的ViewModelStore中获取，不存在时通过工厂创建并保存
    override fun createViewModel(): SceneViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(SceneViewModel::class.java)
    }

    override fun observeData() {
        // Color.parseColor throws IllegalArgumentException if the decoded color text is not a
        // valid color string.
        val toolbarTitle = SpanUtils.highlight(
            TextDecoder.decode(byteArrayOf(), 71),
            arrayOf(StringCipher.decode(byteArrayOf(), 145)),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 98))
        )
        val titleLabel = binding.contentLayout.titleLabel
        titleLabel.text = toolbarTitle
        // Unlike progress, this observer is tied to the fragment itself rather than its view
        // lifecycle.
        viewModel.loadingState.observe(this, VisibilityObserver<Any>(this))
        val titleLayout = binding.toolbarLayout.titleLayout
        titleLayout.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.title = viewModel.sceneCacheInfo().title
        toolbar.navigationIcon = null
    }

    override fun observeAnimationStart(successCallback: ResultCallback<Boolean>) {
        viewModel.playLoop(binding.lottieView, successCallback)
        //获取当前帧数，当最后一帧播放完毕时，执行下一步操作
        val frameCallback = object : FrameCallback {
            // The casts throw if the task reports non-Int values; playState is not read.
            override fun onFrame(lastFrame: Any?, currentFrame: Any?, playState: Any?) {
                lastFrame as Int; currentFrame as Int
                // With lastFrame 60, currentFrame 59 meets 59 >= 59 and triggers playOnce, while
                // 58 does not.
                if (currentFrame >= lastFrame - 1) {
                    val sceneViewModel = viewModel
                    val lottieView = bindingOf(this@CoolDownFragment).lottieView
                    sceneViewModel.playOnce(lottieView, successCallback)
                }
            }
        }
        // The adapter forwards count, index and ok in order, so the task's count is treated as the
        // last frame.
        viewModel.runTask(coolDownModel.getTaskData(), app.download.model.AdTriCallback { count, index, ok -> frameCallback.onFrame(count, index, ok) })
    }

    override fun observeAnimationEnd(finishCallback: ResultCallback<Boolean>) {
        binding.coolDownText.visibility = 8
        viewModel.playWithCache(binding.lottieView, finishCallback)
    }

    override fun setPlaying(playing: Boolean) {
        visibilityCallback?.accept(playing)
    }

    override fun observeAnimationFrame(finishCallback: ResultCallback<Boolean>) {
        binding.coolDownText.visibility = View.VISIBLE
        // The returned task data is not used here.
        coolDownModel.getTaskData()
        FragmentHelper.show(childFragmentManager, TaskListFragment(), R.id.task_layout, "")
        viewModel.playIntroAnimation(binding.lottieView, finishCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
