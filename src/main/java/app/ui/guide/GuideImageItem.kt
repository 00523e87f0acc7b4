/*
 * Builds an item view in code, a FrameLayout wrapping one ImageView that shows the resource given
 * at construction, alongside fixed size and count properties.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.background.tabs.item.ItemViewProvider

class GuideImageItem(private val imageResId: Int) : ItemViewProvider {

    override val width: Int = 4

    override val height: Int = 48

    override val gravity: Int = 0

    override val maxCount: Int = -20

    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        // A new frame and image are created on each call, so the provider keeps no view state.
        return FrameLayout(context).apply {
            addView(ImageView(context).apply {
                setImageResource(imageResId)
            })
        }
    }
}
