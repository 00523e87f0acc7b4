/*
 * Tracks activity lifecycle events so that app code can run on each resume and log files can be
 * copied once no activity is left. Each resume runs the shared resumeCallbacks task. Each destroy
 * that leaves the tracker's active count at zero runs flushTask. At most once per throttle window,
 * flushTask moves to the IO dispatcher, flushes and closes the xlog appender under VLog's write
 * lock, and copies new or changed log files into the external cache. It then runs the appender
 * task that BaseApplication stored in VLog and logs how long the copy took.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.framework.core.component.AppComponentHolder as ComponentHolder
import app.framework.base.core.util.log.LogFileFilter
import app.framework.base.core.util.log.VLog
import app.kits.common.base.activity.ActivityTracker
import app.config.online.TimedSyncTask
import app.deeplink.router.AnimationData as Stopwatch
import app.text.codec.impl.internal.StringCodec
import cipher.text.Decoder
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink
import okio.source

class ActivityLifecycle : Application.ActivityLifecycleCallbacks {

    /**
     * Exposed as a field so other code can reach the task that every onActivityResumed runs.
     */
    @JvmField
    val resumeCallbacks = TimedSyncTask()

    @JvmField
    val flushTask = LogFlushTask()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        resumeCallbacks.run()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the destroy that brings the tracked active count to zero starts a flush, so the
        // copy runs when the last activity goes away.
        if (ActivityTracker.getInstance().activeCount.get() == 0) {
            flushTask.run()
        }
    }

    /**
     * Copies log files out of the app's private files dir, with a throttle so that repeated
     * last-activity events do not start overlapping copies.
     */
    class LogFlushTask : Runnable {

        @JvmField
        val idleTimer = Stopwatch()

        override fun run() {
            // Work starts only when throttle with a 60,000 ms window returns a value other than
            // -1; otherwise the call returns without doing anything.
            if (idleTimer.throttle(60_000) != -1L) {
                GlobalScope.launch(Dispatchers.IO) {
                    val dumpLabel = Decoder.decode(byteArrayOf(), 126)
                    val startTime = System.currentTimeMillis()
                    val context = ComponentHolder.baseAppComponent.context()
                    // An empty child name makes this the files dir itself, which is where the log
                    // files are listed from.
                    val primaryFileDir = File(context.filesDir, "")
                    // mkdirs runs before the check below, so a missing logs folder is created and
                    // does not count as an error.
                    val secondaryFileDir = File(File(context.externalCacheDir, "logs"), "").apply { mkdirs() }
                    if (secondaryFileDir.exists() && secondaryFileDir.isDirectory) {
                        // The sync flush pushes buffered log data into the files before they are
                        // listed and copied.
                        Log.appenderFlushSync(true)
                        primaryFileDir.listFiles(LogFileFilter)?.takeIf {
                            it.isNotEmpty()
                        }?.apply {
                            // The write lock is held across closing the appender, copying and
                            // restarting it, so the files are not rewritten while they are being
                            // copied.
                            val lock = VLog.IMPL_LOCK.writeLock()
                            lock.lock()
                            try {
                                Log.appenderClose()
                                try {
                                    // Copy every log file that is missing or newer than its copy in the cache dir
                                    forEach {
                                        val dest = File(secondaryFileDir, it.name)
                                        // Example: a copy modified at 1000 and a source modified
                                        // at 2000 means the file is copied again, while a copy at
                                        // 2000 is skipped.
                                        if (!dest.exists() || (dest.lastModified() < it.lastModified())) {
                                            try {
                                                val source = it.source().buffer()
                                                val sink = try {
                                                    dest.sink().buffer()
                                                } catch (e: Throwable) {
                                                    source.close()
                                                    throw e
                                                }
                                                try {
                                                    sink.writeAll(source)
                                                    sink.flush()
                                                } catch (e: Throwable) {
                                                    source.close()
                                                    sink.close()
                                                    throw e
                                                }
                                                source.close()
                                                sink.close()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } finally {
                                    // This runs even when copying throws, so the appender that
                                    // initLogging started is run again after the close above.
                                    VLog.appenderTask?.run()
                                }
                            } finally {
                                lock.unlock()
                            }
                        }
                    } else {
                        println("Dump xlog error. 'd' dir not found")
                    }
                    // The elapsed time includes the wait for the lock as well as the copy itself.
                    val elapsed = System.currentTimeMillis() - startTime
                    VLog.tagged(Decoder.decode(byteArrayOf(), 80)).print(
                        "[" + dumpLabel + Decoder.decode(byteArrayOf(), 21)
                                + elapsed + StringCodec.decode(byteArrayOf(), 218)
                    )
                }
            }
        }
    }

}
