/*
 * Renders an ad card from a data-bound image-and-text layout: createView inflates the layout into
 * binding, and the getter overrides hand the base renderer the photo, container, title, subtitle,
 * body and action views taken from it. createView must run before any getter, because binding is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package ad.template.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.model.AdInfo
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ads.api.FeedLayouts
import app.module.pipe.ext.ads.databinding.NfAdTmplImageTextBinding

class ImageTextAdTemplate : CardRenderer() {

    /**
     * Set only in createView, and each call replaces it, so the getters return views from the
     * latest inflation.
     */
    lateinit var binding: NfAdTmplImageTextBinding

    override fun getPhotoView(): ImageView? {
        return binding.photo
    }

    override fun getContainerView(): ViewGroup? {
        return binding.container
    }

    override fun getTitleView(): TextView? {
        return binding.title
    }

    override fun getSubtitleView(): TextView? {
        return binding.subtitle
    }

    override fun getBodyView(): TextView? {
        return binding.body
    }

    override fun getActionView(): View? {
        return binding.action
    }

    override fun createView(context: Context, parent: ViewGroup, ad: AdInfo): View {
        val svc = LayoutInflater.from(context)
        // With attachToRoot false, parent only supplies layout params, and the caller must add the
        // returned root itself.
        binding = DataBindingUtil.inflate<NfAdTmplImageTextBinding>(svc, FeedLayouts.nf__ad_tmpl_image_text, parent, false)
        return binding.root
    }
}
