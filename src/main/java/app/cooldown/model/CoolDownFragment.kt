package app.cooldown.model

import android.graphics.Color
import android.view.View
import app.core.common.util.kotlin.ext.CoroutineUtils
import app.runtime.support.ops.RuntimeHelper
import app.runtime.text.codec.impl.TextDecoder
import app.ui.mvvm.BaseViewModel
import app.scenes.common.callback.FrameCallback
import app.download.model.ResultCallback
import app.scenes.lib.R
import app.scenes.lib.databinding.ListResponse
import app.scenes.lib.ui.scene.SceneViewModel
import app.scenes.lib.ui.scene.ViewModelFactory
import app.scenes.task.ui.TaskListFragment
import app.cleaner.FragmentHelper
import app.widget.text.span.util.color.SpanUtils
import com.vellafen.sceneslib.ui.LottieFragment
import oO00ooOO.oO0O0ooo.o00o000O
import oO00ooOO.oO0O0ooo.oo0Oo00o
import oO00ooOO.oO0O0ooo.ooOO000o_2
import support.strings.StringCipher

class CoolDownFragment : LottieFragment() {
    override val layoutId: Int
        get() = R.layout.scenes_fragment_cool_down

    var visibilityCallback: ResultCallback<Boolean>? = null

    // 从Activity的ViewModelStore中获取，不存在时通过工厂创建并保存
    val viewModel: CoolDownViewModel by CoroutineUtils.lazyValue {
        val activity = requireActivity()
        val factory: oo0Oo00o.o00oO0o = CoolDownViewModelFactory()
        val store = activity.viewModelStore
        val canonicalName = CoolDownViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = RuntimeHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var model: o00o000O? = store.o0000[key]
        if (model is CoolDownViewModel) {
            if (factory is oo0Oo00o.o000Oo00_2) {
                factory.o00oO0o(model)
            }
        } else {
            model = if (factory is oo0Oo00o.ooO0O0O) factory.ooO0O0O(key, CoolDownViewModel::class.java) else factory.o0000(CoolDownViewModel::class.java)
            store.o0000.put(key, model)?.o000Oo00()
        }
        model as CoolDownViewModel
    }

    companion object {
        @JvmStatic
        fun bindingOf(fragment: CoolDownFragment): ListResponse {
            return fragment.getBinding() as ListResponse
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.progressData.o000o00o(viewLifecycleOwner, object : ooOO000o_2<Any?> {
            override fun onChanged(value: Any?) {
                val count = value as Int?
                val coolDownText = bindingOf(this@CoolDownFragment).coolDownText
                coolDownText.text = "$count"
            }
        })
    }

    // 从Activity的ViewModelStore中获取，不存在时通过工厂创建并保存
    override fun createViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory: oo0Oo00o.o00oO0o = ViewModelFactory()
        val store = activity.viewModelStore
        val canonicalName = SceneViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = RuntimeHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var model: o00o000O? = store.o0000[key]
        if (model is SceneViewModel) {
            if (factory is oo0Oo00o.o000Oo00_2) {
                factory.o00oO0o(model)
            }
        } else {
            model = if (factory is oo0Oo00o.ooO0O0O) factory.ooO0O0O(key, SceneViewModel::class.java) else factory.o0000(SceneViewModel::class.java)
            store.o0000.put(key, model)?.o000Oo00()
        }
        return model as SceneViewModel
    }

    override fun observeData() {
        val toolbarTitle = SpanUtils.highlight(
            TextDecoder.decode(byteArrayOf(), 71),
            arrayOf(StringCipher.decode(byteArrayOf(), 145)),
            Color.parseColor(StringCipher.decode(byteArrayOf(), 98))
        )
        val titleLabel = (getBinding() as ListResponse).contentLayout.titleLabel
        titleLabel.text = toolbarTitle
        (getSceneModel() as SceneViewModel).isShowAd.o000o00o(this, VisibilityObserver<Any>(this))
        val titleLayout = (getBinding() as ListResponse).toolbarLayout.titleLayout
        titleLayout.setBackgroundResource(android.R.color.transparent)
        val toolbar = (getBinding() as ListResponse).toolbarLayout.toolbar
        toolbar.title = (getSceneModel() as SceneViewModel).getSceneInfo().subTitle
        toolbar.navigationIcon = null
    }

    override fun observeAnimationStart(successCallback: ResultCallback<*>) {
        (getSceneModel() as SceneViewModel).startAnimationWithListener((getBinding() as ListResponse).lottieView, successCallback)
        //获取当前帧数，当最后一帧播放完毕时，执行下一步操作
        (getSceneModel() as SceneViewModel).lottieFrame(viewModel.listenerProgress(), object : FrameCallback<Int, Int, Boolean> {
            override fun onResult(lastFrame: Int, currentFrame: Int, playState: Boolean) {
                if (currentFrame >= lastFrame - 1) {
                    val sceneViewModel = getSceneModel() as SceneViewModel
                    val lottieView = bindingOf(this@CoolDownFragment).lottieView
                    sceneViewModel.completeAnimationWithListener(lottieView, successCallback)
                }
            }
        })
    }

    override fun observeAnimationEnd(finishCallback: ResultCallback<*>) {
        (getBinding() as ListResponse).coolDownText.visibility = 8
        (getSceneModel() as SceneViewModel).endAnimationWithListener((getBinding() as ListResponse).lottieView, finishCallback)
    }

    override fun setPlaying(playing: Boolean) {
        visibilityCallback?.accept(playing)
    }

    override fun observeAnimationFrame(finishCallback: ResultCallback<*>) {
        (getBinding() as ListResponse).coolDownText.visibility = View.VISIBLE
        viewModel.listenerProgress()
        FragmentHelper.instance.show(childFragmentManager, TaskListFragment(), R.id.task_layout, "")
        (getSceneModel() as SceneViewModel).doOnFrame((getBinding() as ListResponse).lottieView, finishCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}
}
