/*
 * Mutable holder for a label, two flags and an optional Payload owner.
 */
package app.config

import app.api.model.Payload

data class CacheOptions(
    var label: String = "",
    var enabled: Boolean = false,
    var owner: Payload? = null,
    var visible: Boolean = false
)
