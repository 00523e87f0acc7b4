/*
 * Resets the marquee to its first message and, when there is more than one, loads the in and out
 * animations, applies the view's own duration if it has one, and starts flipping. A missing or
 * empty message list throws after the children and animation are cleared. The in-animation then
 * gets a MarqueeAnimationListener, which advances the index after each flip.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import secure.text.TextDecoder

/**
 * 重置并启动滚动
 * @param inAnimResId 进入动画资源
 * @param outAnimResId 退出动画资源
 */
class MarqueeStartRunnable<T>(
    private val marqueeView: MarqueeView<T>,
    private val inAnimResId: Int,
    private val outAnimResId: Int
) : Runnable {
    override fun run() {
        val defaultChild = MarqueeView.defaultChild
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val messageList = marqueeView.messages
        if (messageList == null || messageList.isEmpty()) throw RuntimeException(
            TextDecoder.decode(byteArrayOf(), 77)
        )
        // Index and first child are reset together, so the listener's first advance moves to
        // message 1.
        marqueeView.messageIndex = 0
        marqueeView.addView(marqueeView.obtainTextView(messageList[0]))
        if (messageList.size > 1) {
            val animIn = AnimationUtils.loadAnimation(marqueeView.context, inAnimResId)
            if (marqueeView.hasAnimDuration) {
                animIn.duration = marqueeView.animDuration
            }
            marqueeView.inAnimation = animIn
            val animOut = AnimationUtils.loadAnimation(marqueeView.context, outAnimResId)
            if (marqueeView.hasAnimDuration) {
                animOut.duration = marqueeView.animDuration
            }
            marqueeView.outAnimation = animOut
            marqueeView.startFlipping()
        }
        // With a single message nothing is loaded here, so the listener is attached only if the
        // view already holds an in-animation.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(
                MarqueeAnimationListener(marqueeView)
            )
        }
    }
}
