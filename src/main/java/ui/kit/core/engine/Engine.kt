package ui.kit.core.engine

import android.app.Application

/** Does the UI kit's work; started once when the kit is set up. */
interface Engine {
    fun start(application: Application)
}
