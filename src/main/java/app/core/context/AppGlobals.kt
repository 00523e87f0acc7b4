/*
 * Gives static access to the application, its context and its resources, each resolved on every
 * call through the base app component.
 */
package app.core.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.framework.core.component.AppComponentHolder

object AppGlobals {
    @JvmStatic
    fun getApplication(): Application = AppComponentHolder.baseAppComponent.application()
    @JvmStatic
    fun getContext(): Context = getApplication().applicationContext
    @JvmStatic
    fun getResources2(): Resources = getApplication().resources
}
