package ui.kit.core

import android.app.Application
import ui.kit.KitConfig

/** The UI kit: set up once with the application and a config, whose engine it starts. */
object Kit {
    @JvmStatic
    var config: KitConfig? = null
        private set

    @JvmStatic
    lateinit var application: Application
        private set

    @JvmStatic
    @Synchronized
    fun init(application: Application, config: KitConfig) {
        if (this.config != null) return
        this.application = application
        this.config = config
        config.engine?.start(application)
    }
}
