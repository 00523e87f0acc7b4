/*
 * Runs a network speed test as an animated scene: it loads the current connection info and shows
 * its SSID, then runs a group of three tasks through the scene view model while a task list child
 * fragment is on screen. Speed results arrive through the speed view model's netDelayResult
 * LiveData, which updates the speed and status text and moves the Lottie animation to a matching
 * frame. When the last task reports, the view model switches the animation to its loop and the
 * running flag is cleared. When the animation ends, onSceneResult writes the result into the scene
 * cache info and calls the outer callback. The speed view model lives in this fragment's store,
 * while the scene view model lives in the activity's store.
 */
package app.networktest.viewmodel.coroutine

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import sdk.base.EventReporter
import app.util.file.size.format.readable.ByteSizeFormatter as FileSizeFormatter
import app.common.util.HighlightUtils as SpanUtil
import app.common.model.Tagged as Resource
import app.common.toast.ToastUtils as ToastUtil
import app.download.model.ResultCallback as Consumer
import app.download.model.AdTriCallback as TriConsumer
import app.cleaner.FragmentHelper as FragmentUtil
import app.scenes.network.R
import app.scenes.network.databinding.ScenesFragmentNetworkTestBinding
import app.lib.base.util.LogUtil
import app.network.state.NetworkData as NetworkManager
import app.scene.model.SearchQuery as TaskGroup
import app.scene.model.NamedAction as TaskItem
import app.networktest.viewmodel.coroutine.NetworkTestViewModel as SpeedTestViewModel
import app.scenes.observer.JunkViewModel as NetworkTestViewModel
import app.scenes.observer.ViewModelFactory
import sdk.ads.AdPlacement
import app.networktest.viewmodel.coroutine.NetworkTestViewModelFactory
import app.scenes.task.ui.TaskListFragment
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

class NetworkTestFragment : LottieFragment<ScenesFragmentNetworkTestBinding, NetworkTestViewModel>() {

