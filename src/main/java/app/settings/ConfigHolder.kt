/*
 * Wraps an AdConfig and exposes its app id, reading it on each access and turning null into an
 * empty string.
 */
package app.settings

class ConfigHolder(val config: AdConfig) {
    val value: String
        get() = config.appId ?: ""
}
