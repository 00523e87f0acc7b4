package app.junk.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cleaner.FragmentHelper
import app.download.model.AdTriCallback
import app.download.model.ResultCallback
import app.junk.databinding.ScenesFragmentJunkBinding
import app.scenes.observer.JunkViewModel as SceneViewModel
import app.scenes.observer.ViewModelFactory
import app.scenes.task.ui.TaskListFragment
import app.util.file.size.format.readable.ByteSizeFormatter
import com.vellafen.sceneslib.ui.LottieFragment
import kotlinx.coroutines.launch

/**
 * The junk scene's page (the scene's showWithCallback shows it in the landing): its intro animation and task list,
 * then the junk scan of the package caches (JunkViewModel) with its size while the scene's task steps run, then the
 * end animation.
 */
class JunkFragment : LottieFragment<ScenesFragmentJunkBinding, SceneViewModel>() {
    override fun getLayoutId2(): Int = app.R.layout.scenes_fragment_junk

    /** Told whether the page's animation plays (the landing's loading state). */
    var callback: ResultCallback<Boolean>? = null

    val junkModel: JunkViewModel by lazy {
        ViewModelProvider(requireActivity(), JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun createViewModel(): SceneViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(SceneViewModel::class.java)

    override fun observeData() {
        binding.titleText.text = viewModel.sceneCacheInfo().title
        viewModel.loadingState.observe(this, VisibilityObserver<Any>(this))
        junkModel.sizeData.observe(viewLifecycleOwner) { size ->
            binding.sizeText.text = ByteSizeFormatter.formatSize(size ?: 0L)
        }
    }

    override fun observeAnimationFrame(callback: ResultCallback<Boolean>) {
        FragmentHelper.show(childFragmentManager, TaskListFragment(), app.R.id.task_layout, "")
        viewModel.playIntroAnimation(binding.lottieView, callback)
    }

    override fun observeAnimationStart(callback: ResultCallback<Boolean>) {
        viewModel.playLoop(binding.lottieView) { }
        lifecycleScope.launch {
            junkModel.loadJunk()
            // the steps hand on what the scan found by kind; the last one ends the loop
            viewModel.runTask(junkModel.buildTaskGroup(), AdTriCallback { count, index, _ ->
                if (index >= count - 1) {
                    callback.accept(true)
                }
            })
        }
    }

    override fun observeAnimationEnd(callback: ResultCallback<Boolean>) {
        viewModel.playWithCache(binding.lottieView, callback)
    }

    override fun setPlaying(isPlay: Boolean) {
        callback?.accept(isPlay)
    }
}
