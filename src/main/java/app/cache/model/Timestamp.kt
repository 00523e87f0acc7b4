/*
 * Holds an epoch-millisecond time, defaulting to creation time, which refresh resets to the
 * current clock.
 */
package app.cache.model

/**
 * 时间戳
 * 
 */
open class Timestamp(var timeMillis: Long = System.currentTimeMillis()) {
   
    /**
     * 更新时间戳
     */
    open fun refresh() {
        this.timeMillis = System.currentTimeMillis()
    }
    
}
