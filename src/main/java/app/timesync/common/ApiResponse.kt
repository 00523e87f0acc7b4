package app.timesync.common

import com.google.gson.annotations.SerializedName

/** A cloud API answer: its result object under "Response". */
class ApiResponse<T>(@SerializedName("Response") val data: T)
