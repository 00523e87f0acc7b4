package app.ads.api

import androidx.core.content.ContextCompat
import app.ads.api.databinding.NewsTabsBinding
import app.ads.logging.LogHolder
import app.core.util.CoroutineUtils
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabListConsumer<T>(val fragment: TabHost) : Consumer<Any> {
    override fun accept(value: Any) {
        val tabs = value as List<*>
        val logger = LogHolder.instance.logger()
        // Message bytes are XOR-chained and decoded in place
        val bs = byteArrayOf()
        var i1 = 19
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (237 xor bs[0].toInt()).toByte()
        logger.debug(String(bs, Charsets.UTF_8) + ' ' + tabs.size)
        val binding = fragment.requireBinding() as NewsTabsBinding
        val tabLayout = binding.tabLayout
        tabLayout.removeAllTabs()
        val list = ArrayList<Comment>()
        for (comment in tabs) {
            if ((comment as Comment).isEnabled) {
                list.add(comment)
            }
        }
        for (item in list) {
            val tab = tabLayout.newTab()
            val context = fragment.requireContext()
            val title = item.title
            val view = TextScaleTextView(context)
            val scaler = view.scaler
            scaler.baseTextSize = 18f
            scaler.unit = 1
            scaler.textView.setTextSize(1, scaler.scale * 18f)
            view.text = title
            view.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
            tab.customView = view
            tabLayout.addTab(tab, tabLayout.tabCount == 0)
        }
        fragment.tabs = list
        fragment.tabsRef.getAndSet(list)
        val task = TabsReadyTask(fragment)
        CoroutineUtils.launcher(fragment).post(task)
        fragment.setStatus(false, null)
    }
}
