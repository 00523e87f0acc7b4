package app.work.scheduler

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.framework.core.component.AppComponentHolder
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import java.util.concurrent.TimeUnit

/** Schedules the app's background works with WorkManager. */
object WorkScheduler {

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
}
