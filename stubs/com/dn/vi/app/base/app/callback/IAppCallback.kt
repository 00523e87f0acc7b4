// Stands in for the application-callback interface of the com.dn.vi.app.base library (not part of this tree):
// a start-up task that the app's Application calls at each step of its life, highest priority first.
package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

interface IAppCallback {
    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun onLowMemory(application: Application)

    /** Higher runs first. */
    fun getPriority(): Int

    /** Whether it runs in the app's other processes too (else only in the main one). */
    fun isSubProcessEnabled(): Boolean
}
