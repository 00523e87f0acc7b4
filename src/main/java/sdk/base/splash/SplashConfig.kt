package sdk.base.splash

import java.util.concurrent.Callable

/** How the splash screen looks and which activity it opens when it is done. */
class SplashConfig(
    @JvmField val adEnabled: Boolean,
    @JvmField val images: SplashImages,
    @JvmField val mainClass: Callable<Class<*>>,
    @JvmField val fullScreen: Boolean = false,
    @JvmField val host: SplashHost
)
