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

    lateinit var binding: TipBinding
    override val iconView: ImageView get() = binding.icon
    override val photoView: ImageView get() = binding.media
    override val descriptionView: TextView get() = binding.description
    override val callToActionView: View get() = binding.callToActionBtn

    override fun createView(
        context: Context, parent: ViewGroup, ad: AdInfo
    ): View {
        val inflate = TipBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflate
        return binding.root
    }
}
