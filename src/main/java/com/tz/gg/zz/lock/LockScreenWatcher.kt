package com.tz.gg.zz.lock

import android.content.Context

/** Watches the screen for the lock-screen pages; made (lazily) by LockMonitor, which keeps its context. */
class LockScreenWatcher(@JvmField val context: Context)
