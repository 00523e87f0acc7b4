package app.debug

/**
 * Checks that keep the pro features and ads away from a device, a feature state or a region that the
 * config flags (none is flagged unless set), and the events that report which check did it.
 */
object ThrottleUtils {
    @Volatile
    @JvmStatic
    var deviceFlagged = false

    @Volatile
    @JvmStatic
    var featureFlagged = false

    @Volatile
    @JvmStatic
    var regionFlagged = false

    @JvmStatic
    fun isDeviceSupported(context: android.content.Context): Boolean = deviceFlagged

    @JvmStatic
    fun isFeatureEnabled(): Boolean = featureFlagged

    @JvmStatic
    fun isInBlockedRegion(): Boolean = regionFlagged

    @JvmStatic
    fun recordEventOne(source: Int) = record("throttle_device", source)

    @JvmStatic
    fun recordEventTwo(source: Int) = record("throttle_feature", source)

    @JvmStatic
    fun recordEventThree(source: Int) = record("throttle_region", source)

    private fun record(event: String, source: Int) =
        AppLogger.broadcast(event, mapOf("source" to source.toString()))
}
