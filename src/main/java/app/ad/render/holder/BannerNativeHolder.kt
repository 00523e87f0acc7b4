/*
 * Renders a banner-style native ad: createView inflates BannerNativeBinding, stores it and
 * recolors the description before returning the root, after which the getters give CardRenderer
 * the image, container, title, description and action views.
 */
package app.ad.render.holder

import StringTables.text.TextDecoder
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ad.model.AdInfo
import app.ad.render.databinding.BannerNativeBinding

class BannerNativeHolder(flag: Boolean) : CardRenderer() {


    /**
     * Assigned only in createView; reading any getter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BannerNativeBinding
    override fun getPhotoView(): ImageView = binding.image
    override fun getContainerView(): ViewGroup = binding.container
    override fun getTitleView(): TextView = binding.title
    override fun getSubtitleView(): TextView = binding.description
    override fun getActionView(): View = binding.actionBtn

    override fun createView(
        context: Context, parent: ViewGroup, ad: AdInfo
    ): View {
        val inflate = BannerNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflate
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognized color.
        inflate.description.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 24)))
        return binding.root
    }
}
