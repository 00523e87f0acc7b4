package app.framework.base.core.remote.api

/** Reply of the config request: [data] is the config's JSON text, [serverTime] the server's clock (ms). */
class ApiResponse {
    val code: Int = 0
    val data: String? = null
    val serverTime: Long = 0L
}
