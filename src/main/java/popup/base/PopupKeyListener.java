/*
 * Closes the owner's window when Back is pressed and consumes the key event; other keys return
 * false so normal handling continues. It is installed only when outsideTouchable is false.
 */
package popup.base;

import android.view.KeyEvent;
import android.view.View;

/**
 * Description: 按返回键时关闭PopupWindow
 */
public class PopupKeyListener implements View.OnKeyListener {
    public final BasePopup owner;

    public PopupKeyListener(BasePopup pop) {
        owner = pop;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            owner.popupWindow.dismiss();
            return true;
        }
        return false;
    }
}
