/*
 * Re-exports the QueueTextView styleable array and its attribute indices from the app's R class,
 * so the base library's code can reach them through one object. A view passes the array to
 * obtainStyledAttributes, and each index constant picks one attribute out of the resulting
 * TypedArray. The attributes come in three groups (first, second and end), each with a colour,
 * text, size and style.
 */
package common.baselib.res

import com.rzlandroidhsv.wyyctsbanana.R

/** Styleable attributes of the base library's views. */
object AdManagerHolder {
    @JvmField
    val QueueTextView: IntArray = R.styleable.QueueTextView

    @JvmField
    val QueueTextView_first_textColor = R.styleable.QueueTextView_first_textColor

    @JvmField
    val QueueTextView_first_text = R.styleable.QueueTextView_first_text

    @JvmField
    val QueueTextView_first_textSize = R.styleable.QueueTextView_first_textSize

    @JvmField
    val QueueTextView_first_textStyle = R.styleable.QueueTextView_first_textStyle

    @JvmField
    val QueueTextView_second_textColor = R.styleable.QueueTextView_second_textColor

    @JvmField
    val QueueTextView_second_text = R.styleable.QueueTextView_second_text

    @JvmField
    val QueueTextView_second_textSize = R.styleable.QueueTextView_second_textSize

    @JvmField
    val QueueTextView_second_textStyle = R.styleable.QueueTextView_second_textStyle

    @JvmField
    val QueueTextView_end_textColor = R.styleable.QueueTextView_end_textColor

    @JvmField
    val QueueTextView_end_text = R.styleable.QueueTextView_end_text

    @JvmField
    val QueueTextView_end_textSize = R.styleable.QueueTextView_end_textSize

    @JvmField
    val QueueTextView_end_textStyle = R.styleable.QueueTextView_end_textStyle
}
