/*
 * Button that, on every draw, recomputes its right padding and a horizontal canvas offset from the
 * measured text width, the width of one compound drawable and the drawable padding.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

class DrawableCenterButton(context: Context, attrs: AttributeSet) :
    androidx.appcompat.widget.AppCompatButton(context,attrs){
    // Shifts the text and its side drawable so that together they sit in the middle of the button
    override fun onDraw(canvas: Canvas) {
        val drawbles = compoundDrawables
        if (drawbles!=null){
            val drawbleLeft = drawbles[0]
            val drawbleRight = drawbles[2]
            var drawable: Drawable? = null
            // The left drawable wins when both sides are set; with neither, drawable is null and
            // counts as 0 wide.
            drawable = if (drawbleLeft!=null){
                drawbleLeft
            }else{
                drawbleRight
            }
            val textWitdh = paint.measureText(text.toString())
            val drawwidth = drawable?.intrinsicWidth ?: 0;
            val drawpadding = compoundDrawablePadding;
            val rightPadding = textWitdh+drawwidth+drawpadding
            // With width 300 and content 120 wide, padding 180 packs text and icon into the left
            // 120 px, and the 90 px shift then centres them.
            setPadding(0,0,(width-rightPadding).toInt(),0);
            val dx = (width-rightPadding)/2;
            canvas?.translate(dx,0f)
        }
        super.onDraw(canvas)
    }
}
