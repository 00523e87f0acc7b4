/*
 * Button that dims itself to 80% opacity while pressed or selected; whichever of the two states
 * changed last decides the alpha.
 */
package com.vellafen.baselib.view.selector

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

class SelectorButton : AppCompatButton {
    constructor(context: Context) : super(context, null, 0)

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) 0.8f else 1.0f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        alpha = if (selected) 0.8f else 1.0f
    }

}
