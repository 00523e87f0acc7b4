/*
 * Writes a record's endTime and startTime into the clean screen's header text views, each
 * formatted by ValueFormatter as a value followed by its unit. onChanged reaches the presenter's
 * binding through TxCleanFragment.requirePresenter. The endTime becomes a "/"-prefixed total, and
 * the startTime fills the record label and the last-record label. A zero startTime switches the
 * last-record label to fixed text and a dimmed, unclickable state.
 */
package app.clean

import app.ui.base.LoginState as CleanRecord
import app.util.file.size.format.readable.ByteSizeFormatter as ValueFormatter
import com.vellafen.module.tx.TxCleanFragment
import androidx.lifecycle.Observer

class CleanHeaderObserver<T>(fragment: TxCleanFragment) : Observer<T> {
    val fragment = fragment

    override fun onChanged(o: T) {
        // The cast throws ClassCastException if the observed value is not a CleanRecord; after it,
        // o is smart-cast for the rest of the method.
        o as CleanRecord
        with(TxCleanFragment.requirePresenter(this.fragment)) {
            binding.totalText.text =
                "/${ValueFormatter.formatValue(o.endTime)}${ValueFormatter.formatUnit(o.endTime)}"
            binding.recordText.text =
                StringBuilder().append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 72))
                    .append(ValueFormatter.formatValue(o.startTime))
                    .append(ValueFormatter.formatUnit(o.startTime)).toString()
            // Both branches set text, alpha and clickability, because the same view is updated on
            // every emission and a previous dimmed state would otherwise persist.
            if (o.startTime == 0L) {
                binding.lastRecordText.text =
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 69)
                binding.lastRecordText.alpha = 0.5F
                binding.lastRecordText.isClickable = false
            } else {
                binding.lastRecordText.text = StringBuilder()
                    .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 79))
                    .append(ValueFormatter.formatValue(o.startTime))
                    .append(ValueFormatter.formatUnit(o.startTime))
                    .append(')')
                    .toString()
                binding.lastRecordText.alpha = 1.0F
                binding.lastRecordText.isClickable = true
            }
        }
    }
}
