/*
 * Base class for building a PopupWindow from a layout id or a ready view and showing it next to an
 * anchor view at one of several gravity positions. createPopupWindow inflates and configures the
 * window. When width or height is not positive, it guesses the size by measuring the content, and
 * it registers a PopupGlobalLayoutListener that later corrects the size and position once real
 * layout is known. showAsDropDown creates the window on demand and stores the anchor, the gravity
 * codes and zero offsets in fields that the listener reads back. createPopupWindow casts this to
 * EasyPopup, so subclasses are assumed to be EasyPopup.
 */
package popup.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tz.gg.zz.lock.v.popup.EasyPopup;

/**
 * Description: Popup快速构建基类
 */
public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {

    public Context context;
    
    /**
     * This flag is applied only when outsideTouchable is true; the other path always makes the
     * window focusable.
     */
    public boolean focusable = true;
    /**
     * WRAP_CONTENT and MATCH_PARENT are negative, so any value at or below zero triggers measuring
     * in createPopupWindow. Afterwards these fields hold pixel sizes, used by the offset
     * calculations.
     */
    public int width = WrapContent, height = WrapContent;

    public boolean outsideTouchable = true;

    public PopupWindow.OnDismissListener dismissListener;

    public View contentView;
    public PopupWindow popupWindow;

    public View anchorView;
    public int offsetX;
    public int offsetY;
    /**
     * Gravity codes read by calculateY and calculateX. The defaults are replaced by the arguments
     * of showAsDropDown.
     */
    public int verticalGravity = 2;
    public int horizontalGravity = 1;

    public int layoutId;

    /**
     * This flag is never set to true in this class. When it is true, showAsDropDown registers one
     * more layout listener, and that listener clears the flag again.
     */
    public boolean needsReposition = false;
    /**
     * Once set, this flag stays true. The layout listener repositions the popup only when the flag
     * is set and the popup is showing.
     */
    public boolean anchored = false;

    public T createPopupWindow() {
        // 构造PopupWindow
        if (popupWindow == null) {
            // An existing window is reused, so a second call reconfigures the window instead of
            // replacing it, though it adds another layout listener.
            popupWindow = new PopupWindow();
        }
        // 设置布局
        if (contentView == null) {
            // Inflating needs both a non-zero layout id and a context; the exception message
            // includes both values.
            if (layoutId == 0 || context == null) {
                throw new IllegalArgumentException(app.text.secure.codec.impl.StringCipher
                    .decode(new byte[]{}, 175) + layoutId
                        + strings.codec.StringDecoder.decode(new byte[]{}, 21) + context);
            }
            // The layout is inflated with a null parent, so the layout_ attributes on the XML root
            // are not applied.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow.setContentView(contentView);

        // 设置宽度
        if (width <= 0 && width != WrapContent && width != MatchParent) {
            // Any non-positive value other than the two LayoutParams constants falls back to wrap
            // content; for example, 0 or -5 become WRAP_CONTENT.
            popupWindow.setWidth(WrapContent);
        } else {
            popupWindow.setWidth(width);
        }
        // 设置高度
        if (height <= 0 && height != WrapContent && height != MatchParent) {
            popupWindow.setHeight(WrapContent);
        } else {
            popupWindow.setHeight(height);
        }
        View result = getContentView();
        if (width <= 0 || height <= 0) {
            // measure(0, 0) passes UNSPECIFIED specs, which gives the content's natural size. For
            // example, width -2 with content that measures 300 px keeps the window wrap-sized but
            // sets the width field to 300 for the offset maths.
            result.measure(0, 0);
            if (width <= 0) {
                width = result.getMeasuredWidth();
            }
            if (height <= 0) {
                height = result.getMeasuredHeight();
            }
        }
        // The listener removes itself after the first layout, then stores the real size and
        // repositions the popup if it is anchored.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PopupGlobalLayoutListener(this));
        // 设置SoftInputMode
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        // Unchecked cast: any subclass that is not an EasyPopup throws ClassCastException here.
        EasyPopup.ViewBinder viewBinder = ((EasyPopup) this).viewBinder;
        if (viewBinder != null) {
            viewBinder.bindViews(this.contentView, ((EasyPopup) this));
        }
        // In this mode the window has a null background, a key listener for Back and a touch
        // interceptor that swallows presses outside the popup's bounds, so it stays open until
        // Back is pressed or dismiss is called.
        if (!outsideTouchable) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new PopupKeyListener(this));
            popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        } else {
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(true);
            // A fully transparent drawable gives the window a background without changing how the
            // content looks.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        // 设置Dismiss监听
        popupWindow.setOnDismissListener(this);
        int sdkInt = Build.VERSION.SDK_INT;

        // 返回
        return (T) this;
    }

    public View getContentView() {
        // Returns null before createPopupWindow has run; showAsDropDown builds the window first
        // for that reason.
        return popupWindow != null ? popupWindow.getContentView() : null;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Offsets are reset to zero on every call. The width and height used here are the measured
     * guesses until the layout listener replaces them and calls update.
     */
    public void showAsDropDown(View anchor, int verticalGravity, int horizontalGravity) {
        if (!anchored) {
            anchored = true;
        }
        if (popupWindow == null) {
            createPopupWindow();
        }
        this.anchorView = anchor;
        this.offsetX = 0;
        this.offsetY = 0;
        this.verticalGravity = verticalGravity;
        this.horizontalGravity = horizontalGravity;
        int offsetX = calculateX(anchor, horizontalGravity, width, this.offsetX);
        int offsetY = calculateY(anchor, verticalGravity, height, this.offsetY);
        if (needsReposition) {
            getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PopupGlobalLayoutListener(this));
        }
        // With NO_GRAVITY the offsets are relative to the anchor's bottom-left corner, which is
        // why calculateY subtracts heights to move the popup upward.
        popupWindow.showAsDropDown(anchor, offsetX, offsetY, Gravity.NO_GRAVITY);
    }

    /**
     * Starting from below the anchor, code 0 centres the popup vertically on the anchor, 1 places
     * it fully above, 3 aligns the tops, and 4 aligns the bottoms; other codes leave it below. For
     * example, a popup 200 high and an anchor 100 high with code 0 give 0 - (100 + 50) = -150.
     */
    public final int calculateY(View anchorView, int gravity, int height, int offsetY) {
        switch (gravity) {
            case 0:
                offsetY -= (height / 2 + anchorView.getHeight() / 2);
                break;
            case 1:
                offsetY -= (height + anchorView.getHeight());
                break;
            case 3:
                offsetY -= anchorView.getHeight();
                break;
            case 4:
                offsetY -= height;
                break;
            default:
                break;
        }
        return offsetY;
    }

    /**
     * Starting from the anchor's left edge, code 0 centres the popup, 1 places it fully left of
     * the anchor, 2 fully right, and 4 aligns the right edges; other codes keep the left edges
     * aligned. For example, an anchor 300 wide and a popup 100 wide with code 0 give 150 - 50 =
     * 100.
     */
    public final int calculateX(View anchorView, int gravity, int width, int offsetX) {
        switch (gravity) {
            case 0:
                offsetX = offsetX + (anchorView.getWidth() / 2 - width / 2);
                break;
            case 1:
                offsetX = offsetX - width;
                break;
            case 2:
                offsetX = offsetX + anchorView.getWidth();
                break;
            case 4:
                offsetX = offsetX - (width - anchorView.getWidth());
                break;
            default:
                break;
        }
        return offsetX;
    }

    public void dismiss() {
        // This does nothing if the window was never created.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // The window itself calls this listener when it closes, so isShowing is checked before
        // dismissing again. The call is then forwarded to the optional external dismissListener.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * WRAP_CONTENT is -2 and MATCH_PARENT is -1; the size checks depend on both being negative.
     */
    private static final int WrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final int MatchParent = ViewGroup.LayoutParams.MATCH_PARENT;
}
