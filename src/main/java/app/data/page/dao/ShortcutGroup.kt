/*
 * Holds a titled group of Gate items, whose list may be null as well as empty.
 */
package app.data.page.dao

data class ShortcutGroup(
    val id: String,
    val title: String,
    val items: List<Gate>?
)
