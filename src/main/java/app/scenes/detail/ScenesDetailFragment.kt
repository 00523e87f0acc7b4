/*
 * Drives a scene detail screen built on a Lottie animation and an activity-scoped JunkViewModel.
 * observeData fills the header, attaches the loading observer and sets up the toolbar. Each
 * animation hook passes the animation view and the completion callback to a view-model play
 * method. The start hook loops while a task runs and switches to a single play at the task's last
 * frame. The frame hook shows the task list or an empty label, and the end hook rewrites that
 * label.
 */
package app.scenes.detail

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.ScenesFragmentScenesAnimBinding
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory
import app.scenes.task.ui.TaskListFragment
import com.vellafen.sceneslib.ui.LottieFragment
import common.callback.FrameCallback
import app.download.model.ResultCallback
import app.cleaner.FragmentHelper
import app.common.util.HighlightUtils as SpanHighlighter
import util.decode.StringDecoder
import util.text.SpanUtils

class ScenesDetailFragment : LottieFragment<ScenesFragmentScenesAnimBinding, JunkViewModel>() {
    companion object {
        init {
            // Runs the string decoder once while the class is initialised.
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 225)
        }

        // Lets classes outside the fragment reach its binding.
        @JvmStatic
        fun bindingOf(fragment: ScenesDetailFragment): ScenesFragmentScenesAnimBinding {
            return fragment.binding
        }
    }
    /**
     * Outside code may set this; while it is null, setPlaying's updates go nowhere.
     */
    var loadingCallback:ResultCallback<Boolean>? = null
    override fun getLayoutId2(): Int {
        return R.layout.scenes_fragment_scenes_anim
    }

    override fun observeData() {
        var spanString = SpanHighlighter.highlight(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 167), arrayOf<String>(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 49)))
        binding.headerLayout.titleText.text = spanString

        // Tied to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view gets a fresh observer.
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingObserver(this))

        binding.toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.title = viewModel.sceneCacheInfo().title
        // Clearing the icon removes the toolbar's navigation button.
        binding.toolbarLayout.toolbar.navigationIcon = null

    }


    override fun observeAnimationStart(animationEndCallback: ResultCallback<Boolean>) {
        viewModel.playLoop(binding.animationView, animationEndCallback)
        val animationEndCallbacks = object : FrameCallback {
            override fun onFrame(arg1: Any?, arg2: Any?, arg3: Any?) {
                val totalFrame = arg1 as Int
                val currentFrame = arg2 as Int
                val percentage = arg3 as Boolean
                // Example: with 10 total frames, the switch happens at frame 9, and each later
                // report at or past that index calls playOnce again.
                if (currentFrame  >= totalFrame - 1) {
                    viewModel.playOnce(binding.animationView, animationEndCallback)
                }
            }
        }
        // The lambda forwards the task's count, index and flag unchanged, so the casts above throw
        // if the task reports other types.
        viewModel.runTask(viewModel.searchEvent.value, app.download.model.AdTriCallback { count, index, ok -> animationEndCallbacks.onFrame(count, index, ok) })
    }

    override fun observeAnimationFrame(animationEndCallback: ResultCallback<Boolean>) {
        if (viewModel.searchEvent.value != null) {
            binding.emptyText.visibility = View.GONE
            binding.contentContainer.visibility = View.VISIBLE
            FragmentHelper.show(
                childFragmentManager,
                TaskListFragment(),
                R.id.task_layout,
                ""
            )
        } else {
            binding.emptyText.visibility = View.VISIBLE
            binding.contentContainer.visibility = View.GONE
            val titleName = viewModel.sceneCacheInfo().title
            binding.emptyText.text =
                SpanUtils.newLabelBuilder(byteArrayOf(), 146, binding.emptyText).append(
                    titleName
                )
                .append('中').toString()
        }
        // Runs in both branches, so the intro plays whether or not there are results.
        viewModel.playIntroAnimation(binding.animationView, animationEndCallback)
    }

    override fun observeAnimationEnd(animationEndCallback: ResultCallback<Boolean>) {
        val titleName = viewModel.sceneCacheInfo().title
        binding.emptyText.text = SpanUtils.newTextBuilder(byteArrayOf(), 89, binding.emptyText).append(titleName).append(StringDecoder.decode(byteArrayOf(), 51)).toString()
        viewModel.playWithCache(binding.animationView, animationEndCallback)
    }
    override fun setupViews() {
        super.setupViews()
    }
    override fun setPlaying(isPlaying: Boolean) {
        loadingCallback?.accept(isPlaying)
    }

    override fun createViewModel(): JunkViewModel {
        // Scoped to the activity, so the same instance is shared with other users in that
        // activity; requireActivity throws if the fragment is detached.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun releaseAnimation() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
