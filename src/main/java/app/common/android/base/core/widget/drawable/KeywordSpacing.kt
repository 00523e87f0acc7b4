package app.common.android.base.core.widget.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** A clear gap of [size] pixels each way, the spacing drawable between the search page's keywords. */
class KeywordSpacing(private val size: Int) : ColorDrawable(Color.TRANSPARENT) {
    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size
}
