/*
 * Handles a click by taking the current media selection and, when it is not empty, logging an
 * event whose second argument depends on the view model's login state. It then shows a loading
 * message on the fragment and turns off cancelling. A step runner is built with three steps: add
 * each selected file to the image media store on the IO dispatcher and wait two seconds, change
 * the loading text on the main thread and wait one second, then dismiss the loading view.
 */
package com.vellafen.module.cyleLor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.framework.core.app.base.helper.StepRunner
import app.feature.media.selection.MediaSelection
import app.media.track.EventTracker
import app.media.clean.ui.ImageCleanFragment
import app.core.context.AppGlobals
import app.download.model.MediaTrack
import app.cleanup.query.ImageMediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the fragment whose lifecycle scope, view model and loading methods are used by onClick and
 * by every step.
 */
class CleanClickListener(
    private val dialog: ImageCleanFragment,
) : View.OnClickListener {

    private inner class AwaitCleanupWithDelay(
        items: ArrayList<MediaTrack>
    ) : StepRunner.Step {

        override suspend fun run(): Boolean {

            // suspendCoroutine keeps run suspended until the launched coroutine resumes it after
            // the one-second delay, so the step only returns true after that pause.
            return suspendCoroutine {
                val stepContinuation = it
                dialog.lifecycleScope.launch(
                    block = {
                        // The loading text has to be updated on the main thread.
                        withContext(
                            context = Dispatchers.Main,
                            block = {
                                dialog.showLoading(
                                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                                        byteArrayOf(),
                                        94
                                    )
                                )
                            }
                        )

                        delay(1000)

                        stepContinuation.resume(
                            value = true
                        )

                    }
                )
            }
        }

    }

    private inner class AwaitCleanup(
        private val items: ArrayList<MediaTrack>
    ) : StepRunner.Step {

        override suspend fun run(
        ): Boolean {

            return suspendCoroutine {
                val stepContinuation = it

                // The loop and the wait run on Dispatchers.IO, and resume is called once, after
                // all items and a two-second delay, so run returns true only then. Each item's
                // path must be non-null, because the !! operator throws otherwise.
                dialog.lifecycleScope.launch(
                    context = Dispatchers.IO,
                    block = {

                        for (item in items) {
                            // A new ImageMediaStore is created for each item, and every selected
                            // item is passed in list order.
                            ImageMediaStore().insertImageFile(
                                context = AppGlobals.getContext(),
                                file = item.path!!,
                            )
                        }

                        delay(2 * 1000)

                        stepContinuation.resume(value = true)

                    }
                )

            }
        }

    }

    override fun onClick(v: View?) {
        val items = MediaSelection.getInstance().selectedItems
        // With an empty selection the click does nothing at all: no event, no loading view and no
        // steps.
        if (items.isEmpty()) {
            return
        }

        // loginState picks the event's second argument. The values 2 and 4 each get their own, and
        // any other number, for example 0, falls to the else branch.
        val mode = dialog.viewModel.loginState
        EventTracker.logEventExtra(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 173), when (mode) {
                2 -> o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                    byteArrayOf(),
                    62
                )

                4 -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(
                    byteArrayOf(),
                    126
                )

                else -> oO00ooOO.oo00o0o0.o0000.ooOoO0oo(
                    byteArrayOf(),
                    186
                )
            }
        )

        dialog.showLoading(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 55))
        // Cancelling is turned off before the steps are queued, so the user can't close the
        // fragment while the loading view is showing.
        dialog.setDialogCancelable(false)

        // The steps run one after another once the runner is started on the fragment's lifecycle scope.
        val scope = dialog.lifecycleScope
        // Steps are added in the order they are meant to run: insert the files, change the loading
        // text, dismiss.
        val executor = StepRunner(null)

        executor.addStep(
            step = AwaitCleanup(
                items = items
            )
        )

        executor.addStep(
            step = AwaitCleanupWithDelay(
                items = items
            )
        )

        executor.addStep(object : StepRunner.Step {

            override suspend fun run(): Boolean {

                return suspendCoroutine {
                    val stepContinuation = it
                    // Both calls run inside the suspendCoroutine block, and resume is called at
                    // once, so this last step returns true without suspending.
                    dialog.dismissLoading()
                    stepContinuation.resume(value = true)
                }
            }

        })

        // onClick returns right away, and the steps go on in the fragment's lifecycle scope.
        scope.launch {
            executor.execute()
        }
    }
}
