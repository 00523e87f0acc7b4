/*
 * Handles ad load results for EmptyScreenFragment by status ordinal. Ordinal 3 logs an event, and
 * ordinal 4 tells an AdHost activity that no ad is showing. Every other status is ignored.
 */
package app.lock.news.popup

import app.ad.model.AdResult
import app.debug.AppLogger
import app.download.model.ResultCallback
import app.kots.check.AdHost
import app.ad.slot.AdRequest

class StateObserver<T>(val fragment: EmptyScreenFragment) : ResultCallback<AdResult<AdRequest>> {
    override fun accept(adResult: AdResult<AdRequest>) {
        // Matching on ordinal ties each branch to the declaration order of the status enum, so
        // reordering its constants changes which branch runs.
        when (adResult.status.ordinal) {
            3 -> {
                // XOR-chained event name
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 243).toByte()
                AppLogger.report(String(bytes, Charsets.UTF_8))
            }
            // activity is null after the fragment detaches, so a late result does nothing.
            4 -> fragment.activity?.let {
                if (it is AdHost) {
                    it.setAdShowing(false)
                }
            }
            else -> {
            }
        }
    }
}
