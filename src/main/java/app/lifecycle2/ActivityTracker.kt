/*
 * Watches activity lifecycle callbacks to notice when the app goes to the background, then
 * launches an interstitial ad when a qualifying activity resumes after a long enough absence.
 * onActivityStopped sets the background flag and records when the check ran. onActivityResumed
 * reads both values, may call showInterstitialAd, and then clears the flag. The single companion
 * instance holds this state, so every activity whose callbacks reach it shares one flag and one
 * timestamp.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ad.dialog.AdActivityLauncher
import app.cleaner.isAppInForeground
import app.cleaner.logError
import app.support.common.base.ad.FragmentAdHost

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var inBackground : Boolean = false
    /**
     * Holds the wall-clock time of the latest stop seen while the flag was false, and stays 0
     * until the first stop.
     */
    private var backgroundSinceMillis : Long = 0

    companion object {
        private val instanceLazy =
            lazy { ActivityTracker() }

        val instance: ActivityTracker get() = instanceLazy.value

        init {
            // The decoded value is not used
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 82)
        }
    }

    fun showInterstitialAd(activity: FragmentActivity) {
        logError(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 42),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 162)
        )
        val adPlaceMent = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 63)
        // Passes the shared AdStatusConsumer so the launcher reports the ad's status results to
        // it.
        AdActivityLauncher.launchUrl(
            activity,
            adPlaceMent,
            AdStatusConsumer.instance
        )
    }

    override fun onActivityResumed(activity: Activity) {
        logError(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 182),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 135) + inBackground +
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 75) +
                (System.currentTimeMillis() - backgroundSinceMillis)
        )

        // Coming back after more than 20 seconds in the background shows an ad
        if (inBackground && System.currentTimeMillis() - backgroundSinceMillis > 20000 && activity is FragmentActivity && activity is FragmentAdHost) {
            // The smart casts checked in the condition let the activity be passed as a
            // FragmentActivity here.
            showInterstitialAd(activity)
        }
        // The flag is cleared on every resume, whether or not an ad was shown, so the next gap is
        // timed from a new stop.
        inBackground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // While the flag is already true, later stops leave the timestamp alone. Example: a
        // background stop at t=0, another stop at t=5000, and a resume at t=25000 give 25000 ms,
        // which is over 20000, so an ad shows.
        if(!inBackground) {
            inBackground = !isAppInForeground()
            backgroundSinceMillis = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
