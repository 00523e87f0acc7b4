/*
 * Sends one swap-gender request for a Base64 image and posts the result image to the view model's
 * ageResultLiveData. The raw JSON reply is parsed into ResponseWrapper<SwapGenderResponse> using a
 * type from ResponseTypeToken. A parse failure becomes a TencentCloudSDKException carrying the
 * reply text and the parser's message, while other failures from the call pass through unchanged.
 */
package app.camera.state.vm

import app.face.api.MultiHead
import app.face.api.client.ResponseTypeToken
import app.face.api.client.model.GenderInfo
import app.face.api.client.model.SwapGenderRequest
import app.face.api.client.model.SwapGenderResponse
import app.face.api.response.ResponseWrapper
import app.security.strings.StringDecoder
import app.security.tables.StringTables
import app.security.text.TextAppender
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

suspend fun AgeChangeViewModel.swapGender(gender: Long, imageBase64: String) {
    val multiGenderCore = MultiHead.ensureStore()
    multiGenderCore.prepare()
    val request = SwapGenderRequest()
    request.imageBase64 = imageBase64
    request.rspImgType = StringTables.decode(byteArrayOf(), 61)
    // options holds a single GenderInfo, so each call asks for one gender target.
    request.options = arrayOf(GenderInfo().apply {
        genderType = gender
    })
    val client = multiGenderCore.client
    // Stays empty in the error message when the call itself fails
    var json = ""
    val result = try {
        val responseType = ResponseTypeToken(client).type
        json = client.call(request, StringTables.decode(byteArrayOf(), 23))
        client.gson.fromJson<ResponseWrapper<SwapGenderResponse>>(json, responseType)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 216, builder, json)
        throw TencentCloudSDKException(builder.append(StringDecoder.decode(byteArrayOf(), 68)).append(e.message).toString())
    }
    ageResultLiveData.postValue(result.response.resultImage)
}
