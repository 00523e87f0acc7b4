package app.net.model

data class ResultHolder(
    // Never assigned, so it is always null
    val data: Any? = null,
    var result: Int = 0
)
