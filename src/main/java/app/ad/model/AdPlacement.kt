/*
 * Names an ad slot by its id, and equality compares ids.
 */
package app.ad.model

data class AdPlacement(
    val id: String
)
