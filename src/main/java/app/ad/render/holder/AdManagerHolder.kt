/*
 * Renders a single-media ad card: createView inflates SingleMediaBinding and stores it, and the
 * getters hand CardRenderer its media image, media holder and call-to-action view.
 */
package app.ad.render.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ad.model.AdInfo
import app.ad.render.databinding.SingleMediaBinding

class AdManagerHolder : CardRenderer() {

    lateinit var binding: SingleMediaBinding
    override fun getPhotoView(): ImageView = binding.media
    override fun getContainerView(): ViewGroup = binding.mediaHolder
    override fun getActionView(): View = binding.callToActionBtn

    override fun createView(
        context: Context, parent: ViewGroup, ad: AdInfo
    ): View {
        // With attachToRoot false, parent only supplies layout params and the returned root is not
        // yet attached.
        val inflate = SingleMediaBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflate
        return binding.root
    }
}
