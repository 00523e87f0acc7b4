/*
 * Joins three sources: the stored config bundle, the session interval as cooldown, and each news
 * item's last-opened time from the key-value storage. Each item becomes a row labelled by its
 * type, and CooldownLabelMapper builds the row's value from those.
 */
package app.console.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.debug.WelcomeDialogBinding
import com.store.kv.core.api.impl.KvStorage
import com.tz.gg.appproxy.config.OnlineConfigStore
import com.tz.gg.appproxy.props.ConsoleBaseFragment

/**
 * Console sheet listing the deep-link (news list) entries of the online config: for each, when it was last
 * opened against the session's cooldown.
 */
class DeeplinkStatusListFragment : ConsoleBaseFragment() {

    private lateinit var binding: WelcomeDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun getItems(): ArrayList<Item> {
        val config = OnlineConfigStore.getConfigBundle()
        val items = config?.getNewsList()?.getItems().orEmpty()
        // With no config or no session, the cooldown is -1 and goes to the label mapper unchanged.
        val cooldown = config?.getSession()?.getInterval() ?: -1L
        val stateKey = ConsoleFragment.DeeplinkStatusCi().stateKey
        val list = ArrayList<Item>(items.size)
        for (item in items) {
            // Each time is stored under a key built from the status state key and the item id; an
            // item with nothing stored reads 0.
            val openedAt = KvStorage.instance().getLong(KvStorage.key(stateKey, item.getId()), 0L).get()
            addItem(list, Item(item.getType()).apply { value = CooldownLabelMapper(cooldown, item.getId()).apply(openedAt) })
        }
        return list
    }
}
