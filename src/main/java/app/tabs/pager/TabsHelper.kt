/*
 * Helpers for a tab pager: find a tab's config entry by its string type in the current session's
 * content config, find the TabLayout tab whose item has a given integer type, and announce a tab
 * change in-process through a local broadcast. The functions keep no state and can be called in
 * any order.
 */
package app.tabs.pager

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.online.ApiSessionManager
import app.settings.TabConfig.TabEntry
import app.support.strings.StringDecoder
import app.support.text.TextAppender
import app.framework.base.core.infra.logging.AppLog
import app.tabs.pager.item.TabItem
import com.google.android.material.tabs.TabLayout

object TabsHelper {

    init {
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 187)
    }

    /**
     * 在配置列表中按类型查找对应的TabEntry
     * @return 匹配的Tab配置，或null
     */
    fun findItemByType(type: String): TabEntry? {
        // The session is read four times, and each slot is null when contentConfig or that tab is
        // absent.
        val tabs = listOf(
            ApiSessionManager.instance.getSession().contentConfig?.tab1,
            ApiSessionManager.instance.getSession().contentConfig?.tab2,
            ApiSessionManager.instance.getSession().contentConfig?.tab3,
            ApiSessionManager.instance.getSession().contentConfig?.tab4
        )
        for (tab in tabs) {
            // For a null tab, the nullable-receiver equals returns false because type is non-null,
            // so gaps are skipped and the first match in tab1 to tab4 order wins.
            if (tab?.type.equals(type)) return tab
        }
        return null
    }

    /**
     * 按类型查找对应位置的Tab
     * @return 对应的Tab，或null（未找到）
     */
    fun selectTab(tabLayout: TabLayout, items: List<TabItem>, type: Int): TabLayout.Tab? {
        // Item position is taken to equal tab position: for item types [3, 5, 7] and type 5, index
        // is 1 and tab 1 is returned.
        val index = items.indexOfFirst { it.type == type }
        if (index < 0) {
            AppLog.logWarning(
                StringDecoder.decode(byteArrayOf(), 192),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 93) + type
            )
            return null
        }
        // This can still be null if the layout holds fewer tabs than there are items.
        return tabLayout.getTabAt(index)
    }

    /**
     * 发送本地广播，携带类型和标志
     */
    fun sendTabBroadcast(context: Context, type: Int, slide: Boolean) {
        val tag = StringDecoder.decode(byteArrayOf(), 72)
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 13, builder, type)
        AppLog.logWarning(
            tag,
            builder.append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 141)).append(slide).toString()
        )
        val intent = Intent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 128)).apply {
            putExtra(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 202), type)
            putExtra(StringDecoder.decode(byteArrayOf(), 117), slide)
        }
        // Only receivers registered in this process for the same action get the type and slide
        // extras.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
