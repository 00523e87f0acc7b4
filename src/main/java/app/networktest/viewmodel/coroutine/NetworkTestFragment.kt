package app.networktest.viewmodel.coroutine

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.core.event.EventReporter
import app.common.utils.core.text.format.FileSizeFormatter
import app.common.utils.core.text.format.SpanUtil
import app.scenes.base.data.Resource
import app.scenes.base.util.ToastUtil
import app.scenes.common.callback.Consumer
import app.scenes.common.callback.TriConsumer
import app.scenes.core.util.FragmentUtil
import app.scenes.network.R
import app.scenes.network.databinding.ScenesFragmentNetworkTestBinding
import app.scenes.network.log.LogUtil
import app.scenes.network.manager.wifi.connect.NetworkManager
import app.scenes.network.model.TaskGroup
import app.scenes.network.model.TaskItem
import app.networktest.viewmodel.coroutine.NetworkTestViewModel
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

    var onFinishCallback: Consumer<Boolean>? = null

    val networkViewModel: SpeedTestViewModel by lazy {
        ViewModelProvider(viewModelStore, SpeedTestViewModelFactory()).get(SpeedTestViewModel::class.java)
    }

    override fun setupViews() {
        super.setupViews()
        NetworkManager.getInstance().refresh()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        NetworkManager.getInstance().connectInfo.observe(viewLifecycleOwner, Observer {
            val info = it as ConnectInfo?
            binding.tvNetworkName.apply {
                text = info?.name ?: ""
            }
        })

        networkViewModel.speedData.observe(viewLifecycleOwner, Observer {
            val resource = it as Resource<*>?
            if (resource != null) {
                if (resource.status == 0) {
                    val current = resource.data as Long? ?: 0L
                    val sizeText = FileSizeFormatter.formatSize(current)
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
                    val progress = frame / 69
                    LogUtil.i(tag, framePrefix + frame + progressPrefix + progress)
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
        viewModel.pageEvent.observe(this, ResultObserver(this))

        binding.layoutTitle.toolbarLayout.apply {
            setBackgroundResource(android.R.color.transparent)
        }

        binding.layoutTitle.toolbar.apply {
            title = viewModel.getResultInfo().title
            navigationIcon = null
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun observeAnimationEnd(resultCallback: Consumer<Boolean>) {
        resultCallback.accept(true)
    }

    override fun onDestroyView() {
        if (networkViewModel.isTesting) {
            EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 36))
        }
        super.onDestroyView()
    }

    override fun createViewModel(): NetworkTestViewModel {
        return ViewModelProvider(requireActivity().viewModelStore, NetworkTestViewModelFactory())
            .get(NetworkTestViewModel::class.java)
    }

    override fun startScene(callback: Consumer<Boolean>) {
        val lottieView = binding.lottieView
        lottieView.o0Oo0()
        lottieView.setMinAndMaxFrame(0, 69)
        val speedViewModel = networkViewModel
        val owner = viewLifecycleOwner
        speedViewModel.progressTracker.setProgress(0.0f)
        val list = ArrayList<TaskItem>()
        list.add(TaskItem(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 93)) { speedViewModel.checkConnection() })
        list.add(TaskItem(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 30)) { speedViewModel.testSpeed(owner) })
        list.add(TaskItem(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 8)) { speedViewModel.checkStability() })
        val taskGroup = TaskGroup(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 222), "", list)
        EventReporter.report(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 166))
        networkViewModel.isTesting = true
        binding.taskLayout.visibility = View.VISIBLE
        FragmentUtil.addFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")
        viewModel.runTasks(taskGroup, object : TriConsumer<Int, Int, Boolean> {
            override fun accept(total: Int, current: Int, finished: Boolean) {
                LogUtil.i(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 164),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 65) + total
                            + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 80) + current
                            + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 84) + finished
                )
                // The last task has been reached
                if (current >= total - 1) {
                    viewModel.onTasksComplete(binding.lottieView, callback)
                    networkViewModel.isTesting = false
                    callback.accept(true)
                }
            }
        })
    }

    override fun onSceneResult(success: Boolean) {
        val resource = networkViewModel.speedData.value
        val current = resource?.data as Long? ?: 0L
        val sizeText = FileSizeFormatter.formatSize(current)
        val unitText = FileSizeFormatter.formatUnit(current)
        viewModel.getResultInfo().setValue(
            sizeText + unitText + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 224)
        )
        val resultInfo = viewModel.getResultInfo()
        val prefix = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 131)
        // Rate the speed by byte thresholds
        val level = when {
            current < 51200 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 29)
            current < 307200 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 130)
            current < 1048576 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 75)
            current < 10485760L -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 222)
            else -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 133)
        }
        resultInfo.setSummary(prefix + level + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 252))
        viewModel.getResultInfo().setValue(current.toString())
        viewModel.getResultInfo().setSummary(networkViewModel.latencyData.value.toString())
        onFinishCallback?.accept(success)
    }

    override fun observeAnimationFrame(callback: Consumer<Boolean>) {
        viewModel.showFinishAnimation(binding.lottieView, callback)
    }

    override fun releaseAnimation() {

    }

}
