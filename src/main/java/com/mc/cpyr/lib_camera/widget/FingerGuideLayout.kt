/*
 * Overlay view that inflates a finger up/down guide into itself through data binding and consumes
 * every touch it receives. When a caller has set viewGroup, a touch removes the overlay from that
 * group; otherwise touches are swallowed and the overlay stays.
 */
package com.mc.cpyr.lib_camera.widget

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.camera.facecapture.LayoutIds
import app.camera.facecapture.databinding.FingerUpDownComponentBinding
import app.util.text.codec.strings.StringDecoder
import lib.binding.BindingInflater
import lib.strings.StringCipher

class FingerGuideLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, null, defStyleAttr) {

    lateinit var highLightRect: Rect
    lateinit var tranTargetPointF: PointF
    var canTouchOtherView: Boolean = false
    var activity: Activity? = null
    /**
     * Container this view detaches from on touch; while null, touches are still blocked but
     * nothing is removed.
     */
    var viewGroup: ViewGroup? = null
    lateinit var binding: FingerUpDownComponentBinding

    init {
        Log.d(StringCipher.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 32))
        val layoutInflater = LayoutInflater.from(context)
        // The cast assumes this layout id yields a FingerUpDownComponentBinding; any other binding
        // type throws ClassCastException during construction.
        this.binding = BindingInflater.inflate(
            layoutInflater,
            LayoutIds.view_finger_up_down_component,
            this,
            true
        ) as FingerUpDownComponentBinding
    }

    // Any touch dismisses the guide by removing it from its parent
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true in both branches means views beneath the overlay never get the touch,
        // whether or not removal happens.
        viewGroup?.also {
            it.removeView(this)
            return true
        }
        return true
    }
}
