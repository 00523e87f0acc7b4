/*
 * Sets up app-wide routing configuration and logging on top of AdManager's startup hooks.
 * initComponent passes the abstract getAppComponent config and its app name to the router
 * singleton. initLogging reads the debug flag and builds a log tag from a channel value plus the
 * process-name suffix. It starts a LogAppenderTask and stores it in VLog, where
 * ActivityLifecycle's flush task runs it again after copying logs. It also installs a scheduler
 * error handler that sends failures to VLog.
 */
package app.delegate

import android.app.Application
import android.content.Context
import app.framework.base.core.component.application.AdManager
import app.framework.base.core.util.log.LogAppenderTask
import app.framework.base.core.util.log.VLog
import app.framework.base.core.util.process.AdSessionListener
import app.debug.DebugMarker
import app.route.listener.HandlerProvider
import app.session.core.RouterSingleton
import app.session.core.ServiceConfig
import app.text.builder.impl.BuilderHelper
import app.text.codec.impl.internal.StringCodec
import cipher.text.Decoder
import java.util.concurrent.Callable
import scheduler.core.TaskScheduler

abstract class BaseApplication : AdManager(), HandlerProvider {

    /**
     * Set from the component's enabled flag each time initLogging runs, and copied into
     * DebugMarker.
     */
    @JvmField
    var debugMode = false

    init {
        StringCodec.decode(byteArrayOf(), 208)
    }

    @JvmField
    var appChannel: String = ""

    abstract fun getAppComponent(): ServiceConfig

    override fun initComponent() {
        val component = getAppComponent()
        val router = RouterSingleton.getInstance()
        router.config = component
        // The value from appName.call() is cast to String, so any other type throws here.
        router.appName = component.appName.call() as String
    }

    override fun attachBaseContext(base: Context) {
        StringCodec.decode(byteArrayOf(), 85)
        super.attachBaseContext(base)
    }

    override fun onStartup() {
        StringCodec.decode(byteArrayOf(), 41)
        super.onStartup()
    }

    override fun initLogging() {
        debugMode = getAppComponent().enabled
        // The provider is a lambda, so appContext is read each time DebugMarker asks for it, not
        // when this line runs.
        DebugMarker.contextProvider = Callable<Context> { appContext }
        DebugMarker.debugEnabled = debugMode
        var tag = "";
        val processName = AdSessionListener.currentProcessName();
        // The log tag gets the sub-process suffix after ':' when there is one
        if (processName.isNotEmpty()) {
            val index = processName.indexOf(':');
            // Example: "pkg:remote" gives the tag "remote". A name with no ':' gives -1 and a
            // leading ':' gives 0, and in both cases the tag stays empty.
            if (index > 0) {
                tag = processName.substring(index + 1)
            }
        }
        val channel = Decoder.decode(byteArrayOf(), 231)
        // The main process uses the channel alone as its tag, while sub-processes get the channel
        // combined with their suffix.
        tag = if (tag.isEmpty()) {
            channel
        } else {
            val builder = BuilderHelper.newBuilder(channel)
            BuilderHelper.appendDecoded(byteArrayOf(), 74, builder, tag)
        }
        val isDebugMode = DebugMarker.isDebugMode()
        val appenderTask = LogAppenderTask(appContext, tag, isDebugMode)
        appenderTask.run()
        // The task is kept in VLog so the log flush can run it again after it closes the appender.
        VLog.appenderTask = appenderTask
        VLog.defaultTag = channel
        VLog.logInfo(Decoder.decode(byteArrayOf(), 36))
        // 各类异常
        TaskScheduler.errorHandler = LogErrorHandler()
    }

    fun setAppChannel(appChannel: String) {
        this.appChannel = appChannel
    }

    /**
     * Logs the task name, or a fallback text when the name is null, followed by the exception.
     */
    class LogErrorHandler : TaskScheduler.ErrorHandler {
        override fun onError(name: String?, error: Exception?) {
            VLog.logError(name ?: StringCodec.decode(byteArrayOf(), 82))
            VLog.logException(error, StringCodec.decode(byteArrayOf(), 136))
        }
    }

    companion object {
        const val NONE = 0;

        init {
            Decoder.decode(byteArrayOf(), 131)
        }
    }

}
