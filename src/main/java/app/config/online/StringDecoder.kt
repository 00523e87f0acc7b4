package app.config.online

/**
 * Maps a config field's short key ([app.proxy.config.remote.online.model.ConfigKey]) to its JSON
 * name. No name table is held here, so the JSON name is the key itself.
 */
object StringDecoder {

    @JvmStatic
    fun decode(key: String): String? = key
}
