package ads.guard

/** The ad item of a given [type] that a rule is asked about. */
data class TypedItem(val type: String)
