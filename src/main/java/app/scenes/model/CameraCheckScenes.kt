package app.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.R
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import kotlinx.coroutines.delay
import lib.util.strings.codec.internal.TextDecoder
import lib.util.text.span.SpanStyler
import strings.codec.StringDecoder

class CameraCheckScenes : ScenesLandingBase() {

    override fun createCacheInfo(): SceneItem {
        val icon = StringDecoder.decode(byteArrayOf(), 102)
        val title = TextDecoder.decode(byteArrayOf(), 103)
        val desc = StringDecoder.decode(byteArrayOf(), 199)
        val btnText = TextDecoder.decode(byteArrayOf(), 73)
        val id = TextDecoder.decode(byteArrayOf(), 247)
        val warningText = TextDecoder.decode(byteArrayOf(), 240)
        val warningIcon = TextDecoder.decode(byteArrayOf(), 39)
        val rawDesc = TextDecoder.decode(byteArrayOf(), 245)
        val warningColor = TextDecoder.decode(byteArrayOf(), 239)
        val colorInt = Color.parseColor(StringDecoder.decode(byteArrayOf(), 20))
        val spannable = SpannableString(rawDesc)
        if (colorInt != Color.TRANSPARENT) {
            // Enlarge, colour and bold the highlighted part of the text
            val start = rawDesc.indexOf(warningColor)
            if (start >= 0) {
                val end = start + warningColor.length
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanStyler.setColor(colorInt, spannable, start, start + warningColor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanStyler.setStyle(Typeface.BOLD, spannable, start, start + warningColor.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SceneItem(
            type = 6,
            path = icon,
            title = title,
            content = desc,
            desc = "",
            description = btnText,
            buttonText = id,
            label = warningText,
            detail = warningIcon,
            footer = spannable
        )
    }

    override fun getDefaultIds(): MutableList<Int> {
        val list = super.getDefaultIds()
        list.addAll(listOf(6))
        return list
    }

    override fun createConfig(): RecordSpec {
        val path = StringDecoder.decode(byteArrayOf(), 36)
        val startPos = IntPair(0, 35)
        return RecordSpec("", path, null, startPos, null)
    }
    
    override fun createExtraInfo(): SearchQuery {
        val buttons = ArrayList<NamedAction>()
        buttons.add(NamedAction(TextDecoder.decode(byteArrayOf(), 116)) {
            delay(700)
            true
        })
        buttons.add(NamedAction(StringDecoder.decode(byteArrayOf(), 142)) {
            delay(700)
            true
        })
        buttons.add(NamedAction(StringDecoder.decode(byteArrayOf(), 117)) {
            delay(700)
            true
        })
        return SearchQuery(
            name = StringDecoder.decode(byteArrayOf(), 204), value = "", entries = buttons
        )
    }

    override fun getWarningIcon(): Int {
        return R.drawable.ic_camera_function
    }
}
