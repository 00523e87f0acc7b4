package app.shared

import app.splash2.SplashActivity

class SharedBase : SplashActivity()
