/*
 * Sends the picture path to a cloud portrait-segmentation call on the IO dispatcher and posts the
 * returned result image through statusMessage. The client call returns raw JSON, which Gson parses
 * into a generic response wrapper. Malformed JSON is rethrown as a TencentCloudSDKException that
 * carries the raw text. That exception, like any other failure, reaches the
 * CoroutineExceptionHandler, which posts null instead.
 */
package app.changebg.compress

import androidx.lifecycle.viewModelScope
import app.common.text.util.StringAppender
import app.timesync.SyncSession as TencentApiManager
import app.txapi.client.model.SegmentPortraitPicRequest
import app.txapi.client.model.SegmentPortraitPicResponse
import app.timesync.common.ApiResponse as JsonResponse
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.strings.StringDecoder

/**
 * 分割人像图
 */
fun ChangeBgEditViewModel.segmentPortraitPic(picPath: String) {
    // off the main thread; a failed call hands on no picture, which closes the waiting dialog
    viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> statusMessage.post(null) }) {
        val manager = TencentApiManager.getInstance()
        manager.initClient()
        val request = SegmentPortraitPicRequest().apply {
            setImage(picPath)
        }
        val client = manager.client

        // Declared outside the try so the catch can quote it. A failing call leaves it empty, but
        // that failure passes straight through, because the catch handles only
        // JsonSyntaxException.
        var rawResp = ""
        val response: JsonResponse<SegmentPortraitPicResponse> = try {
            // The anonymous subclass keeps the nested generic type at runtime so Gson can build
            // it.
            val type = object : TypeToken<JsonResponse<SegmentPortraitPicResponse>>() {}.type

            rawResp = client.call(request, StringDecoder.decode(byteArrayOf(), 16))

            client.gson.fromJson<JsonResponse<SegmentPortraitPicResponse>>(rawResp, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 207, builder, rawResp)
            throw TencentCloudSDKException(
                builder
                    .append(StringDecoder.decode(byteArrayOf(), 186))
                    .append(e.message).toString(),
            )
        }

        statusMessage.post(response.data.getResultImage())
    }
}
