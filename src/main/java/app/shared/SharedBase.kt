/*
 * Declares an empty subclass that inherits all behaviour from SplashActivity.
 */
package app.shared

import app.splash.SplashActivity

class SharedBase : SplashActivity()
