package app.scene.model

/** What a landing scene shows of itself: its type, name (path) and texts, and when it was last shown. */
class SceneItem(
    val type: Int,
    val path: String = "",
    var title: String = "",
    var content: String = "",
    var desc: String = "",
    var description: String = "",
    var buttonText: String = "",
) {
    /** When the scene was last shown (ms); a scene shown within 5 minutes is not offered again. */
    var durationMillis: Long = 0L
}
