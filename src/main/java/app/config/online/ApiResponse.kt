/*
 * Wraps one API reply whose fields Gson fills by the JSON names shown; the payload type T varies
 * per endpoint.
 */
package app.config.online

/** Generic API response wrapper. */
class ApiResponse<T> {
    @field:com.google.gson.annotations.SerializedName("code")
    val code = 0

    @field:com.google.gson.annotations.SerializedName("message")
    val message: String = ""

    @field:com.google.gson.annotations.SerializedName("status")
    val status: String = ""

    /**
     * Stays null when the reply has no data field.
     */
    @field:com.google.gson.annotations.SerializedName("data")
    val data: T? = null
}
