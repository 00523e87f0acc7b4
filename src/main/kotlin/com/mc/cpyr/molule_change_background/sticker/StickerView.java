/*
 * Draws a list of stickers, each through its own matrix, and lets the user drag the picked one.
 * Adding a sticker fits it into the view and picks it. A down event first tests the picked
 * sticker's delete corner, and only on a miss searches the list from the end for a sticker under
 * the finger. The delete action starts on down, receives the move events, and is asked to delete
 * on up only if the finger is still on the corner; cancel drops it.
 */
package com.mc.cpyr.molule_change_background.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.AdManager;
import o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.StickerAction;
import o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.StickerDeleteAction;
import o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.StickerViewRunnable;

/**
 * Shows stickers over the picture beneath it. A sticker is added fitted into the view at a position (flags below);
 * a touch picks the topmost sticker under it and drags it; the picked sticker gets a frame and a delete corner
 * (top left), whose tap hands the sticker to the delete action. A locked view draws no frame and takes no touch.
 */
public class StickerView extends View {

    /**
     * The flags can be combined with |. CENTER sets nothing, because centring is the default and
     * each of the other bits overrides one axis.
     */
    public static final int POSITION_CENTER = 1;
    public static final int POSITION_TOP = 1 << 1;
    public static final int POSITION_BOTTOM = 1 << 2;
    public static final int POSITION_LEFT = 1 << 3;
    public static final int POSITION_RIGHT = 1 << 4;

    public final List<AdManager> stickers = new ArrayList<>();
    public AdManager currentSticker;
    public boolean locked;
    public StickerAction deleteAction = new StickerDeleteAction();

    private final float cornerRadius;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StickerAction pendingAction;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, for example 36 px at density 3. The same radius is the delete corner's
        // touch radius.
        cornerRadius = 12 * context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        cornerPaint.setColor(Color.RED);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** Adds the sticker now if the view is laid out, else once it is. */
    public void addSticker(AdManager sticker, int position) {
        // Before layout the width and height are zero, so the fit below would scale the sticker to
        // nothing.
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker, position);
        } else {
            post(new StickerViewRunnable(this, sticker, position));
        }
    }

    /** Fits the sticker into the view at the position, adds it on top and picks it. */
    public void addStickerImmediately(AdManager sticker, int position) {
        // This scale fits the whole sticker inside the view and keeps its aspect ratio;
        // Math.max(1, ...) avoids dividing by a zero size. For example, a 200x100 sticker in a
        // 1080x1920 view gets min(5.4, 19.2) = 5.4 and is drawn at 1080x540, with dx 0 and dy 690.
        float scale = Math.min(getWidth() / (float) Math.max(1, sticker.getWidth()),
                getHeight() / (float) Math.max(1, sticker.getHeight()));
        float width = sticker.getWidth() * scale;
        float height = sticker.getHeight() * scale;
        float dx = (getWidth() - width) / 2;
        float dy = (getHeight() - height) / 2;
        // If both TOP and BOTTOM are set, BOTTOM wins because it is checked later; RIGHT likewise
        // wins over LEFT.
        if ((position & POSITION_TOP) != 0) dy = 0;
        if ((position & POSITION_BOTTOM) != 0) dy = getHeight() - height;
        if ((position & POSITION_LEFT) != 0) dx = 0;
        if ((position & POSITION_RIGHT) != 0) dx = getWidth() - width;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate(dx, dy);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (AdManager sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        // Frame and corner are drawn on the untransformed canvas from the mapped bounds, so their
        // stroke width and radius stay the same at any sticker scale.
        if (!locked && currentSticker != null) {
            RectF bounds = currentSticker.getMappedBounds();
            canvas.drawRect(bounds, framePaint);
            canvas.drawCircle(bounds.left, bounds.top, cornerRadius, cornerPaint);
        }
    }

    private boolean onDeleteCorner(float x, float y) {
        if (currentSticker == null) return false;
        RectF bounds = currentSticker.getMappedBounds();
        // A hit is any point within cornerRadius of the bounds' top-left point, a circle that
        // reaches past the sticker's edge.
        return Math.hypot(x - bounds.left, y - bounds.top) <= cornerRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false refuses the gesture, so the touch goes to the views beneath.
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The corner is tested first. A tap there starts the delete action and keeps the
                // picked sticker, even where another sticker overlaps it.
                if (onDeleteCorner(x, y)) {
                    pendingAction = deleteAction;
                    pendingAction.onActionStart(this, event);
                    return true;
                }
                currentSticker = null;
                // Searching from the end picks the topmost sticker under the finger; a miss leaves
                // no sticker picked.
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                // The down is consumed only when a sticker was hit, so a tap on empty space falls
                // through to other views; after returning false, no move or up event of this
                // gesture arrives.
                return currentSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (pendingAction != null) {
                    pendingAction.onActionMove(this, event);
                } else if (currentSticker != null) {
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The delete runs only if the finger is lifted while still on the corner; sliding
                // off before lifting abandons it.
                if (pendingAction != null && onDeleteCorner(x, y)) {
                    pendingAction.handleDelete(this, event);
                }
                pendingAction = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pendingAction = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
