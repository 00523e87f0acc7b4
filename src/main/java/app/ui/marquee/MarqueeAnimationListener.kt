/*
 * Keeps the marquee's flipping flag and message index in step with its in-animation: a start
 * during an unfinished flip is cancelled, and each end advances to the next message, wrapping to
 * the first.
 */
package app.ui.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 动画监听
 */
class MarqueeAnimationListener<T>(private val marqueeView: MarqueeView<T>) : Animation.AnimationListener{
    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.flipping) {
            animation.cancel()
        }
        marqueeView.flipping=true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.messageIndex++
        if (marqueeView.messageIndex >= marqueeView.messages.size) {
            marqueeView.messageIndex = 0
        }
        val v: View = marqueeView.obtainTextView(marqueeView.messages.get(marqueeView.messageIndex))
        // Android throws when adding a view that already has a parent, so only detached views are
        // added.
        if (v.parent == null) {
            marqueeView.addView(v)
        }
        marqueeView.flipping=false

    }

    override fun onAnimationRepeat(animation: Animation) {

    }

}
