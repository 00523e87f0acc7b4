package app.scenes.landing.content

/** Where the landing's last ad click came from, as the landing list's row click reads it; null until one is told. */
object AdManager {
    @JvmStatic
    var clickSource: String? = null
}
