/*
 * Waits two seconds off the main thread, then on the main thread grades each type-1 track of the
 * scan result by its duration value and updates the header to match. Finally it stops the scan
 * animation and rewinds it to the start. All header view writes stay inside the Main context.
 */
package app.scan.header

import app.download.model.MediaPage
import app.module.R
import com.vellafen.module.tx.TxUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanHeaderUpdateCoroutine(private val headerView: CleanupHeaderView, private val scanResult: MediaPage) : suspend () -> Unit {
    override suspend fun invoke() {
        // The wait suspends on the IO dispatcher rather than blocking the caller's thread.
        withContext(Dispatchers.IO) {
            delay(2000)
        }

        withContext(Dispatchers.Main){
            // A null group or a null track list skips straight to stopping the animation.
            scanResult.group?.let { groupParam ->
                groupParam.tracks?.let { tracks ->
                    tracks.forEach { track ->
                        track.type?.let {
                            // Only tracks of type 1 are graded, and tracks with a null type are
                            // skipped. Each matching track applies its grade in turn, so a later
                            // track can overwrite an earlier one's header update.
                            if(1 == it){
                                // Below 1024000 is perfect, below 52428800 healthy, anything larger a warning
                                when(track.duration.let { size ->
                                    if (size < 1024000L) TxUiHelper.GRADE.Perfect
                                    else if (size < 52428800L) TxUiHelper.GRADE.Health
                                    else TxUiHelper.GRADE.Warn
                                }){
                                    TxUiHelper.GRADE.Perfect -> {
                                        headerView.showCleanedState(groupParam.offset)
                                    }
                                    TxUiHelper.GRADE.Warn -> {
                                        // Warn sets the warning background and then binds the
                                        // summary the same way Health does.
                                        headerView.binding.headerBackground.setBackgroundResource(R.drawable.cleanup_junk_waring)
                                        headerView.bindSummary(groupParam)
                                    }
                                    // For example, a duration of 2,000,000 is not below 1,024,000
                                    // but is below 52,428,800, so it grades Health.
                                    TxUiHelper.GRADE.Health -> {
                                        headerView.bindSummary(groupParam)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs even when nothing was graded, leaving the animation stopped at its first frame.
            headerView.binding.scanAnimation.apply {
                cancelAnimation()
                progress = 0f
            }
        }
    }
}
