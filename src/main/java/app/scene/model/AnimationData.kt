/*
 * Holds one item's fixed type, key and path alongside mutable display text, image, timing,
 * category, optional callback and enabled flag, with defaults for optional fields.
 */
package app.scene.model

import com.vellafen.sceneslib.entity.SceneCategory

data class AnimationData(
    val type: Int,
    val key: String,
    val path: String,
    var label: String,
    var description: String,
    var imageUrl: String,
    var subtitle: CharSequence,
    var title: CharSequence,
    var extra: String = "",
    var callback: (() -> Unit)? = null,
    var durationMillis: Long = 0L,
    var category: SceneCategory = SceneCategory.ALL,
    var footer: CharSequence? = null,
    var enabled: Boolean = false,
)
