package app.session.core

import java.util.concurrent.Callable

/** The app's own description: its name and whether it runs in debug mode. */
class ServiceConfig(
    @JvmField val appName: Callable<*>,
    @JvmField val enabled: Boolean
)
