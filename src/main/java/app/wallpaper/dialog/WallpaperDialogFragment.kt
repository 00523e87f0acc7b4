package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseBindingDialogFragment
import app.base.ui.common.view.drawable.background.GuideBackgroundDrawable
import app.core.text.codec.decoder.StringDecoder
import app.wallpaper.WallpaperLayoutResources
import app.wallpaper.countdown.CountdownBinding
import com.airbnb.lottie.LottieAnimationView
import utils.display.dp2px

class WallpaperDialogFragment:BaseBindingDialogFragment() {
    lateinit var binding: CountdownBinding
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding? {
        binding = DataBindingUtil.inflate(inflater, WallpaperLayoutResources.wallpaper_dialog_ani, group, false)
        return binding
    }
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 25))
        binding.animationView.oO00ooOO()
        val animationView: LottieAnimationView = binding.animationView
        // 直接向动画器的监听集合注册回调
        animationView.ooO0O00O.ooO00oO.ooOOoOo0.add(BaseAnimation(this))
    }
    override fun onDismissHook() {

    }

    override fun onStart() {
        super.onStart()
        // 去掉对话框背后的变暗效果
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.dimAmount = 0.0f
        window?.attributes = params
    }

    override fun createBackground(): Drawable {
        val backgroundDrawable = GuideBackgroundDrawable(context = context,0xCC222222L.toInt())
        context?.let { backgroundDrawable.setRadius(it.dp2px(10)) }
        return backgroundDrawable
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
