/*
 * Fills an ad card from an AdInfo. Subclasses build the layout in createView and expose optional
 * slots through the get…View hooks, each null by default. render runs createView first, then
 * writes the ad's title, description, action text, icon and bitmap into whichever slots exist and
 * collects them. It then wires the action click and passes the collected views to info.viewFinder
 * once the parent is attached to a window.
 */
package app.ad.event.dispatch.handler.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.image.loader.ImageLoadHelper
import app.ad.model.AdInfo
import guard.strings.StringDecoder

abstract class CardRenderer : Renderer {

    companion object {
        init {
            (StringDecoder.decode(ByteArray(0), 27))
        }
    }

    /**
     * Every non-null slot is appended to views in the order container, title, subtitle, body,
     * icon, photo; the action view gets the click listener but is never added to views.
     */
    override fun render(
        context: Context,
        parent: ViewGroup,
        info: AdInfo
    ): View? {
        val view = createView(context, parent, info)
        val views = mutableListOf<View>()
        val container = getContainerView()
        container?.let {
            views.add(it)
            // Android throws when adding a child that already has a parent, so the ad view's
            // current parent is emptied before the view moves into the container.
            it.removeAllViews()
            info.view.parent.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeAllViews()
                }
            }
            it.addView(info.view)
        }
        val title = getTitleView()
        title?.let {
            views.add(it)
            it.text = info.title
        }
        val subtitle = getSubtitleView()
        subtitle?.let {
            views.add(it)
            it.text = info.description
        }
        val body = getBodyView()
        body?.let {
            views.add(it)
            it.text = info.actionText
        }
        val icon = getIconView()
        icon?.let {
            views.add(it)
            // The icon slot goes to the shared image helper with info.url and zero bounds; the
            // helper returns false when no loader is registered.
            ImageLoadHelper.getInstance().onFailed(it, info.url, 0, 0, 0, 0)
        }
        val photo = getPhotoView()
        photo?.let {
            views.add(it)
            // A recycled bitmap cannot be drawn, so the photo slot is made visible only for a live
            // bitmap; otherwise its visibility is left as it was.
            info.icon?.takeIf { icon ->
                !icon.isRecycled
            }?.let { icon ->
                it.visibility = View.VISIBLE
                it.setImageBitmap(icon)
            }
        }
        val action = getActionView()
        action?.setOnClickListener(
            AdClickListener(
                info
            )
        )
        // viewFinder gets the parent only once it is attached; if it is not attached yet, an
        // AttachListener defers the call to the first attach.
        if (parent.isAttachedToWindow) {
            info.viewFinder?.onReady(parent, views)
        } else {
            parent.addOnAttachStateChangeListener(
                AttachListener(
                    parent,
                    info,
                    parent,
                    views
                )
            )
        }
        return view
    }

    open fun getBodyView(): TextView? {
        return null
    }

    abstract fun createView(
        context: Context,
        parent: ViewGroup,
        info: AdInfo
    ): View?

    open fun getSubtitleView(): TextView? {
        return null
    }

    open fun getContainerView(): ViewGroup? {
        return null
    }

    open fun getTitleView(): TextView? {
        return null
    }

    open fun getActionView(): View? {
        return null
    }

    open fun getIconView(): ImageView? {
        return null
    }

    open fun getPhotoView(): ImageView? {
        return null
    }

    /**
     * Unregisters itself on the first attach so onReady fires once per listener; render passes the
     * same parent as both view and group.
     */
    class AttachListener(
        private val view: View,
        private val info: AdInfo,
        private val group: ViewGroup,
        private val list: MutableList<View>
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            this.view.removeOnAttachStateChangeListener(
                this
            )
            info.viewFinder?.onReady(group, list)
        }

        override fun onViewDetachedFromWindow(view: View) {}
    }
}
