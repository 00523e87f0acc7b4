/*
 * Switches the activity from the tool panel to sticker editing. It tracks the click, shows the
 * sticker list and side panels, and unlocks the sticker view.
 */
package app.background.exit

import android.view.View
import app.tracking.EventTracker
import background.edit.BackgroundEditActivity
import support.strings.StringDecoder

class ShowEditorLayoutsLambda constructor(val activity: BackgroundEditActivity): Function1<View, Unit> {
    override fun invoke(it: View) {
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 165))
        activity.getBinding().stickerListLayout.visibility = View.VISIBLE
        activity.getBinding().sideLayout.visibility = View.VISIBLE
        // INVISIBLE hides the tool panel but keeps the space it takes up in the layout.
        activity.getBinding().toolLayout.visibility = View.INVISIBLE
        val stickerView = activity.getStickerView()
        // Unlocking lets the user edit stickers again, and the invalidate redraws the view in that
        // state.
        stickerView.isLocked = false
        stickerView.invalidate()
    }
}
