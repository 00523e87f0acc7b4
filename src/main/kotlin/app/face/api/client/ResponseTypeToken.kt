/*
 * Gson type of the gender-swap answer.
 */
package app.face.api.client

import app.face.api.client.model.SwapGenderResponse
import app.face.api.response.ResponseWrapper
import app.timesync.api.ApiSource
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** The answer type of the gender-swap call. */
class ResponseTypeToken(client: ApiSource) {
    /**
     * An anonymous TypeToken subclass keeps the generic argument, so Gson can fill the nested
     * response object.
     */
    val type: Type = object : TypeToken<ResponseWrapper<SwapGenderResponse>>() {}.type
}