    companion object {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 123)
        }
    }

    /**
     * Outer listener for the scene result, called only from onSceneResult with its success flag;
     * while it is null the result is not forwarded.
     */
    var callback: Consumer<Boolean>? = null

    /**
     * Created lazily on first access and scoped to this fragment's viewModelStore, so its running
     * flag and LiveData go away with the fragment, unlike the activity-scoped scene view model
     * from createViewModel.
     */
    val networkViewModel: SpeedTestViewModel by lazy {
        ViewModelProvider(viewModelStore, NetworkTestViewModelFactory()).get(SpeedTestViewModel::class.java)
    }

    override fun setupViews() {
        super.setupViews()
        // Only requests the connection info; the SSID is shown later by the connectInfo observer
        // registered in observeViewModel.
        NetworkManager.getInstance().loadConnectInfo()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        NetworkManager.getInstance().connectInfo.observe(viewLifecycleOwner, Observer {
            val info = it
            binding.tvNetworkName.apply {
                // A null info, or one with a null ssid, sets the label to an empty string.
                text = info?.ssid ?: ""
            }
        })

        networkViewModel.netDelayResult.observe(viewLifecycleOwner, Observer {
            // A null value is ignored. Code 0 counts as a successful measurement, and any other
            // code only shows a toast, leaving the speed text and animation as they were.
            val resource = it as Resource<*>?
            if (resource != null) {
                if (resource.code == 0) {
                    // A null data field is read as 0 bytes, which maps to frame 33.
                    val current = resource.data as Long? ?: 0L
                    val sizeText = FileSizeFormatter.formatValue(current)
                    val unitText = FileSizeFormatter.formatUnit(current)

                    binding.tvSpeed.apply {
                        text = sizeText + unitText + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 29)
                    }
                    binding.tvStatus.apply {
                        text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 97)
                    }
                    // Map the speed (capped at 25 MB) onto frames 33..52 of the 69-frame animation
                    val frame = 19 * (if (current <= 26214400) current * 1.0f / 26214400 else 1.0f) + 33
                    val tag = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 40)
                    val framePrefix = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 235)
                    val progressPrefix = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 116)
                    // For example, current 13107200 gives 19 × 0.5 + 33 = 42.5, so progress is
                    // 42.5 / 69 ≈ 0.616; any value above 26214400 is capped, giving frame 52 and
                    // progress ≈ 0.754.
                    val progress = frame / 69
                    LogUtil.d(tag, framePrefix + frame + progressPrefix + progress)
                    binding.lottieView.progress = progress
                } else {
                    ToastUtil.show(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 224))
                }
            }
        })
    }

    override fun observeData() {

        val content = SpanUtil.highlight(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 216),
            arrayOf(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 251)),
            Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 196))
        )

        binding.tvStatus.apply {
            text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 187)
        }
        binding.layoutDesc.tvDesc.apply {
            text = content
        }
        viewModel.loadingState.observe(this, VisibilityObserver<Any>(this))

        binding.layoutTitle.toolbarLayout.apply {
            setBackgroundResource(android.R.color.transparent)
        }

        binding.layoutTitle.toolbar.apply {
            // The toolbar title comes from the shared scene cache info, which onSceneResult
            // rewrites later.
            title = viewModel.sceneCacheInfo().title
            navigationIcon = null
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun observeAnimationEnd(resultCallback: Consumer<Boolean>) {
        onSceneResult(true)
        // onSceneResult runs first, so the field callback, when set, receives the result before
        // the callback passed in here.
        resultCallback.accept(true)
    }

    override fun onDestroyView() {
        // running is set true in observeAnimationStart and set false only when the last task
        // reports, so this event is sent only when the view is torn down while the test is still
        // in progress.
        if (networkViewModel.running) {
            EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 36))
        }
        super.onDestroyView()
    }

    override fun createViewModel(): NetworkTestViewModel {
        // Scoped to the activity's store, so any fragment that requests this class from the same
        // activity store gets the same instance.
        return ViewModelProvider(requireActivity().viewModelStore, ViewModelFactory())
            .get(NetworkTestViewModel::class.java)
    }

    override fun observeAnimationStart(callback: Consumer<Boolean>) {
        val lottieView = binding.lottieView
        // Any running animation is cancelled and the play range is reset to frames 0–69 before the
        // test starts, matching the 69 used as the divisor when speed results set progress.
        lottieView.cancelAnimation()
        lottieView.setMinAndMaxFrame(0, 69)
        val speedViewModel = networkViewModel
        val owner = viewLifecycleOwner
        // Resetting progress to 0 keeps a previous run's value from carrying into this one.
        speedViewModel.progress.value = 0.0f
        val list = ArrayList<TaskItem>()
        // Each TaskItem wraps a call on the speed view model; the three are bundled into one
        // TaskGroup and handed to runTask.
        list.add(TaskItem(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 93)) { GetTaskDataLambda(speedViewModel)() })
        list.add(TaskItem(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 30)) { GetTaskDataResultLambda(speedViewModel, object : AdPlacement {})() })
        list.add(TaskItem(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 8)) { taskDataLambda(speedViewModel) })
        val taskGroup = TaskGroup(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 222), "", list)
        EventReporter.report(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 166))
        networkViewModel.running = true
        binding.taskLayout.visibility = View.VISIBLE
        // The task list child fragment is placed into task_layout, which the previous line made
        // visible.
        FragmentUtil.show(childFragmentManager, TaskListFragment(), R.id.task_layout, "")
        viewModel.runTask(taskGroup, object : TriConsumer<Int, Int, Boolean> {
            override fun onResult(total: Int, current: Int, finished: Boolean) {
                LogUtil.d(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 164),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 65) + total
                            + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 80) + current
                            + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 84) + finished
                )
                // The last task has been reached
                if (current >= total - 1) {
                    // With total 3, this branch runs at current 2. The view model then plays the
                    // loop, running is cleared so onDestroyView no longer reports, and the
                    // callback given to observeAnimationStart receives true.
                    viewModel.playLoop(binding.lottieView, callback)
                    networkViewModel.running = false
                    callback.accept(true)
                }
            }
        })
    }

    fun onSceneResult(success: Boolean) {
        val resource = networkViewModel.netDelayResult.value
        // A missing result or missing data counts as 0 bytes, which falls into the lowest level
        // below.
        val current = resource?.data ?: 0L
        val sizeText = FileSizeFormatter.formatValue(current)
        val unitText = FileSizeFormatter.formatUnit(current)
        viewModel.sceneCacheInfo().title = (
            sizeText + unitText + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 224)
        )
        val resultInfo = viewModel.sceneCacheInfo()
        val prefix = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 131)
        // Rate the speed by byte thresholds
        val level = when {
            // For example, 204800 bytes fails this check and takes the next branch (< 307200). The
            // bounds are 50 KiB, 300 KiB, 1 MiB and 10 MiB, and 10 MiB or more takes the else
            // branch.
            current < 51200 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 29)
            current < 307200 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 130)
            current < 1048576 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 75)
            current < 10485760L -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 222)
            else -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 133)
        }
        resultInfo.content = (prefix + level + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 252))
        // These two assignments replace the formatted title and the rated content set above, so
        // after return the cache info holds the raw byte count as its title and the delayMs value
        // as its content.
        viewModel.sceneCacheInfo().title = (current.toString())
        viewModel.sceneCacheInfo().content = (networkViewModel.delayMs.value.toString())
        callback?.accept(success)
    }

    override fun observeAnimationFrame(callback: Consumer<Boolean>) {
        // Intro playback is handed to the scene view model, along with the Lottie view and the
        // callback.
        viewModel.playIntroAnimation(binding.lottieView, callback)
    }

    override fun setPlaying(isPlay: Boolean) {
        // Pausing and resuming keep the current frame in place instead of cancelling the
        // animation.
        if (isPlay) binding.lottieView.resumeAnimation() else binding.lottieView.pauseAnimation()
    }

    override fun releaseAnimation() {

    }

}
