/*
 * Keyed callback holder whose active flag and handler can be reassigned.
 */
package app.net.model

data class Subscription(
    val key: String,
    var active: Boolean,
    var handler: () -> Unit
)
