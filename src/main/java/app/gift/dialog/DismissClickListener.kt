package app.gift.dialog

import android.view.View

class DismissClickListener(val fragment: GiftBigDialog) : View.OnClickListener{
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // 取消点击
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
