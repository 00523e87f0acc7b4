package com.mc.cpyr.lib_base.ads

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mc.cpyr.lib_common.ads.RewardAdConfig

/**
 * Stand-in for the rewarded-ad helper of the ad SDKs (not served): it loads nothing and reports no ad (-1),
 * the code's no-fill path, to the listener at once.
 */
class RewardAdHelper(val fragment: Fragment) {

    fun showRewardAd(config: RewardAdConfig, manager: FragmentManager, placement: String, listener: (Int) -> Unit) {
        listener(-1)
    }
}
