package app.scene.model

/**
 * A recording container.
 *
 * @param key Key of the record.
 * @param tag Tag of the record.
 * @param start Animation event.
 * @param middle Animation event.
 * @param end Animation event.
 */
data class RecordSpec(val key: String, val tag: String, val start: IntPair?,
    val middle: IntPair?, val end: IntPair?)
