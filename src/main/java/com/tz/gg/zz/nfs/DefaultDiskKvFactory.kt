/*
 * Supplies lazily built storage: a file-backed key-value store on the context and a preference
 * store.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import app.ads.api.FeedBase
import app.ads.api.PreferenceStore

class DefaultDiskKvFactory(val context: Context) : FeedBase() {
    private val diskKv by lazy {
        FileDiskKv(context)
    }

    val store = lazy {
        PreferenceStore()
    }
}
