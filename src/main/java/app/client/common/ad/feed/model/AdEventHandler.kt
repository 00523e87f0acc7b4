package app.client.common.ad.feed.model

import androidx.fragment.app.FragmentActivity
import app.ad.slot.AdRequest

/** Told when a content ad slot is shown, failed or loaded. */
interface AdEventHandler {
    fun onAdShown(activity: FragmentActivity, slot: AdRequest)

    fun onAdFailed(activity: FragmentActivity, slot: AdRequest)

    fun onAdLoaded(activity: FragmentActivity, slot: AdRequest)
}
