/*
 * A stateless class that NetworkTimeFetcher.holderLazy instantiates on first access.
 */
package app.timesync.cache

import java.util.concurrent.atomic.AtomicBoolean

class SyncFlag {
    init {
        /*创建标志，但不保留引用*/
        AtomicBoolean(false)
    }
}
