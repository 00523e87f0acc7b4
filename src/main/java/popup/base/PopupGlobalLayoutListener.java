/*
 * Runs once after the popup's content has been laid out. It unregisters itself and copies the real
 * content size into the owning BasePopup. If the popup is showing and was anchored, it recomputes
 * the offsets from the stored gravity codes and moves and resizes the window with update. This
 * corrects positions that showAsDropDown computed from measured guesses.
 */
package popup.base;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Description: 监听宽高变化，更新宽高并重新定位PopupWindow
 */
public class PopupGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BasePopup owner;

    public PopupGlobalLayoutListener(BasePopup pop) {
        owner = pop;
    }

    @Override
    public void onGlobalLayout() {
        // 移除监听器
        this.owner.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // 获取view的真实宽高
        this.owner.width = this.owner.getContentView().getWidth();
        this.owner.height = this.owner.getContentView().getHeight();

        owner.needsReposition = false;

        // The size is stored even when the popup is hidden, so a later showAsDropDown starts from
        // the real values.
        if (!owner.isShowing() || !owner.anchored) {
            return;
        }
        int popupWidth = owner.width;
        int popupHeight = owner.height;
        View anchorView = owner.anchorView;
        int verticalGravity = owner.verticalGravity;
        int horizontalGravity = owner.horizontalGravity;
        int offsetX = owner.offsetX;
        int offsetY = owner.offsetY;

        // The popup window is checked again before its update method is called.
        if (owner.popupWindow == null) {
            return;
        }
        int x = owner.calculateX(anchorView, horizontalGravity, popupWidth, offsetX);
        int y = owner.calculateY(anchorView, verticalGravity, popupHeight, offsetY);

        owner.popupWindow.update(anchorView, x, y, popupWidth, popupHeight);
    }
}
