/*
 * Handles a pick in the sort popup's radio group. It clears the view model's checked items. Then,
 * based on which button was checked and on the mode given at construction, it logs one tracking
 * event and marks one index as checked. btnOne maps its three modes to indices 5, 1 and 3, and
 * btnTwo maps its three modes to 2, 4 and 6. After either button the popup is dismissed.
 */
package app.cleanup.appsize

import android.widget.RadioGroup
import app.R
import app.codec.StringCodec
import t.k.z.AppManagerActivity
import app.media.track.EventTracker
import support.strings.StringDecoder

class SortOptionCheckListener(
    val activity: AppManagerActivity,
    val mode: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // clear old options
        activity.viewModel.checkedItems.clear()

        // decide which button was pressed and what to do
        when (checkedId) {
            // first option
            R.id.btnOne -> {
                // mode is compared with each decoded string in order, and the first equal one
                // wins. A mode matching none only reaches the dismiss.
                when (mode) {
                    StringDecoder.decode(byteArrayOf(), 236) -> {
                        val enc = byteArrayOf()
                        EventTracker.logSingleEvent(
                            eventId = StringCodec.decode(enc, 81)
                        )
                        // The event is logged before the index is set, so tracking happens even if
                        // setItemChecked fails.
                        activity.viewModel.setItemChecked(5, true)
                    }
                    StringCodec.decode(byteArrayOf(), 69) -> {
                        val enc = byteArrayOf()
                        EventTracker.logSingleEvent(
                            eventId = StringDecoder.decode(enc, 33)
                        )
                        activity.viewModel.setItemChecked(1, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 87) -> {
                        val enc = byteArrayOf()
                        EventTracker.logSingleEvent(
                            eventId = StringDecoder.decode(enc, 54)
                        )
                        activity.viewModel.setItemChecked(3, true)
                    }
                }
                // The popup closes whichever mode matched. If popupWindow is null, the ?. call
                // does nothing.
                activity.popupWindow?.dismiss()
            }

            // second option
            R.id.btnTwo -> {
                // Same pattern as the first button, with a separate set of mode strings and
                // indices.
                when (mode) {
                    StringCodec.decode(byteArrayOf(), 95) -> {
                        val enc = byteArrayOf()
                        EventTracker.logSingleEvent(
                            eventId = StringDecoder.decode(enc, 208)
                        )
                        activity.viewModel.setItemChecked(2, true)
                    }
                    StringCodec.decode(byteArrayOf(), 178) -> {
                        val enc = byteArrayOf()
                        EventTracker.logSingleEvent(
                            eventId = StringCodec.decode(enc, 183)
                        )
                        activity.viewModel.setItemChecked(4, true)
                    }
                    StringCodec.decode(byteArrayOf(), 52) -> {
                        val enc = byteArrayOf()
                        EventTracker.logSingleEvent(
                            eventId = StringDecoder.decode(enc, 37)
                        )
                        activity.viewModel.setItemChecked(6, true)
                    }
                }
                // For a checkedId other than these two buttons, the popup stays open.
                activity.popupWindow?.dismiss()
            }
        }
    }
}
