package sdk.base.splash

/** Art of the splash screen: drawable resource ids. */
class SplashImages(
    @JvmField val background: Int,
    @JvmField val logo: Int
)
