package app.config.online

/** Called once a received config has been written to the store. */
class ConfigLoadedCallback : () -> Unit {

    override fun invoke() {
        ConfigHolder.logger().log("config stored")
    }

    companion object {
        @JvmField
        val instance = ConfigLoadedCallback()
    }
}
