/*
 * Supplies a card renderer with the photo, container, title, subtitle, body and action views of a
 * two-button image card, and sends taps on its extra button to a settable listener. createView
 * inflates the layout, stores the binding every getter reads and wires the button, so it must run
 * before the getters.
 */
package ui.card.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.event.dispatch.handler.click.CardRenderer
import app.ad.model.AdInfo
import app.ad.template.AdLayouts
import app.ad.template.databinding.TwoBtnImageBinding

public class TwoBtnImageHolder: CardRenderer() {

    lateinit var binding: TwoBtnImageBinding
    /**
     * Read at tap time, so it can be set before or after createView; while it is null, button taps
     * do nothing.
     */
    var clickListener: View.OnClickListener? = null
    override fun getPhotoView(): ImageView? {
        return binding.photo
    }
    override fun getContainerView(): ViewGroup? {
        return binding.container
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getSubtitleView(): TextView {
        return binding.subtitle
    }

    override fun getBodyView(): TextView {
        return binding.body
    }

    override fun getActionView(): View {
        return binding.action
    }

    override fun createView(context: Context, parent: ViewGroup, adObj: AdInfo): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewDataBinding.inflateInternal(
            layoutInflater,
            AdLayouts.ad__tmpl_two_btn_image,
            parent,
            false,
            null
        )

        // Delegates instead of registering clickListener directly, so a listener replaced later
        // takes effect without rewiring the button.
        binding.button.setOnClickListener { view ->
            this@TwoBtnImageHolder.clickListener?.onClick(view)
        }

        return binding.getRoot()
    }
}
