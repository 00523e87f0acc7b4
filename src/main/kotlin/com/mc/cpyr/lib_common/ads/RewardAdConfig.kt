package com.mc.cpyr.lib_common.ads

/** Options of a rewarded-ad showing; the pages use the defaults. */
class RewardAdConfig
