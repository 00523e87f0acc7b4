package app.base.ad.core.model

/** One value read from the ad SDK's remote config. */
class CacheEntry(@JvmField val value: String) {
    override fun toString(): String = "CacheEntry($value)"
}
