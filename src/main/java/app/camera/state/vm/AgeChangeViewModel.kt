/*
 * Runs an age-change request for a picture on the IO dispatcher and publishes the returned picture
 * URL through a LiveData field. The shared SyncSession store is prepared first. A request carrying
 * the URL, a sign value and a single age parameter is then sent with store.call. The store's Gson
 * parses the JSON reply into ApiResponse<AgeResult>, and a malformed reply becomes a
 * TencentCloudSDKException.
 */
package app.camera.state.vm

import app.timesync.SyncSession
import app.timesync.api.AgeResponseType
import app.timesync.api.model.AgeChangeParam
import app.timesync.api.model.AgeChangeRequest
import app.timesync.api.model.AgeResult
import app.timesync.common.ApiResponse
import app.ui.base4.BaseViewModel
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

class AgeChangeViewModel : BaseViewModel() {

    /**
     * Receives resultUrl from each successful call; a call that throws posts nothing.
     */
    val ageResultLiveData = MutableLiveData<String>()

    fun changeAge(age: Long, picUrl: String?) {
        launch(Dispatchers.IO) {
            val session = SyncSession.ensureStore()
            session.initClient()
            AgeChangeRequest().apply {
                this.picUrl = picUrl
                sign = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 157)
                params = arrayOf(AgeChangeParam().also {
                    it.age = age
                })
            }.also {
                val store = session.store
                // Kept outside the try so the catch block can include the raw reply text in its
                // error message.
                var json = ""
                val response: ApiResponse<AgeResult> = try {
                    val type = AgeResponseType(store).type
                    json = store.call(it, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 63))
                    store.gson.fromJson(json, type)
                } catch (e: JsonSyntaxException) {
                    val builder = StringBuilder()
                    o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOOO0o0(byteArrayOf(), 171, builder, json)
                    // The message joins the raw reply text, a fixed separator and the parser's own
                    // message, so the failing JSON can be seen in the exception.
                    throw TencentCloudSDKException(
                        builder.append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 228))
                            .append(e.message).toString()
                    )
                }
                val result = response.data
                // postValue is needed because this runs on a background dispatcher, where setValue
                // would throw.
                ageResultLiveData.postValue(result.resultUrl)
            }
        }
    }
}
