/*
 * Inflates the news native ad layout through data binding and exposes its photo, container,
 * subtitle, body and action views to CardRenderer. It has no icon getter override and starts no
 * animation. createView must run before any getter, since all of them read binding.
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
import app.ads.render.databinding.NewsNativeAdBinding

class NewsNativeAdViewHolder(

) : CardRenderer() {
    /**
     * Assigned in createView; the getters throw UninitializedPropertyAccessException if called
     * before it.
     */
    lateinit var binding: NewsNativeAdBinding

    override fun getPhotoView(): ImageView? {
        return binding.ivImage
    }

    override fun getContainerView(): ViewGroup? {
        return binding.adRoot
    }

    /**
     * The subtitle slot is filled by tvAdTitle and the body slot by tvAdSubtitle.
     */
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AdLayouts.ad_render_news_native, parent, false, null)
        return binding.root
    }
}
