package app.scene.model

/**
 * A named query value with an optional list of [NamedAction] entries.
 */
data class SearchQuery(val name: String, val value: String, val entries: MutableList<NamedAction>?)
