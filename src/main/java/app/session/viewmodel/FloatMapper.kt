package app.session.viewmodel

import androidx.arch.core.util.Function as MapFunction

/**
 * Maps a font-scale mode to its font-size multiplier.
 */
class FloatMapper(private val viewModel: SettingsViewModel): MapFunction<Any, Any> {
        override fun apply(mode: Any): Any = viewModel.run { when (mode as Int) {
                1 -> 1.0f
                3 -> 1.3f
                else -> 1.2f
            } }
}
