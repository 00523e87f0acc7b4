package app.photo.view.check

import app.network.check.NetworkChecker
import app.network.check.SdkInitLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The splash-ad task's fallback wait: waits out the checker's retry delay ([SdkInitLambda]) and then ends the
 * check as done, unless the config came first (the checker then cancels this job).
 */
class NetworkCheckBlock(val checker: NetworkChecker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SdkInitLambda.start(checker)
    }
}
