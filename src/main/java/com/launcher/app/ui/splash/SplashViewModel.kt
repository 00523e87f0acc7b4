package com.launcher.app.ui.splash

import androidx.lifecycle.ViewModel
import com.vellafen.openlib.ui.StartupProgress
import kotlinx.coroutines.Job

class SplashViewModel : ViewModel() {
    /** Splash progress, 0 to 100; the splash screen moves on when it reaches 100. */
    val progress = StartupProgress()

    /** The job that advances [progress]. */
    var progressJob: Job? = null
}
