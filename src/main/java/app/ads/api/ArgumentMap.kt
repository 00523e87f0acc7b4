/*
 * Wraps text in a one-entry map; null and non-text values give an empty map.
 */
package app.ads.api

import oO00ooOO.oo00o0o0.o0000

fun Any?.toArgsMap(): Map<String, String> = when {
    this == null -> emptyMap()
    this is CharSequence -> mapOf(o0000.ooOoO0oo(byteArrayOf(), 90) to toString())
    else -> emptyMap()
}
