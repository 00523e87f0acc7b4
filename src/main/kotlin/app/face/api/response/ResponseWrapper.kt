package app.face.api.response

import com.google.gson.annotations.SerializedName

/** A cloud API answer: its result object under "Response". */
class ResponseWrapper<T>(@SerializedName("Response") val response: T)
