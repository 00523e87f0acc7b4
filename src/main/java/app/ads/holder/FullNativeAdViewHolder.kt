/*
 * Inflates the full native ad layout through data binding and hands its views to the CardRenderer
 * base class, one getter override per ad slot. createView must run first, because it assigns
 * binding and every getter reads it. It also starts a looping Lottie progress animation on the
 * layout's progress bar.
 */
package app.ads.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ad.model.AdInfo as NativeAdInfo
import app.R.layout as AdLayouts
import app.ads.render.databinding.FullNativeAdBinding
import app.util.text.codec.strings.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FullNativeAdViewHolder : CardRenderer() {
    /**
     * Set only by createView; reading it or calling any getter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FullNativeAdBinding

    override fun getIconView(): ImageView? {
        return binding.ivAdIcon
    }

    override fun getPhotoView(): ImageView? {
        return binding.ivImage
    }

    override fun getContainerView(): ViewGroup? {
        return binding.adRoot
    }

    override fun getSubtitleView(): TextView? {
        return binding.tvAdTitle
    }

    override fun getBodyView(): TextView? {
        return binding.tvAdSubtitle
    }

    override fun getActionView(): View? {
        return binding.tvAdAction
    }

    override fun createView(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        // attachToParent is false, so parent only supplies layout params and the caller attaches
        // the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AdLayouts.ad_render_full_native, parent, false, null)
        val progressBar: LottieAnimationView = binding.adProgressBar
        // The assets folder and the animation name both come from StringDecoder.decode rather than
        // literals.
        progressBar.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 252))
        progressBar.setAnimation(StringDecoder.decode(byteArrayOf(), 47))
        // Loop the animation endlessly
        progressBar.setRepeatCount(LottieDrawable.INFINITE)
        // Playback starts as soon as the view is created.
        progressBar.playAnimation()
        return binding.root
    }
}
