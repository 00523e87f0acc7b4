/*
 * Hooks the application lifecycle through IAppCallback. While the base context is attached, it
 * installs the app component into AppContainer and touches the KineticInitializer singleton, then
 * delegates to BaseContextAttacher. In onCreate it initializes that singleton with the application
 * and puts the xlog-backed logger and the Glide image loader into their shared holders. The
 * terminate, memory and trim callbacks do nothing.
 */
package app.callback

import android.app.Application
import android.content.Context
import app.info.impl.AppInfoImpl as AppComponentImpl
import app.log.xlog.XlogLogger
import app.startup3.KineticInitializer
import app.log.AndroidLogger
import app.image.glide.GlideImageLoader
import app.ui.image.loader.ImageLoadHelper
import app.framework.boot.core.attach.BaseContextAttacher
import app.info.AppContainer
import com.dn.vi.app.base.app.callback.IAppCallback
import StringTables.text.StringDecoder

class AppCallbackImpl : IAppCallback {
    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 27)
        }
    }

    override fun attachBaseContext(application: Application, context: Context) {
        // Assigned first so the component is already in place when BaseContextAttacher.attach
        // runs.
        AppContainer.containerProvider.appComponent = AppComponentImpl()
        // obtains the shared initializer before the base context is attached
        KineticInitializer.instance
        BaseContextAttacher.attach(application, context)

    }

    override fun onCreate(application: Application) {
        // Initialization waits until onCreate, after attachment has finished, even though the
        // instance was first obtained in attachBaseContext.
        KineticInitializer.instance.init(application)
        AndroidLogger.instance.value = XlogLogger()
        ImageLoadHelper.getInstance().value = GlideImageLoader()
    }

    override fun getPriority(): Int {

        // Reports Integer.MAX_VALUE, the largest value an Int can hold, as this callback's
        // priority.
        return Integer.MAX_VALUE
    }

    override fun onTerminate(application: Application) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTrimMemory(application: Application, i: Int) {
    }
    override fun isSubProcessEnabled(): Boolean {
       // Always false, so this callback reports sub-process support as off.
       return false
    }
}
