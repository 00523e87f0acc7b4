/*
 * A CardView that clips its content to a rounded rectangle whose four corners each have their own
 * radius, read once from XML attributes. On each draw, the view's drawing bounds become a path
 * with those radii. The canvas is clipped to that path before CardView draws, so the clip applies
 * to everything super.onDraw paints.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import shared.common.app.R

class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val path = Path()
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float

    init {
        // Each radius defaults to 0f when its attribute is absent, which gives a square corner.
        context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView).run {
            topLeftRadius = getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
            topRightRadius = getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
            bottomLeftRadius = getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
            bottomRightRadius = getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
            recycle()
        }
    }


    /**
     * getDrawingRect includes the scroll offset, so the clip follows the visible area; an
     * unscrolled 200x100 view yields (0, 0, 200, 100).
     */
    fun getRectF(): RectF {
        val rect = Rect()
        getDrawingRect(rect)
        return RectF(rect)
    }

    override fun onDraw(canvas: Canvas) {
        val rectF = getRectF()
        // Start from an empty path so earlier frames' rectangles are not kept.
        path.reset()
        // The array holds x/y radius pairs clockwise from the top-left, so bottom-right comes
        // before bottom-left.
        path.addRoundRect(
            rectF, floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius,
            ), Path.Direction.CW
        )
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
