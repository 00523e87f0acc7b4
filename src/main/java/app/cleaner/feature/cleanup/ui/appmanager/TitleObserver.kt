package app.cleaner.feature.cleanup.ui.appmanager

import androidx.lifecycle.Observer

/** The screen's own watch on the search text; the pages do the filtering, so the screen has nothing to do. */
object TitleObserver : Observer<String> {
    override fun onChanged(t: String?) {}
}
