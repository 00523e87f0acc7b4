/*
 * Keeps the three level layouts in step with the seek bar and applies each progress change as the
 * text scale at once.
 */
package app.guide.scale

import android.widget.SeekBar
import app.debug.AppLogger

/**
 * 滑动进度监听
 */
class ProgressListener(val host: TextScaleFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // All three are cleared first so exactly one stays selected for progress 0 to 2; any other
        // value leaves none selected.
        TextScaleFragment.getBinding(host).layoutZero.isSelected = false
        TextScaleFragment.getBinding(host).layoutOne.isSelected = false
        TextScaleFragment.getBinding(host).layoutTwo.isSelected = false
        when (progress) {
            0 -> {
                TextScaleFragment.getBinding(host).layoutZero.isSelected = true
                // Broadcasts only for user drags, not for progress set from code.
                if (fromUser) {
                    AppLogger.broadcast(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 122))
                }
            }

            1 -> {
                TextScaleFragment.getBinding(host).layoutOne.isSelected = true
                if (fromUser) {
                    AppLogger.broadcast(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 148))
                }
            }

            2 -> {
                TextScaleFragment.getBinding(host).layoutTwo.isSelected = true
                if (fromUser) {
                    AppLogger.broadcast(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 121))
                }
            }
        }
        // Runs for every progress value, including values outside 0 to 2 and changes made from
        // code.
        TextScaleFragment.applyTextScale(host, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
