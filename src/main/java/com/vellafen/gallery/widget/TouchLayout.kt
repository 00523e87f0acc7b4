/*
 * Implements a LinearLayout that consumes the down, move, up, cancel and outside touch actions and
 * writes a debug log line for each one. Every other action goes to LinearLayout's default
 * handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import core.util.text.codec.cipher.StringCodec
import support.strings.StringDecoder

class TouchLayout: LinearLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * Returning true for ACTION_DOWN claims the gesture, so the following move and up events are
     * delivered here. Any action outside the five listed cases, including a null event, falls
     * through to the superclass.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> { Log.d(StringDecoder.decode(byteArrayOf(), 90),
                StringCodec.decode(byteArrayOf(), 178)
            )
            true
        }
            // The move log line puts the event's x and y coordinates between decoded text pieces,
            // so each move produces one line with both positions.
            MotionEvent.ACTION_MOVE -> { Log.d(StringCodec.decode(byteArrayOf(), 40),
                StringDecoder.decode(byteArrayOf(), 66) + event?.x + StringCodec.decode(byteArrayOf(), 55) + event?.y)
                true
            }
            MotionEvent.ACTION_UP -> { Log.d(StringCodec.decode(byteArrayOf(), 1),
                StringDecoder.decode(byteArrayOf(), 138)
            )
            true
        }
            MotionEvent.ACTION_CANCEL -> { Log.d(StringCodec.decode(byteArrayOf(), 90),
                StringDecoder.decode(byteArrayOf(), 135))
            true
        }
            MotionEvent.ACTION_OUTSIDE -> { Log.d(StringDecoder.decode(byteArrayOf(), 157),
                StringDecoder.decode(byteArrayOf(), 179))
            true
        }
            else -> super.onTouchEvent(event)
        }
    }

    /**
     * This override only forwards the flag to the parent implementation and adds no behaviour.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
