package app.feature.background.edit.screen.task

import android.content.Context
import app.changebg.compress.ChangeBgEditViewModel
import app.changebg.compress.CompressBgLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The editor's background work on a picked picture: compress it (turned and mirrored as given) for the view model. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BackgroundProcessTask(
    viewModel: ChangeBgEditViewModel,
    context: Context,
    filePath: String,
    rotationDegrees: Int,
    isFrontCamera: Int,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    CompressBgLambda(viewModel, context, filePath, rotationDegrees, isFrontCamera).compress()
}
