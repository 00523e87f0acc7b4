package sdk.base.splash

import android.app.Application

/** The application that shows the splash screen. */
class SplashHost(@JvmField val application: Application)
