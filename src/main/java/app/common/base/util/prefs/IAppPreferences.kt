package app.common.base.util.prefs

import android.content.Context
import app.framework.core.component.AppComponentHolder

/** The app's own settings. */
interface IAppPreferences {
    companion object {
        private const val FILE = "app_preferences"
        const val KEY_NEWS_DISABLED = "news_disabled"

        /** Whether the news is turned off (the scene landing then offers no news style); off by default. */
        @JvmStatic
        fun isNewsDisabled(): Boolean = AppComponentHolder.baseAppComponent.context()
            .getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_NEWS_DISABLED, false)
    }
}
