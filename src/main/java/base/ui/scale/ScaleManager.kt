package base.ui.scale

import androidx.lifecycle.MutableLiveData

/**
 * The news pages' text scale that the online config sets: [computeScale] turns the config's font setting
 * (0 small, 1 normal, 2 large) into a text-size multiplier, which is published in [progress].
 */
class ScaleManager private constructor() {
    val progress = MutableLiveData<Float>()

    fun computeScale(fontSetting: Int): Float = when (fontSetting) {
        0 -> 1.0f
        2 -> 1.3f
        else -> 1.2f
    }

    companion object {
        @JvmStatic
        val instance: ScaleManager by lazy { ScaleManager() }
    }
}
