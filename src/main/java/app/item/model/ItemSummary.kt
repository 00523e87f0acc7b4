/*
 * Holds a count beside an id, name and path; all fields default.
 */
package app.item.model

data class ItemSummary(
    val id: Long? = 0L,
    val count: Int? = 0,
    val name: String? = "",
    val path: String? = "",
)
