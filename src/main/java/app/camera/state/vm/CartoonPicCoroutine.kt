/*
 * Suspending extension that sends a cartoon request built from picture data and posts the
 * resulting URL into the view model's ageResultLiveData. Observers of the age result therefore
 * also receive cartoon results. It follows the same prepare, call, parse and wrap-on-parse-error
 * order as changeAge, but it runs in the caller's coroutine context instead of launching its own.
 */
package app.camera.state.vm

import app.timesync.SyncSession
import app.timesync.api.CartoonResponseType
import app.timesync.api.model.CartoonRequest
import app.timesync.api.model.CartoonResult
import app.timesync.common.ApiResponse
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

suspend fun AgeChangeViewModel.reqCartoonPic(picData: String) {
    val session = SyncSession.ensureStore()
    session.initClient()
    CartoonRequest().also {
        it.picData = picData
        it.sign = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 36)
    }.also {
        val store = session.store
        var json = ""
        val response: ApiResponse<CartoonResult> = try {
            val type = CartoonResponseType(store).type
            json = store.call(it, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 3))
            store.gson.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOOO0o0(byteArrayOf(), 215, builder, json)
            throw TencentCloudSDKException(
                builder.append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 233))
                    .append(e.message).toString()
            )
        }
        val result = response.data
        // postValue keeps this valid on whichever thread the caller's coroutine is running.
        ageResultLiveData.postValue(result.resultUrl)
    }
}
