/*
 * Draws a loading spinner as two arcs half a turn apart, each with an offset shadow copy.
 * onSizeChanged() sizes the ovals and resets the sweep; each onDraw() advances both start angles
 * by 10 degrees and grows or shrinks the sweep, calling invalidate() to request the next frame.
 * Styled XML attributes override the field defaults in the constructor.
 */
package com.mc.cpyr.module_photo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import lib.photo.module.core.StyleableRes;
import lib.text.decoder.base.impl.StringDecoder;

public class RotateLoading extends View {
    public int loadingColor = Color.WHITE;
    public int loadingWidth = dpToPx(6);
    public int shadowOffset = dpToPx(2);
    public boolean loadingVisible = true;

    public Paint paint;
    public RectF arcOval;
    public RectF shadowOval;
    /**
     * Arc length in degrees, kept between 10 and 160 by onDraw().
     */
    public float sweepAngle;
    /**
     * Start angles 180 degrees apart, so the two arcs face each other.
     */
    public int topDegree = 10;
    public int bottomDegree = 190;
    public boolean growing = true;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();

        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                StyleableRes.RotateLoading);
        loadingColor = ta.getColor(
                StyleableRes.RotateLoading_loading_color,
                loadingColor);
        // getDimension returns pixels, truncated here to int.
        loadingWidth = (int) ta.getDimension(
                StyleableRes.RotateLoading_loading_width,
                loadingWidth);
        shadowOffset = (int) ta.getDimension(
                StyleableRes.RotateLoading_shadow_offset,
                shadowOffset);
        loadingVisible = ta
                .getBoolean(
                        StyleableRes.RotateLoading_loading_visible,
                        loadingVisible);
        topDegree = ta
                .getInt(StyleableRes.RotateLoading_loading_top_degree,
                        10);
        bottomDegree = ta.getInt(
                StyleableRes.RotateLoading_loading_bottom_degree,
                190);
        ta.recycle();

        paint.setColor(loadingColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(loadingWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);

    }

    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Returning early also skips invalidate(), so the animation stops while hidden.
        if (!loadingVisible)
            return;

        // The shadow color is set for the shadow pass, then loadingColor is restored for the main
        // arcs.
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 23)));
        canvas.drawArc(shadowOval, topDegree, sweepAngle, false, paint);
        canvas.drawArc(shadowOval, bottomDegree, sweepAngle, false, paint);

        paint.setColor(loadingColor);
        canvas.drawArc(arcOval, topDegree, sweepAngle, false, paint);
        canvas.drawArc(arcOval, bottomDegree, sweepAngle, false, paint);

        topDegree = topDegree + 10;
        bottomDegree = bottomDegree + 10;

        // Angles wrap by one turn: 355 + 10 = 365 becomes 5.
        if (topDegree > 360) {
            topDegree = topDegree - 360;
        }
        if (bottomDegree > 360) {
            bottomDegree = bottomDegree - 360;
        }

        // Growing adds 2.5 per frame, so 10 reaches 160 in 60 frames; shrinking subtracts 5,
        // returning to 10 in 30 frames.
        if (growing) {
            if (sweepAngle < (float) 180 - 20) {
                sweepAngle += 2.5;
                invalidate();
            }
        } else {
            if (sweepAngle > (float) 10) {
                sweepAngle -= 5;
                invalidate();
            }
        }

        // Exact float comparison works because 2.5, 5, 10 and 160 are all exactly representable,
        // so the bounds are hit exactly and the direction flips.
        if (sweepAngle == (float) 180 - 20 || sweepAngle == (float) 10) {
            growing = !growing;
            invalidate();
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the sweep is reset; the growing direction keeps its current value.
        sweepAngle = (float) 10;

        // Each side is inset by twice the stroke width; for w = 200 and a 6 px stroke the oval
        // spans 12 to 188.
        arcOval = new RectF(loadingWidth + loadingWidth, loadingWidth
                + loadingWidth, w - loadingWidth - loadingWidth, h
                - loadingWidth - loadingWidth);

        // The shadow oval is the same oval shifted right and down by shadowOffset, e.g. 14 to 190
        // for a 2 px offset.
        shadowOval = new RectF(loadingWidth + loadingWidth + shadowOffset,
                loadingWidth + loadingWidth + shadowOffset, w - loadingWidth
                - loadingWidth + shadowOffset, h - loadingWidth
                - loadingWidth + shadowOffset);
    }

    /**
     * The paint picks up the new color at the next onDraw(); no redraw is requested here.
     */
    public void setColor(int color) {
        loadingColor = color;
    }

    /**
     * Takes dp; the ovals use it only after the next onSizeChanged().
     */
    public void setShadowOffset(final int offset) {
        shadowOffset = dpToPx(offset);
    }

    public void setWidth(int width) {
        // loadingWidth is converted from dp and, like the shadow offset, reaches the ovals only at
        // the next onSizeChanged().
        loadingWidth = dpToPx(width);
        paint.setStrokeWidth(width);
    }
}
