/*
 * Inflates the simple native ad layout and maps its views onto the photo, container, title, body
 * and action slots of CardRenderer, with no icon or subtitle override. The getters read binding,
 * so createView must run first.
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
import app.ads.render.databinding.SimpleNativeAdBinding

class SimpleNativeAdViewHolder : CardRenderer() {
    /**
     * Assigned by createView; earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SimpleNativeAdBinding

    override fun getPhotoView(): ImageView? {
        // The icon image view serves as the photo slot.
        return binding.ivAdIcon
    }

    override fun getContainerView(): ViewGroup? {
        return binding.lytAdTitle
    }

    override fun getTitleView(): TextView? {
        // The title slot is backed by tvAdAction, and the body slot below by tvAdTitle.
        return binding.tvAdAction
    }

    override fun getBodyView(): TextView? {
        return binding.tvAdTitle
    }

    override fun getActionView(): View? {
        return binding.adAction
    }

    override fun createView(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AdLayouts.ad_render_simple_native, parent, false, null)
        return binding.root
    }
}
