/*
 * Refreshes the hot-news widget: it loads hot items off the main thread and writes at most eight
 * of them, with a page value and a subtitle, into HotWidgetProvider.state. It then asks
 * HotWidgetUpdater, on the main thread, to redraw and reload the list. The state is written before
 * those update calls run.
 */
package app.news.hot.worker

import app.fragment.host.FragmentRegistry
import app.http.flags.DefaultFeatureFlags
import lib.base.core.log.ext.log
import app.module.log.event.tags.LogTags
import app.news.cache.NewsAdLoader
import app.core.api.news.data.source.impl.AdManagerHolder
import app.widget.hot.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strcodec.text.TextDecoder

/**
 * 每十分钟更新热点小组件的任务。
 */
class HotNewsWorker : DefaultFeatureFlags() {

    override suspend fun doWork(): Boolean {
        LogTags.WIDGET.log(TextDecoder.decode(byteArrayOf(), 59), TextDecoder.decode(byteArrayOf(), 103))
        
        // 获取数据并更新Provider
        val manager = NewsAdLoader.instanceLazy.value
        // Loading runs on Dispatchers.IO; the result's value may be null, and the steps below
        // treat that like an empty list.
        val rawItems = withContext(Dispatchers.IO) { AdManagerHolder.loadHot(manager) }
        val items = rawItems.value
        HotWidgetProvider.state.apply {
            // Limit to 8 items
            val limited = if ((items?.size ?: 0) > 8) items?.subList(0, 8) else items
            // A null result and an empty list both give page 2 and, below, an empty subtitle.
            page = if (limited.isNullOrEmpty()) 2 else 3
            this.items = limited
            subtitle = limited?.getOrNull(0)?.category ?: ""
        }
        
        
        // 请求小组件更新
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyListChanged()
        }
        return true
    }

    override fun delayMillis(appWidgetId: Int): Long {
        // 先取出共享配置实例，间隔固定为十分钟
        FragmentRegistry.getInstance()
        // 600_000 ms is ten minutes, the same for every appWidgetId.
        return 600_000L
    }
}
