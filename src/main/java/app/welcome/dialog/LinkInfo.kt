/*
 * Holds one link's id, name, URL and description as a plain value.
 */
package app.welcome.dialog

data class LinkInfo(
    val id: Int,
    val name: String,
    val url: String,
    val description: String
)
