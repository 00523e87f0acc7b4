package app.cleanup.home.header

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cleanup.home.main.databinding.HomeHeaderBinding
import app.data.source.media.PackageSyncTask
import app.download.model.MediaGroup
import app.download.model.MediaPage
import app.guide.helper.GuideAnimation
import app.junk.viewmodel.JunkViewModel
import app.junk.viewmodel.JunkViewModelFactory
import app.mireria.ScanCoroutine
import app.mireria.StorageTask
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.util.file.size.format.readable.ByteSizeFormatter
import com.vellafen.baselib.view.anim.RotationAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.launch

/**
 * The cleanup home's header (HomeFragment shows it in its content layout): it scans the
 * package caches for junk and shows the scan (StateObserver) as it goes, then, two seconds after the scan
 * (HomeHeaderLoadCoroutine), the junk found with the clean button, which opens the junk scene.
 */
class HomeHeaderFragment : BaseBindingFragment<HomeHeaderBinding, BaseViewModel>() {

    /** The scan state last shown, and its code (100 and 101 scanning, 102 done, 105 the result shown). */
    var scanResult: MediaPage? = null
    var state = 0

    /** Turns the scan icon while scanning. */
    var animator: RotationAnimator? = null

    /** The pointing animation over the clean button, and the view it added. */
    val helper by lazy { GuideAnimation() }
    var scanAnimView: View? = null

    /** The header's junk scan: the package caches. */
    val scanTask by lazy {
        StorageTask(StorageTask.Builder().setMaxCount(0x10).setItems(arrayListOf(PackageSyncTask())))
    }

    override fun getLayoutId2(): Int = app.R.layout.cleanup_fragment_home_header

    /** The activity's junk view model: the header reads nothing of the home's one (SceneViewModel). */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), JunkViewModelFactory()).get(JunkViewModel::class.java)

    override fun setupViews() {
        binding.animAnchor.setOnClickListener {
            ScenesManager.instance.launchScene(requireActivity(), JUNK_SCENE)
        }
    }

    override fun observeData() {
        scanTask.queue.observe(viewLifecycleOwner, StateObserver<Any>(this))
        viewLifecycleOwner.lifecycleScope.launch { ScanCoroutine(scanTask).scan() }
    }

    /** A scan that is running elsewhere (or another state): the scan layout, without sizes. */
    fun showScanningState() {
        binding.headerGroup.visibility = View.GONE
        binding.scanLayout.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        scanTask.running.set(false)
        super.onDestroyView()
    }

    companion object {
        /** The junk scene (GalleryCleanScenes) that the clean button opens. */
        const val JUNK_SCENE = 10

        /** Shows the junk found: the result group with its size, and the pointing animation over the clean button. */
        @JvmStatic
        fun bindScanResult(fragment: HomeHeaderFragment, group: MediaGroup?) {
            val binding = fragment.binding
            fragment.animator?.stop()
            binding.scanLayout.visibility = View.GONE
            binding.headerGroup.visibility = View.VISIBLE
            binding.resultText.text = ByteSizeFormatter.formatSize(group?.offset ?: 0L)
            binding.animAnchor.addOnLayoutChangeListener(LayoutChangeListener(fragment))
            binding.animAnchor.requestLayout()
        }

        /** The scan's end, once shown for a while: the result, while the header's view is still there. */
        @JvmStatic
        fun onHeaderLoaded(fragment: HomeHeaderFragment, group: MediaGroup?) {
            if (fragment.view == null) {
                return
            }
            fragment.state = 105
            bindScanResult(fragment, group)
        }
    }
}
