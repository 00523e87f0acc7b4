/*
 * Turns GoldUpdateEvent values into animation steps for the state held by an
 * ObserveLiveDataLambda. A named event carries progress as text and moves the icon, a start event
 * goes to the callback, and an end event removes the icon from its container before notifying the
 * callback.
 */
package app.animation

import app.animation.effects.GoldUpdateEvent
import androidx.lifecycle.Observer
import core.strings.StringDecoder
import app.support.log.file.core.output.FileLogger

class FlyStateObserver<T>(
    val owner: ObserveLiveDataLambda
) : Observer<Any> {
    override fun onChanged(t: Any) {
        t as GoldUpdateEvent
        if (t.isNamed()) {
            t.name?.let { it1 ->
                try {
                    // A name that is not a number throws NumberFormatException. It is caught
                    // below, so only a log line results and that frame is skipped.
                    owner. callback?.update(it1.toFloat())
                    FlyAnimator.applyFrame(
                        owner.flyingIcon,
                        owner.startBounds,
                        owner.endBounds,
                        it1.toFloat()
                    )
                } catch (e: Exception) {
                    FileLogger.withTag(StringDecoder.decode(byteArrayOf(), 74))
                        .error(StringDecoder.decode(byteArrayOf(), 106) + e.message)
                }
            }
        } else if (t.isStart()) {
            //执行开始动画回调
            owner.callback?.onStart(t.animator)
        } else if (t.isEnd()) {
            //删除飞行动画图标
            owner. container.removeView(owner.flyingIcon)
            //执行结束动画回调
            owner.callback?.onEnd(t.animator)
        }
    }
}
