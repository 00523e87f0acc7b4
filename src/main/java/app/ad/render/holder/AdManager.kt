/*
 * Renders a tip-style ad card for CardRenderer: createView inflates TipBinding and keeps it, and
 * the getters then expose its icon, media image, description and call-to-action views.
 */
package app.ad.render.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ad.model.AdInfo
import app.ad.render.databinding.TipBinding

class AdManager : CardRenderer() {

    /**
     * Set only by createView; calling any getter first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TipBinding
    override fun getIconView(): ImageView = binding.icon
    override fun getPhotoView(): ImageView = binding.media
    override fun getSubtitleView(): TextView = binding.description
    override fun getActionView(): View = binding.callToActionBtn

    override fun createView(
        context: Context, parent: ViewGroup, ad: AdInfo
    ): View {
        val inflate = TipBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflate
        return binding.root
    }
}
