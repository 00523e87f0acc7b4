package app.proxy.config.remote.online.model

/**
 * Short key of a config field in the server's JSON; app.settings.AnnotatedFieldNamingStrategy
 * turns it into the JSON name.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigKey(val value: String)
