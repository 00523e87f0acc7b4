/*
 * Adapts a ResultCallback to a coroutine: accept treats the result as a Boolean, logs it and
 * resumes the wrapped continuation successfully with that value.
 */
package app.envelopetest

import app.download.model.ResultCallback
import app.framework.base.core.infra.logging.AppLog as Logger
import app.util.decode.StringDecoder
import kotlin.coroutines.Continuation

/**
 * 结果回调适配器
 * 将 ResultCallback 收到的结果转交给 Continuation，供协程使用
 */
class ContinuationResumer<T>(@JvmField val continuation: Continuation<T>) : ResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any?) {
        // A null or non-Boolean result makes this cast throw before the continuation is resumed.
        val boolResult = result as Boolean
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 81) + boolResult)
        continuation.resumeWith(Result.success(boolResult as T))
    }
}
