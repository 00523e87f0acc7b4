package app.work.scheduler

import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.framework.core.component.AppComponentHolder
import com.app.module.core.work.util.formatTime
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Schedules the app's background works with WorkManager. */
object WorkScheduler {

    /** The scheduler, for callers that reach it as an instance. */
    @JvmStatic
    val instance: WorkScheduler
        get() = this

    /** Runs [SdkConfigUpdateWork] again after [delaySeconds], replacing a run that is still waiting. */
    @JvmStatic
    fun scheduleConfigUpdate(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .addTag(SdkConfigUpdateWork.tag)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.application)
            .enqueueUniqueWork(SdkConfigUpdateWork.tag, ExistingWorkPolicy.REPLACE, request)
    }

    fun scheduleSdkConfigUpdate(delayMinutes: Long) = scheduleConfigUpdate(TimeUnit.MINUTES.toSeconds(delayMinutes))

    /** Runs the config watchdog, [SdkConfigDogWork], after [delayMinutes]. */
    fun scheduleSdkConfigDog(delayMinutes: Long) =
        enqueue(SdkConfigDogWork::class.java, TimeUnit.MINUTES.toSeconds(delayMinutes))

    /** Refreshes the online config ([ATOnlineUpdateWork]) after [delayMinutes]. */
    fun scheduleOlCfgUpdate(delayMinutes: Long) =
        ATOnlineUpdateWork.scheduleUpdate(AppComponentHolder.baseAppComponent.application, TimeUnit.MINUTES.toSeconds(delayMinutes))

    fun scheduleSdkMMC(delayMinutes: Long) = scheduleMmc(TimeUnit.MINUTES.toSeconds(delayMinutes))

    @JvmStatic
    fun scheduleMmc(delaySeconds: Long) = enqueue(SdkMMCWork::class.java, delaySeconds)

    @JvmStatic
    fun scheduleAliveSt(delaySeconds: Long) = enqueue(AliveStWork::class.java, delaySeconds)

    @JvmStatic
    fun scheduleAppAlive(delaySeconds: Long) = enqueue(AppAliveWork::class.java, delaySeconds)

    /** [time] as the works log it. */
    @JvmStatic
    fun formatTime(time: Calendar): String = time.formatTime()

    // One pending run per work class: a new one replaces a run that is still waiting
    private fun enqueue(work: Class<out ListenableWorker>, delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(work)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .addTag(work.simpleName)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.application)
            .enqueueUniqueWork(work.simpleName, ExistingWorkPolicy.REPLACE, request)
    }
}
