/*
 * Fills the landing header when data is observed: it plays a Lottie animation, sets the title and
 * content texts from the JunkViewModel's scene cache info, and may pin the header height for type
 * 10 scenes. The view model comes from the activity scope, so OneKeyCleanFragment, which requests
 * it the same way, gets the same instance.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import com.app.scenes.R
import com.app.scenes.databinding.ScenesFragmentLandingHeaderSpeedBinding

import app.ui.mvvm.BaseBindingFragment
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory
import com.text.decode.core.impl.StringDecoder
import app.ui.mvvm.BaseViewModel

class LandingHeaderFragment : BaseBindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId2(): Int =                              R.layout.scenes_fragment_landing_header_speed

    override fun setupViews() {
    }

    override fun observeData() {
        // 播放动画
        with(binding as ScenesFragmentLandingHeaderSpeedBinding) {
            this.lottieView.apply {
                setAnimation(StringDecoder.decode(byteArrayOf(), 235))
                speed = 1f
                // Lottie counts repeats after the first run, so the animation plays twice.
                repeatCount = 1
                playAnimation()
            }

            // sceneCacheInfo() is called anew for each field read here and in the check below.
            titleText.text = (viewModel as JunkViewModel).sceneCacheInfo().title
            contentText.text = (viewModel as JunkViewModel).sceneCacheInfo().content

            // 特定场景下固定头部高度
            if ((viewModel as JunkViewModel).sceneCacheInfo().type == 10 && ScenesManager.instance.shouldShrinkHeader()) {
                headerLayout.layoutParams.let {
                    // The height is set in raw pixels, not dp.
                    it.height = 300
                }

                // Reassigning the mutated params and then requesting layout makes the new height
                // take effect.
                headerLayout.layoutParams = headerLayout.layoutParams
                headerLayout.requestLayout()
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
