/*
 * Hooks into application start-up through the IAppCallback interface. onCreate registers an
 * ActivityTracker for activity lifecycle events and installs two toggle handlers on the shared
 * RouterSingleton instance, while the other lifecycle callbacks stay empty. Both handlers only
 * write a file log entry once AppProxy reports start-up ready. Otherwise the decline handler
 * reacts to a false state by broadcasting through AppLogger and running EventReceiver's scheduled
 * task. On a false state the accept handler drains the DelayedTaskDispatcher queue under a lock
 * and, if the screen lock is on, asks EventReceiver to schedule a check.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import kotlin.Pair
import app.support.log.file.core.output.FileLogger
import app.debug.AppProxy
import app.debug.AppLogger
import sdk.host.delegate.ActivityTracker
import app.session.core.RouterSingleton
import app.session.core.callback.OnToggleListener
import app.session.core.callback.OnToggleCallback
import app.lock.monitor.EventReceiver
import app.lock.monitor.LockStateChecker
import app.scheduler.queue.DelayedTaskDispatcher
import app.scheduler.queue.PrioritizedTask

class AppInitializer : IAppCallback {

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
        RouterSingleton.getInstance().provider = AgreementDeclineHandler()
        RouterSingleton.getInstance().dependencies = AgreementAcceptHandler()
    }

    /**
     * Fixed at one below Int.MAX_VALUE.
     */
    override fun getPriority(): Int = 2147483646

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isSubProcessEnabled(): Boolean = false

    override fun onTerminate(application: Application) {
    }

    class AgreementDeclineHandler : OnToggleListener {
        override fun onToggleChanged(state: Boolean) {
            // Once start-up is ready the handler only logs and returns, so the state argument is
            // ignored in that case.
            if (AppProxy.isStartupReady()) {
                FileLogger.log(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 23),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                        byteArrayOf(),
                        233
                    )
                )
                return
            }

            if (!state) {
                val bs = byteArrayOf()
                var i = 13
                while (i >= 1) {
                    val b = bs[i]
                    val prev = i - 1
                    bs[i] = (b.toInt() xor bs[prev].toInt()).toByte()
                    i = prev
                }
                bs[0] = (178.toByte().toInt() xor bs[0].toInt()).toByte()
                AppLogger.broadcast(
                    String(bs, Charsets.UTF_8),
                    mapOf(
                        Pair(
                            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(
                                byteArrayOf(),
                                193
                            ),
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                                byteArrayOf(),
                                36
                            )
                        )
                    )
                )
                EventReceiver.getInstance().runScheduledTask()
            }
        }
    }

    class AgreementAcceptHandler : OnToggleCallback {
        override fun onToggleUpdated(state: Boolean) {
            // Same early exit as the decline handler: after start-up is ready the change is logged
            // and nothing else runs.
            if (AppProxy.isStartupReady()) {
                FileLogger.log(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                        byteArrayOf(),
                        17
                    ),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 83)
                )
                return
            }

            if (state) {
                EventReceiver.getInstance()
            } else {
                val dispatcher = DelayedTaskDispatcher
                // Holding the dispatcher's monitor makes removing pending handler messages with
                // what == 1 and draining the queue one step for any other code synchronized on the
                // same object.
                synchronized(dispatcher) {
                    dispatcher.getHandler().removeMessages(1)
                    // Take a copy of the queued tasks, empty the queue, then flag each copied task with status 3
                    val tasks: Iterable<PrioritizedTask?> = dispatcher.getQueue().toList()
                    dispatcher.getQueue().clear()
                    for (task in tasks) {
                        if (task != null) {
                            task.state = 3
                        }
                    }
                }
                // This check runs after the synchronized block, so scheduleCheck is called without
                // holding the dispatcher lock.
                if (LockStateChecker.isScreenLockOn()) {
                    EventReceiver.getInstance().scheduleCheck()
                }
            }
        }
    }
}
