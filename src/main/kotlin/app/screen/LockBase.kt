package app.screen

import app.splash.SplashActivity

/** The page that the lock chain opens while the screen lock is on (app.shared.SharedBase otherwise). */
class LockBase : SplashActivity()
