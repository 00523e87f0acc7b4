/*
 * Resumes a suspended coroutine with the Boolean that a result callback delivers, logging the raw
 * value first; a null value is passed on to the coroutine as null.
 */
package app.envelopetest

import app.download.model.ResultCallback
import app.framework.base.core.infra.logging.AppLog as Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 布尔型Continuation桥接
 */
class BooleanResumeCallback<in T>(val continuation: Continuation<Boolean>) :
    ResultCallback<Any?> {
    override fun accept(value: Any?) {
        // A non-null value that is not a Boolean throws ClassCastException here, before logging or
        // resuming.
        val data = value as Boolean?
        Logger.logInfo(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 123),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 11) + value
        )
        // 空值原样传递给 continuation
        @Suppress("UNCHECKED_CAST")
        (continuation as Continuation<Boolean?>).resume(data)
    }
}
