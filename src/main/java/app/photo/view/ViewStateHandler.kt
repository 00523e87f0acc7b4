/*
 * Reacts to splash ad status changes by updating the fragment's views and its button observer
 * state. Show paints the container white and starts an animation on the holder's image view. Skip
 * and ignore set states -2 and -3 and then call attachToFragmentManager. Failed sets -1 only, and
 * other statuses are ignored.
 */
package app.photo.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.base.text.codec.decoder.StringDecoder
import app.core.ui.view.util.ext.CoroutineUtils
import app.support.log.file.core.output.FileLogger
import app.ad.model.AdResult
import app.download.model.ResultCallback

/**
 * 开屏广告状态 消费器
 */
class ViewStateHandler(private val fragment:SplashAdFragment,) : ResultCallback<AdResult<*>> {
    override fun accept(adResult: AdResult<*>) {
        // Each log line is guarded by CoroutineUtils.l with a level argument, so its message is
        // built only when that check passes.
        if(CoroutineUtils.l(1))
            FileLogger.d(StringDecoder.decode(byteArrayOf(), 151) + adResult.status)
        when(adResult.status){
            AdResult.STATUS_SHOW ->{
                val view:View = fragment.getHolder().container
                val drawable = ColorDrawable(Color.WHITE)
                view.setBackgroundDrawable(drawable)
                CoroutineUtils.startAnimation(fragment.getHolder().imageView)
            }
            AdResult.STATUS_SKIP ->{
                if(CoroutineUtils.l(3))
                    FileLogger.i(StringDecoder.decode(byteArrayOf(), 31))
                SplashAdFragment.getBtnObserver(fragment).setState(-2)
                SplashAdFragment.attachToFragmentManager(fragment)
            }
            AdResult.STATUS_IGNORE ->{
                SplashAdFragment.getBtnObserver(fragment).setState(-3)
                SplashAdFragment.attachToFragmentManager(fragment)
            }
            AdResult.STATUS_FAILED->{
                SplashAdFragment.getBtnObserver(fragment).setState(-1)

            }
            else ->{}
        }
    }
}
