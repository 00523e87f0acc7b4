/*
 * Declares an activity type that takes all of SplashActivity's behavior unchanged.
 */
package app.base

import app.splash.SplashActivity

class SharedBase : SplashActivity()
