package app.scene.model

/**
 * A named action with a priority level.
 *
 * @property name The name of the action.
 * @property action The suspend function run for the action, returning a [Boolean].
 */
data class NamedAction(
    val name: String,
    val action: suspend () -> Boolean
) {
    var priority: Int = 1
}
