package app.config.online

/** A loaded online config session is a [ConfigBundle]; this is its other name. */
typealias LoadResult = ConfigBundle

/** A session is valid when it carries any config. */
fun LoadResult.isValid(): Boolean = hasAnyConfig()

/** The session's plain key-value parameters. */
fun LoadResult.asMap(): Map<String, String>? = params
