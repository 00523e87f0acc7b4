/*
 * Resumes a suspended coroutine with the boolean result of an ad callback.
 */
package app.ad.callback

import androidx.fragment.app.Fragment
import app.download.model.AdBiCallback
import kotlin.coroutines.Continuation

/** 将回调结果交给挂起的协程继续执行 */
class FragmentResultCallback(
    private val continuation: Continuation<Boolean>
) : AdBiCallback<Fragment, Boolean> {
    override fun onReady(fragment: Fragment, success: Boolean) {
        // A continuation may be resumed only once.
        continuation.resumeWith(Result.success(success))
    }
}
