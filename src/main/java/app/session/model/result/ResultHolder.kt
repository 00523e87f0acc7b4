package app.session.model.result

/** A result passed along a stream. */
class ResultHolder(private val value: Any) {
    fun value(): Any = value
}
