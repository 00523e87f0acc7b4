package app.base

import app.splash2.SplashActivity

class SharedBase : SplashActivity()
