package app.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The detail page's action button: its text (kept in [defaultContent], which says what a tap does) and a play mark. */
class ActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val playImg = ImageView(context)
    val textView = TextView(context)

    /** The text the button shows now. */
    var defaultContent: String = ""
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.rgb(33, 150, 243))
        playImg.setImageResource(android.R.drawable.ic_media_play)
        textView.setTextColor(Color.WHITE)
        addView(playImg)
        addView(textView)
    }

    fun updateText(text: String) {
        defaultContent = text
        textView.text = text
    }

    fun setActionText(text: String) = updateText(text)

    /** The play mark's part is done (the wallpaper is unlocked): the button shows [text]. */
    fun hideView(text: String) = updateText(text)

    /** Told when the button's wallpaper has been put to use. */
    interface OnActionListener {
        fun handleBtnTextIsUse()
    }

    fun setPlayImgVisible(visible: Boolean) {
        playImg.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
