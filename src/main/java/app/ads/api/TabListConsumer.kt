/*
 * Consumes a loaded tab list for the news tab fragment. It logs the count, clears the TabLayout,
 * keeps only items whose isTargetStatus is true and adds a text-scaled tab for each. The kept list
 * is then stored in the fragment's tabs field and tabsRef. After that, a TabSetupTask starts in
 * the fragment's coroutine scope and setStatus(false, null) is called.
 */
package app.ads.api

import androidx.core.content.ContextCompat
import app.news.sdk.ads.api.databinding.NewsFeedTabBinding as NewsTabsBinding
import app.lock.monitor.AppUrls
import async.runtime.scope.task.util.CoroutineUtils
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabListConsumer<T>(val fragment: NewsFeedTabFragment) : Consumer<Any> {
    override fun accept(value: Any) {
        // Unchecked cast: the value must be a List, and each element is cast to Comment below, so
        // any other type fails with ClassCastException.
        val tabs = value as List<*>
        val logger = AppUrls.logger()
        // Message bytes are XOR-chained and decoded in place
        val bs = byteArrayOf()
        var i1 = 19
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (237 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8) + ' ' + tabs.size)
        val binding = fragment.requireBinding() as NewsTabsBinding
        val tabLayout = binding.tabLayout
        // Removing the old tabs first keeps a reload from adding the same entries twice.
        tabLayout.removeAllTabs()
        val list = ArrayList<Comment>()
        for (comment in tabs) {
            if ((comment as Comment).isTargetStatus) {
                list.add(comment)
            }
        }
        for (item in list) {
            val tab = tabLayout.newTab()
            val context = fragment.requireContext()
            val title = item.name
            val view = TextScaleTextView(context)
            val scaler = view.scaler
            scaler.baseTextSize = 18f
            scaler.textSizeUnit = 1
            // Unit 1 is dip, and the size is applied now as 18 times the current scale, e.g. scale
            // 1.2 gives 21.6.
            scaler.textView.setTextSize(1, scaler.currentTextScale * 18f)
            view.text = title
            view.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
            tab.customView = view
            // The second argument is true only while the layout is empty, so the first added tab
            // becomes the selected one.
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        // The field and the atomic reference both receive the filtered list before the setup task
        // starts.
        fragment.tabs = list
        fragment.tabsRef.getAndSet(list)
        val task = TabSetupTask(fragment)
        CoroutineUtils.from(fragment).start(task)
        fragment.setStatus(false, null)
    }
}
