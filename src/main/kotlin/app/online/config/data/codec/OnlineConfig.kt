package app.online.config.data.codec

/**
 * The path codec of the junk rules. The tree holds neither rule data nor its cipher: this build's junk database
 * (com.vellafen.api.db.JunkDatabase) keeps its rule paths plain, so [transform] hands them on as they are.
 */
object OnlineConfig {
    @JvmStatic
    fun transform(value: String): String = value
}
