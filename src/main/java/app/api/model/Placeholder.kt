/*
 * Immutable response model whose fields are all private and have defaults.
 */
package app.api.model

data class Placeholder(
    private val code: Int = 0,
    private val label: String? = null,
    private val tag: String? = null,
    private val value: Long = 0
)
