package app.scene.model

import com.vellafen.sceneslib.entity.SceneCategory

/**
 * What a landing scene shows of itself: its type, name (path) and texts, the callback its page runs when it
 * ends, when it was last shown, its group, the highlighted footer text and a tag.
 */
class SceneItem(
    val type: Int,
    val path: String = "",
    var title: CharSequence = "",
    var content: String = "",
    var desc: String = "",
    var description: String = "",
    var buttonText: String = "",
    var label: CharSequence = "",
    var detail: String = "",
    val callback: (() -> Unit)? = null,
    /** When the scene was last shown (ms); a scene shown within 5 minutes is not offered again. */
    var durationMillis: Long = 0L,
    val category: SceneCategory? = null,
    var footer: CharSequence? = null,
    val tag: String = "",
)
