/*
 * Builds a text view that, once at construction, shows AppProxy.getLsn() followed by "-1" when
 * AppProxy reports ready or "-0" otherwise, in a fixed decoded colour.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.debug.AppProxy
import app.strings.codec.impl.text.StringDecoder

class LSNTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle ) {
    init {
        text = AppProxy.getLsn() + "-" + if (AppProxy.isReady()) { 1 } else { 0 }
        val tc = Color.parseColor(StringDecoder.decode(byteArrayOf(), 236))
        setTextColor(tc)
    }
}
