/*
 * Renders a feed ad card. createView inflates the ad layout through data binding and keeps that
 * binding. The view getters then return the binding's icon, photo, container, title, subtitle,
 * body and action views to the CardRenderer base.
 */
package app.lock.news.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.model.AdInfo
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ads.api.FeedLayouts
import app.lock.news.feed.res.databinding.AdBinding

class NewsAdViewHolder : CardRenderer() {

    /**
     * Set only in createView. Any getter called before createView throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    lateinit var binding: AdBinding

    override fun getIconView(): ImageView = binding.iconView

    override fun getPhotoView(): ImageView = binding.photoView

    override fun getContainerView(): ViewGroup = binding.containerView

    override fun getTitleView(): TextView = binding.titleView

    override fun getSubtitleView(): TextView = binding.subtitleView

    override fun getBodyView(): TextView = binding.bodyView

    override fun getActionView(): View = binding.actionView

    override fun createView(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        val layoutInflater = LayoutInflater.from(context)
        val layoutId = AdBinding.layoutId
        val defaultComponent = DataBindingUtil.getDefaultComponent()
        // attachToParent is false, so the root is returned to the caller rather than added to
        // parent. The cast throws if the inflated binding is not an AdBinding.
        val binding = ViewDataBinding.inflateInternal(layoutInflater, FeedLayouts.es_content_ad_view, parent, false, null) as AdBinding
        // Stored before returning, so the getters can resolve views once the root exists.
        this.binding = binding
        val root = binding.root
        return root
    }
}
