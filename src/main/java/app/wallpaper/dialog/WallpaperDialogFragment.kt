/*
 * Dialog fragment that inflates its layout through data binding and starts a Lottie animation once
 * the activity is created. BaseAnimation, built with this fragment, receives the animator events.
 * The window has no dim, a rounded translucent dark background and wrap-content height.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.base.ui.kit.core.widget.drawable.GuideBackgroundDrawable
import app.core.text.codec.decoder.StringDecoder
import com.mc.cpyr.module_wallpaper.WallpaperLayoutResources
import app.wallpaper.countdown.CountdownBinding
import com.airbnb.lottie.LottieAnimationView
import utils.display.dp2px

class WallpaperDialogFragment:BaseBindingDialogFragment() {
    lateinit var binding: CountdownBinding
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // binding is lateinit, so onActivityCreated depends on createBinding having run first to
        // assign it.
        binding = DataBindingUtil.inflate(inflater, WallpaperLayoutResources.wallpaper_dialog_ani, group, false)
        return binding
    }
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 25))
        binding.animationView.playAnimation()
        val animationView: LottieAnimationView = binding.animationView
        // 直接向动画器的监听集合注册回调
        animationView.addAnimatorListener(BaseAnimation(this))
    }
    override fun onDismissed() {

    }

    override fun onStart() {
        super.onStart()
        // 去掉对话框背后的变暗效果
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.dimAmount = 0.0f
        // Writing the params back through window.attributes is what makes the window apply the new
        // dim. With no dialog or window, every step is skipped.
        window?.attributes = params
    }

    override fun getDialogBackground(): Drawable {
        // 0xCC222222 is an ARGB color: alpha 0xCC, about 80% opaque, over dark grey 0x222222.
        // toInt keeps the bit pattern, giving a negative Int.
        val backgroundDrawable = GuideBackgroundDrawable(context = context,0xCC222222L.toInt())
        // The 10 dp radius is converted to pixels and set only when a context is attached;
        // otherwise setRadius is not called.
        context?.let { backgroundDrawable.setRadius(it.dp2px(10)) }
        return backgroundDrawable
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
