/*
 * Adapts an Int callback so that it resumes a Boolean continuation with true and ignores the
 * value.
 */
package app.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeLambda(val cont: Continuation<Boolean>) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        cont.resume(true)
    }
}
