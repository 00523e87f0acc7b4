/*
 * Startup task that logs its start and installs a callback on the shared NetworkChecker. When the
 * checker calls back, the callback decrements the pending count and then runs onComplete. If
 * finishReport returns false, the checker is fed by observers of the settings callbacks and of the
 * last session refresh time, both bound to the activity's lifecycle. It then launches a check
 * coroutine in the activity's scope, stores its job on the checker and runs pending work.
 */
package app.photo.view

import androidx.lifecycle.lifecycleScope
import app.procguard.FeatureFlags
import app.base.lib.core.ui.startup.StartupTask
import app.common.text.codec.impl.StringDecoder
import app.debug.AppProxy
import app.debug.AppLogger
import app.config.online.ApiSessionManager
import app.download.model.ResultCallback
import app.ad.event.dispatch.handler.Settings2
import app.network.check.ConnectionObserver
import app.photo.view.check.NetworkCheckBlock
import app.network.check.NetworkChecker
import app.network.check.NetworkObserver
import app.network.check.PermissionHelper
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Startup task that wires NetworkChecker to the startup activity;
 * the pending count drops once the checker calls back.
 */
class SplashAdTask(
    @JvmField val owner: SimpleStartupActivity.TaskRunner,
    @JvmField val pendingCount: AtomicInteger,
    @JvmField val onComplete: Runnable
) : StartupTask() {

    override fun execute() {
        PermissionHelper.logger().log(
            StringDecoder.decode(byteArrayOf(), 208) + owner.task.name() + StringDecoder.decode(byteArrayOf(), 135)
        )

        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 83))

        val networkChecker = NetworkChecker.instanceLazy.value

        val activity = owner.activity

        // Ignores the reported Boolean; the decrement happens first, so onComplete already sees
        // the lowered count.
        val networkCallback = ResultCallback<Boolean> {
            pendingCount.decrementAndGet()
            onComplete.run()
        }
        networkChecker.pendingCallback = networkCallback

        FeatureFlags.setFlag(StringDecoder.decode(byteArrayOf(), 203), false)
        if (!networkChecker.finishReport(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 40), false)) {
            Settings2.getInstance().callbacks.observe(activity, ConnectionObserver<Any>(networkChecker))
            ApiSessionManager.lastRefreshTime.observe(activity, NetworkObserver<Any>(networkChecker))

            // The job lives in the activity's lifecycle scope and is kept on the checker.
            networkChecker.pendingJob = activity.lifecycleScope.launch(block = NetworkCheckBlock(networkChecker))

            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 137)
            AppProxy.runPendingTask()
        }
    }
}
