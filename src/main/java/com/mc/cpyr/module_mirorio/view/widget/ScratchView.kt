package com.mc.cpyr.module_mirorio.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import app.support.log.file.core.output.FileLogger as LogUtils
import com.mc.cpyr.module_mirorio.R

/**
 * <pre>
 *     desc  : 刮刮乐[画笔]
 * </pre>
 */
class ScratchView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val log: LogUtils.Logger
        get() = LogUtils.tag(ScratchView::class.java.simpleName)

    /**
     * 外部背景图
     */
    private var outerBitmap: Bitmap? = null
    /**
     * 橡皮擦路径
     */
    private val path = Path()
    /**
     * 橡皮擦画笔
     */
    private val paint = Paint()
    /**
     * 橡皮擦遮罩画布
     */
    private var maskCanvas: Canvas? = null
    /**
     * 橡皮擦遮罩图
     */
    private var maskBitmap: Bitmap? = null
    /**
     * 上一个触摸点
     */
    private var lastX: Int = 0
    private var lastY: Int = 0


    constructor(context: Context) : this(context, null)

    init {
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.ScratchView)
        val drawable = attributeSet.getDrawable(R.styleable.ScratchView_outter_bg)
        if (drawable != null) {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            outerBitmap = if ((drawable is BitmapDrawable) && intrinsicWidth == drawable.intrinsicWidth && intrinsicHeight == drawable.intrinsicHeight) drawable.bitmap
            else if (drawable is BitmapDrawable) Bitmap.createScaledBitmap(drawable.bitmap, intrinsicWidth, intrinsicHeight, true)
            else {
                val left = drawable.bounds.left
                val top = drawable.bounds.top
                val right = drawable.bounds.right
                val bottom = drawable.bounds.bottom
                val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                drawable.draw(Canvas(bitmap))
                drawable.setBounds(left, top, right, bottom)
                bitmap
            }
        }
        attributeSet.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        outerBitmap?.let { canvas.drawBitmap(it, 0F, 0F, null) }
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        maskCanvas?.drawPath(path, paint)
        canvas?.drawBitmap(maskBitmap!!, 0F, 0F, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        maskBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        maskCanvas = Canvas(maskBitmap!!)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 80F
        maskCanvas!!.drawColor(Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 168)))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                path.moveTo(x.toFloat(), y.toFloat())
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x - lastX)
                val dy = Math.abs(y - lastY)
                if (dx > 3 || dy > 3) {
                    path.lineTo(x.toFloat(), y.toFloat())
                }
                lastX = x
                lastY = y
            }
        }
        invalidate()
        return true
    }

}
