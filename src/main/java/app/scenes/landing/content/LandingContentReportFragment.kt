/*
 * Shows the name of the first pending scene from the shared JunkViewModel and launches that scene
 * when the name is tapped. The id is read once in observeData and captured by the click listener,
 * so later changes to pendingIds are not seen until observeData runs again. An id of 19 also calls
 * PrefsHelper.cancelUpdate before the launch.
 */
package app.scenes.landing.content

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.databinding.ScenesFragmentLandingContentReportBinding
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory
import app.storage.PrefsHelper
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingContentReportFragment : BaseBindingFragment<ScenesFragmentLandingContentReportBinding, BaseViewModel>() {
    override fun getLayoutId2(): Int = R.layout.scenes_fragment_landing_content_report
    /**
     * Activity-scoped, so this reads the same scene state the other landing fragments use.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(JunkViewModel::class.java)

    override fun observeData() {
        //展示第一个ID对应的名称
        val ids = (viewModel as JunkViewModel).scene.pendingIds
        // getOrNull keeps a null or empty list from throwing; the label then gets null text.
        val selectedId = ids?.getOrNull(0)
        val name: String? = if (selectedId == null) {
            null
        } else {
            (viewModel as JunkViewModel).scene.findNameById(selectedId)
        }
        with(binding) {
            this.tvSceneName.text = name
        }
        //监听后的本cell行为
        binding.tvSceneName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // For id 19 the pending update is cancelled first, then the scene is still
                // launched below.
                if (selectedId != null && selectedId == 19) {
                    PrefsHelper.cancelUpdate()
                }
                // When there was no first pending id, a tap does nothing.
                selectedId?.apply {
                    ScenesManager.instance.launchScene(requireContext(), selectedId)
                }
            }
        })
    }

    override fun initData() {}

    override fun setupViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
