/*
 * Immutable value holding one phrase with its translation, source and nullable category.
 */
package phrase.model

data class PhraseRecord(
    val timestamp: Long,
    val title: String,
    val author: String,
    val content: String,
    val translation: String,
    val source: String,
    val category: String?
)
