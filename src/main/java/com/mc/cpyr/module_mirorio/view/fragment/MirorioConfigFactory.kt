/*
 * Function object that builds a new LottieOverlay on each call, for lazy initialization.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import app.animation.LottieOverlay

internal object MirorioConfigFactory : () -> LottieOverlay {
    override fun invoke(): LottieOverlay {
        return LottieOverlay()
    }
}
