package app.timesync.api

import app.timesync.api.model.AgeResult
import app.timesync.api.model.CartoonResult
import app.timesync.common.ApiResponse
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** The answer type of the age-change call, for [ApiSource.gson]. */
class AgeResponseType(store: ApiSource) {
    val type: Type = object : TypeToken<ApiResponse<AgeResult>>() {}.type
}

/** The answer type of the cartoon call, for [ApiSource.gson]. */
class CartoonResponseType(store: ApiSource) {
    val type: Type = object : TypeToken<ApiResponse<CartoonResult>>() {}.type
}
