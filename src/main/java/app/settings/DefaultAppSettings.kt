package app.settings

import sdk.base.settings.AppSettings

/** The app's settings as the app delegate creates them. */
class DefaultAppSettings : AppSettings()
