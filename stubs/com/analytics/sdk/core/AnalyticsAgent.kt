// Stands in for the analytics SDK's agent (an analytics service, not rebuilt): keeps no session and syncs nothing.
package com.analytics.sdk.core

import android.util.Log

object AnalyticsAgent {
    fun refreshSession() {
        Log.i("AnalyticsAgent", "refreshSession")
    }

    fun syncConfig() {
        Log.i("AnalyticsAgent", "syncConfig")
    }
}
