package app.scene.model

/**
 * Two strings kept together, each with an index.
 *
 * Only [first] and [second] take part in equality.
 *
 * @property first The first string.
 * @property second The second string.
 * @property firstIndex The index of the first string (default: -1).
 * @property secondIndex The index of the second string (default: -1).
 */
data class StringPair(
    val first: String,
    val second: String
) {
    var firstIndex: Int = -1
    var secondIndex: Int = -1
}
