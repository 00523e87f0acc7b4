package app.lifecycle.observer

import com.drakeet.purewriter.ObscureDefaultLifecycleObserver

/** The lock-screen pages' name for [ObscureDefaultLifecycleObserver]. */
typealias LifecycleCallbacks = ObscureDefaultLifecycleObserver
