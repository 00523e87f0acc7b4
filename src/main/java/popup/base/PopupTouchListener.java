/*
 * Touch interceptor for popups that must not close from outside touches. It consumes any press
 * that starts outside the owner's width by height bounds, and any ACTION_OUTSIDE event. All other
 * events return false and reach the window as usual.
 */
package popup.base;

import android.view.MotionEvent;
import android.view.View;

/**
 * Description: 拦截PopupWindow外部的触摸事件
 */
public class PopupTouchListener implements View.OnTouchListener {
    public final BasePopup owner;

    public PopupTouchListener(BasePopup pop) {
        owner = pop;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        if ((event.getAction() == MotionEvent.ACTION_DOWN)
                && ((x < 0) || (x >= owner.width) || (y < 0) || (y >= owner.height))) {
            return true;
        } else {
            return event.getAction() == MotionEvent.ACTION_OUTSIDE;
        }
    }
}
