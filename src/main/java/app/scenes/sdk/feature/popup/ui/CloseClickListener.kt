package app.scenes.sdk.feature.popup.ui

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** The popup's close icon: runs the page's close action, then closes the page. */
class CloseClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.perform()
        fragment.getViewModel().closeActivity(fragment.requireActivity())
    }
}
