/*
 * Mutable data holder pairing an integer code with label and tag strings.
 */
package app.api.model

data class Payload(
    var code: Int = 0,
    var label: String,
    var tag: String
)
