/*
 * Maps ad IDs to TimeCallback instances in a concurrent map and schedules online-time work on each
 * registration.
 */
package app.timesync.cache

import app.framework.core.component.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object TimeCallbackRegistry {

    val callbacks = ConcurrentHashMap<String, TimeCallback>()

    fun register(adId: String, callback: TimeCallback) {
        /*注册回调*/
        callbacks[adId] = callback
        /*加入在线时间任务*/
        OnlineTimeWork.enqueue(AppComponentHolder.baseAppComponent.context(), 0L)
    }
}
