/*
 * Observes battery state for the host fragment and shows the level both as percent text and as a
 * frame of its animation view.
 */
package app.lock.news.popup

import android.view.View
import app.lifecycle2.BatteryMonitor.BatteryState
import kotlin.math.max
import androidx.lifecycle.Observer

class ProgressObserver(private val host: EmptyScreenFragment) : Observer<Any?> {

    override fun onChanged(param: Any?) {
        // The cast throws if the observed value is null or is not a BatteryState.
        val progress = (param as BatteryState).level
        // A level of zero or below returns early, leaving both views unchanged.
        if (progress <= 0) return
        val percentText = host.binding.percentText
        percentText.text = "$progress%"
        percentText.visibility = View.VISIBLE
        val lottieView = host.binding.lottieView
        // Scale the percentage onto the animation frames, never below frame 1
        lottieView.setFrame(max(progress * 58 / 100, 1))
        lottieView.visibility = View.VISIBLE
    }
}
