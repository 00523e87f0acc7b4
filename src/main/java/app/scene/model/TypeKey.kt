package app.scene.model

/**
 * A variable wrapper to identify generic type data.
 */
data class TypeKey(
    var type: String
)
