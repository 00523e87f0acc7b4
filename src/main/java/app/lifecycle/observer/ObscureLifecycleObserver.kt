package app.lifecycle.observer

import com.drakeet.purewriter.ObscureDefaultLifecycleObserver

/** The app's name for [ObscureDefaultLifecycleObserver]. */
typealias ObscureLifecycleObserver = ObscureDefaultLifecycleObserver
