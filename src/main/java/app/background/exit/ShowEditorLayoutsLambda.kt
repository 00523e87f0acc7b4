package app.background.exit

import android.view.View
import app.common.tools.base.EventTracker
import background.edit.BackgroundEditActivity
import support.strings.StringDecoder

class ShowEditorLayoutsLambda constructor(val activity: BackgroundEditActivity): Function1<View, Unit> {
    override fun invoke(it: View) {
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 165))
        activity.getBinding().layoutBottom.visibility = View.VISIBLE
        activity.getBinding().layoutTabs.visibility = View.VISIBLE
        activity.getBinding().layoutMenu.visibility = View.INVISIBLE
        val stickerView = activity.getStickerView()
        stickerView.isLocked = false
        stickerView.invalidate()
    }
}
