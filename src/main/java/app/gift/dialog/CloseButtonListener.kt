package app.gift.dialog

import android.view.View

class CloseButtonListener(val fragment: BackPressListener) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
