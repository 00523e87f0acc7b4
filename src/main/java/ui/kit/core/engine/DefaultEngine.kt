// Stand-in for the UI kit's default engine (a third-party UI library that is not here): it has nothing to start.
package ui.kit.core.engine

import android.app.Application

class DefaultEngine : Engine {
    override fun start(application: Application) {}
}
