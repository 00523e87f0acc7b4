package app.config.online

/** Generic API response wrapper. */
class ApiResponse<T> {
    @field:o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O("code")
    val code = 0

    @field:o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O("message")
    val message: String = ""

    @field:o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O("status")
    val status: String = ""

    @field:o000Oo00.oO0O0ooo.o0Oo0.o0000.ooO0O0O("data")
    val data: T? = null
}
