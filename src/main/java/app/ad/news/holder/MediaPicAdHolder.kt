/*
 * Inflates the media-picture ad layout and supplies its photo, container, title, body and action
 * views to CardRenderer through the overridden getters. All five read the binding field, so they
 * return null until createView or outside code sets it.
 */
package app.ad.news.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ad.model.AdInfo
import app.appwidget.WidgetLayouts
import app.ui.binding.MediaPicAdBinding

class MediaPicAdHolder : CardRenderer() {
    @JvmField
    var binding: MediaPicAdBinding? = null

    override fun getPhotoView(): ImageView? = binding?.adPhoto

    override fun getContainerView(): ViewGroup? = binding?.adContainer

    override fun getTitleView(): TextView? = binding?.adTitle

    override fun getBodyView(): TextView? = binding?.adBody

    override fun getActionView(): View? = binding?.adAction

    /**
     * The root is built with attachToParent false, so parent only supplies layout parameters, and
     * the returned view is not yet in the hierarchy.
     */
    override fun createView(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        val inflater = LayoutInflater.from(context)
        // inflated without a DataBindingComponent
        val inflated: MediaPicAdBinding = ViewDataBinding.inflateInternal<MediaPicAdBinding>(
            inflater, WidgetLayouts.news_ad_tmpl_media_pic, parent, false, null)
        this.binding = inflated
        return inflated.root
    }
}
