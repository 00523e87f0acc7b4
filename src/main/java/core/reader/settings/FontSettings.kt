package core.reader.settings

import app.fragment.util.PrefsHelper

/** The reader's font size level: 0 regular, 1 large, 2 extra large; kept in the app's preferences. */
class FontSettings private constructor() {
    val fontLevel: Int
        get() = PrefsHelper.prefs.getInt(KEY_FONT_LEVEL, 0)

    companion object {
        private const val KEY_FONT_LEVEL = "font_level"
        private val shared by lazy { FontSettings() }

        fun getInstance(): FontSettings = shared
    }
}
