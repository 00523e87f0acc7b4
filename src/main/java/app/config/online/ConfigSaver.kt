package app.config.online

/**
 * Saves a freshly received ConfigBundle through ConfigHolder.saveSession.
 */
class ConfigSaver(
    private val config: ConfigBundle,
) {
    suspend operator fun invoke() {
        ConfigHolder.saveSession(config)
    }
}
