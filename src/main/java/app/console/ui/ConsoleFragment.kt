/*
 * Builds a diagnostic console screen whose rows are ConsoleItem subclasses, each with a suspend
 * load() that reads current state from ConsoleStatus, OnlineConfigStore, KvStorage, WorkManager,
 * SafeController and similar stores and renders it as one text line. getItems fixes the row order
 * and hands each row to the base class through addItem. createBinding inflates the layout,
 * restores the refresh checkbox from PrefsStore and attaches ConsoleCheckListener.
 * onActivityCreated connects the view model's enabled LiveData to that listener, the ad manager
 * and console logging. createBinding must run before getRecyclerView or onActivityCreated, because
 * both read the lateinit binding.
 */
package app.console.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.ad.event.dispatch.handler.AdManagerHolder
import com.common.android.ktx.ext.util.getActivity
import com.secure.format.impl.StringHelper
import com.secure.strings.codec.impl.StringDecoder
import com.store.kv.core.api.impl.KvStorage
import com.store.kv.core.sp.util.SpUtils
import com.store.kv.keys.ad.AdKeys
import com.tencent.mars.xlog.Log
import app.console.ui.ConsoleCheckListener
import com.tz.gg.appproxy.ConsoleStatus
import com.tz.gg.appproxy.config.OnlineClock
import com.tz.gg.appproxy.config.OnlineConfigStore
import com.tz.gg.appproxy.config.bean.DefaultConfig
import com.tz.gg.appproxy.databinding.ConsoleBinding
import com.tz.gg.appproxy.props.ConsoleBaseFragment
import com.tz.gg.appproxy.props.ConsoleBaseFragment.ConsoleItem
import com.tz.gg.appproxy.props.ConsoleBaseFragment.Item
import app.safe.delegate.SafeController
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import app.settings.AdGroup
import app.config.online.ApiSessionManager
import app.config.online.ConfigBundle
import app.settings.AppConfig2
import app.debug.AppProxy
import app.debug.refresh.StringKeys
import app.base.lib.common.storage.prefs.PrefsStore
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import oO00ooOO.oo00o0o0.o0000.ooOoO0oo

class ConsoleFragment: ConsoleBaseFragment() {

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * every read of viewModel returns the same instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }
    private val viewModel get() = viewModelLazy.value

    /**
     * The app id is read from SpUtils with an empty default, so a missing value leaves nothing
     * between the label and the closing parenthesis.
     */
    class SdkInfoItem : ConsoleItem(ooOoO0oo(byteArrayOf(), 118)) {
        override suspend fun load(): CharSequence {
            val appId = SpUtils.getString(context(), ooOoO0oo(byteArrayOf(), 6), "")
            return ConsoleStatus.getChannel() + ooOoO0oo(byteArrayOf(), 201) + appId + ")"
        }
    }

    class AppVersionItem: ConsoleItem(StringDecoder.decode(byteArrayOf(), 41)) {
        override suspend fun load(): CharSequence {
            // If the package lookup throws, load returns a fallback text directly instead of a
            // version string.
            val info: PackageInfo = try {
                context().packageManager.getPackageInfo(context().packageName, 0)
            } catch (e: Exception) {
                return StringDecoder.decode(byteArrayOf(), 45)
            }
            // Produces versionName, a separator, then the integer versionCode and a closing ')',
            // all through StringHelper.
            return StringHelper.appendIntAndFinish(
                StringBuilder().append(info.versionName).append(StringDecoder.decode(byteArrayOf(), 23)),
                info.versionCode, ')'
            )
        }

    }

    class VersionItem: ConsoleItem(ooOoO0oo(byteArrayOf(), 53)) {
        override suspend fun load(): CharSequence {
            // Shows the channel and device id taken from the same ConsoleStatus.params snapshot.
            val params = ConsoleStatus.params
            val chan = params.channel
            val did = params.deviceId
            return ooOoO0oo(byteArrayOf(), 251) + chan + ooOoO0oo(byteArrayOf(), 99) + did
        }
    }

    class RuntimeInfoItem: ConsoleItem(StringDecoder.decode(byteArrayOf(), 49)) {
        override suspend fun load(): CharSequence {
            return ConsoleStatus.lsn
        }
    }

    class NetworkInfoItem: ConsoleItem(StringDecoder.decode(byteArrayOf(), 95)) {
        override suspend fun load(): CharSequence {
            val model = ConsoleStatus
            val model1 = ConsoleStatus.params
            // Network state first, then the oaid from params inside the closing parenthesis.
            return model.network + StringDecoder.decode(byteArrayOf(), 162) + model1.oaid + ")"
        }
    }

    class PropsListItem : ConsoleItem(ooOoO0oo(byteArrayOf(), 216)) {

        override suspend fun load(): CharSequence {
            return ConsoleStatus.props
        }

    }

    class MemoryInfoItem : ConsoleItem(StringDecoder.decode(byteArrayOf(), 7)) {
        override suspend fun load(): CharSequence {
            return ConsoleStatus.memory
        }
    }

    class LogFileItem: ConsoleItem(StringDecoder.decode(byteArrayOf(), 97)) {
        override suspend fun load(): CharSequence {
            val count = ConsoleStatus.logCount.get()
            // Future.get() blocks the coroutine's thread until WorkManager answers. Any exception,
            // including interruption, falls back to a fixed text. Only the first matching work's
            // state is shown, and an empty or null list gives its own fallback.
            val syncStatus = try {
                val infos = WorkManager.getInstance(context())
                    .getWorkInfosByTag(SdkConfigUpdateWork.tag).get()
                val info = infos?.firstOrNull()
                info?.state?.toString() ?: ooOoO0oo(byteArrayOf(), 247)
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), 244)
            }
            val config = AdManagerHolder.getInstance().config
            // Three cases: no ad config, config with no logs, or the log count in brackets (3 logs
            // gives the label followed by "3]").
            val builder = StringHelper.builderOf(
                when {
                    config == null -> ooOoO0oo(byteArrayOf(), 228)
                    config.logs.isEmpty() -> StringDecoder.decode(byteArrayOf(), 74)
                    else -> StringDecoder.decode(byteArrayOf(), 4) + config.logs.size + "]"
                }
            )
            // The log counter from ConsoleStatus is appended with its label before the sync status
            // bracket closes the line.
            StringHelper.appendLabeledInt(byteArrayOf(), 183, builder, count)
            return builder.append(StringDecoder.decode(byteArrayOf(), 82))
                .append(syncStatus).append(']').toString()
        }
    }

    /**
     * Every fragment of the summary is computed first. The final branch then decides which
     * fragments, if any, are used, so the KvStorage reads and formatting happen even when the
     * result is a fixed text.
     */
    class LogInfoItem: ConsoleItem(ooOoO0oo(byteArrayOf(), 194)) {
        override suspend fun load(): CharSequence {
            val config = OnlineConfigStore.getConfigBundle()
            val session = config?.getSession()
            // A missing session leaves this null, and it is passed on to appendLabeled as is.
            val failoverList = session?.getFallbackList()?.joinToString(transform = { it.toString() })
            // Built only when a session exists; otherwise routeList stays null.
            val routeList = config?.getSession()?.let { current ->
                val routes = current.getRoutes()?.joinToString(transform = { it.toString() })
                val store = KvStorage.instance()
                // the key bytes are XOR-chained and decoded in place
                val keyBytes = byteArrayOf()
                var index = 12
                while (index >= 1) {
                    val previous = index - 1
                    keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[previous].toInt()).toByte()
                    index = previous
                }
                keyBytes[0] = (keyBytes[0].toInt() xor 40).toByte()
                // .get() waits for the stored counter read under the key built from keyBytes.
                val count = store.getInt(String(keyBytes, Charsets.UTF_8)).get()
                val interval = current.getInterval()
                val builder = StringBuilder()
                builder.append(ooOoO0oo(byteArrayOf(), 157))
                builder.append(current.getName())
                StringHelper.appendLabeled(byteArrayOf(), 43, builder, routes)
                val builder3 = builder.append(StringDecoder.decode(byteArrayOf(), 157)).append(count)
                    .append('(').append(interval)
                // The chain so far is the session name, its routes, the counter and the opening
                // '(' before the interval; StringHelper closes it with a suffix.
                StringHelper.finishWithSuffix(byteArrayOf(-121, -38), 174, builder3)
            }

            // Each tab's type is appended through StringBuilder.append, so a missing tab or type
            // prints as "null" rather than being skipped.
            val configList = config?.getSettingsConfig()?.let { list ->
                val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 74))
                val builder1 = builder.append(list.getNews()?.getType())
                    .append(ooOoO0oo(byteArrayOf(), 24))
                val builder2 = builder1.append(list.getVideo()?.getType())
                    .append(ooOoO0oo(byteArrayOf(), 114))
                val builder3 = builder2.append(list.getShortVideo()?.getType())
                    .append(StringDecoder.decode(byteArrayOf(), 32))
                builder3.append(list.getMyTab()?.getType()).toString()
            }

            val symbol = config?.getRouteList()?.let { ooOoO0oo(byteArrayOf(), 111) + it.getConfig() }
            // Falls back to 0 when the bundle, the news list or its items are absent.
            val fixedSize = config?.getNewsList()?.getItems()?.size ?: 0
            val nextUpdateTime = StringDecoder.decode(byteArrayOf(), 3) + fixedSize
            // -1L stands in for a missing session, so formatTime still returns a formatted time
            // rather than null.
            val pullTimestamp = formatTime(session?.getTs() ?: -1L, StringDecoder.decode(byteArrayOf(), 185))
            val updateTimestamp = formatTime(session?.getTs2() ?: -1L, StringDecoder.decode(byteArrayOf(), 154))
            val insertTimestamp = formatTime(session?.getTs3() ?: -1L, StringDecoder.decode(byteArrayOf(), 191))
            // Both the max count here and the show count below default to 50 when no session is
            // present.
            val maxCount = config?.getSession()?.maxCount ?: 50
            val cachedCount = KvStorage.instance().getInt(AdKeys.cacheCountKey()).get()
            // For example, cached 7 with max 50 yields the label followed by "7(50)".
            val pullCount = StringDecoder.decode(byteArrayOf(), 83) + cachedCount + "(" + maxCount + ")"
            val showCount = config?.getSession()?.getShowCount() ?: 50
            val loadCount = KvStorage.instance().getInt(AdKeys.loadCountKey()).get()
            val loadApi = config?.getSession()?.getLoadApi()
            val pullApi = config?.getSession()?.getPullApi()
            val updateApi = config?.getSession()?.getUpdateApi()
            val hasInsertRoute = config?.getSession()?.getInsertRoute()
            val backupRoutes = config?.getSession()?.getBackupRoutes()?.joinToString(transform = { it.toString() })
            val builder = StringBuilder()
            StringHelper.appendLabeled(byteArrayOf(), 83, builder, loadApi)
            StringHelper.appendSeparated(byteArrayOf(), 24, builder, backupRoutes)
            builder.append(StringDecoder.decode(byteArrayOf(), 122))
            builder.append(loadCount)
            builder.append('(')
            builder.append(showCount)
            StringHelper.appendSeparated(byteArrayOf(), 133, builder, pullApi)
            StringHelper.appendSeparated(byteArrayOf(), 228, builder, hasInsertRoute)
            val adSessionList = StringHelper.appendLabeledAndFinish(byteArrayOf(), 243, builder, updateApi)
            // Three outcomes: a null or EMPTY bundle gives one fixed text, a disabled bundle gives
            // another, and only an enabled bundle produces the full labeled summary.
            return if (config != null && config != OnlineConfigStore.EMPTY) {
                if (!config.isEnabled()) {
                    ooOoO0oo(byteArrayOf(), 220)
                } else {
                    val summary = StringBuilder()
                    StringHelper.appendLabeled(byteArrayOf(), 143, summary, pullTimestamp)
                    StringHelper.appendLabeled(byteArrayOf(), 185, summary, updateTimestamp)
                    StringHelper.appendSeparated(byteArrayOf(), 177, summary, insertTimestamp)
                    StringHelper.appendLabeled(byteArrayOf(), 60, summary, failoverList)
                    StringHelper.appendSeparated(byteArrayOf(), 117, summary, routeList)
                    StringHelper.appendLabeled(byteArrayOf(), 41, summary, nextUpdateTime)
                    StringHelper.appendLabeled(byteArrayOf(), 227, summary, configList)
                    StringHelper.appendSeparated(byteArrayOf(), 100, summary, symbol)
                    StringHelper.appendLabeled(byteArrayOf(), 67, summary, pullCount)
                    StringHelper.appendSeparated(byteArrayOf(), 72, summary, adSessionList)
                    StringHelper.finishWithSuffix(byteArrayOf(6, 47), 91, summary)
                }
            } else {
                StringDecoder.decode(byteArrayOf(), 145)
            }
        }

        /**
         * Waits for serverTime() but ignores its value and formats the given time with the given
         * pattern. blockingGet blocks the caller and rethrows any error, and nothing here catches
         * it, so the error leaves load.
         */
        fun formatTime(time: Long, pattern: String): String {
            return ConsoleStatus.serverTime()
                .map { SimpleDateFormat(pattern).format(Date(time)) }
                .blockingGet()
        }

        override fun onItemClick(host: Context?, position: Int) {
            // A null host, or a context with no activity, makes the click do nothing.
            val context = host ?: return
            context.getActivity()?.let {
                val fragment = ConsoleListFragment()
                fragment.arguments = Bundle()
                // Opens ConsoleListFragment with empty arguments under a fixed tag; the result is
                // subscribed to and discarded.
                fragment.showForResult(it.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 110))
                    .subscribeBy { }
            }
        }

    }

    class SdkConfigStateItem: ConsoleItem(ooOoO0oo(byteArrayOf(), 57)) {
        override suspend fun load(): CharSequence {
            val list = OnlineConfigStore.getConfigBundle()?.getBaseRoutes()
            // A null bundle, null routes or an empty list all give the same fixed text; otherwise
            // the route count is shown in brackets.
            return if (list.isNullOrEmpty()) {
                ooOoO0oo(byteArrayOf(), 183)
            } else {
                ooOoO0oo(byteArrayOf(), 50) + list.size + "]"
            }
        }
    }

    class LogStringItem: ConsoleItem(ooOoO0oo(byteArrayOf(), 169)) {
        override suspend fun load(): CharSequence {
            // Any failure in the server time or its formatting leaves the time part empty instead
            // of failing the row.
            val time = try {
                val timestamp = ConsoleStatus.serverTime().blockingGet()
                val format = SimpleDateFormat(ooOoO0oo(byteArrayOf(), 29))
                format.format(Date(timestamp))
            } catch (e: Exception) {
                ""
            }
            // Shows the latest recorded entry from ConsoleRecorder, then a label and the time
            // inside parentheses.
            return ConsoleRecorder.latest().toString() + StringDecoder.decode(byteArrayOf(), 97) + time + ")"
        }
    }

    class SafeCtrItem : ConsoleItem(StringDecoder.decode(byteArrayOf(), 8)) {
        override suspend fun load(): CharSequence {
            // The leading status text depends only on AdGroup.isDebug().
            val status = if (AdGroup.isDebug()) StringDecoder.decode(byteArrayOf(), 163) else ooOoO0oo(byteArrayOf(), 251)
            val code = OnlineConfigStore.getConfigBundle()?.getPushConfig()?.getCode()
            val defaults = DefaultConfig()
            val builder = StringHelper.builderOf(status)
            StringHelper.appendLabeled(byteArrayOf(), 130, builder, code)
            // A freshly constructed DefaultConfig is appended through its toString.
            val builder1 = builder.append(StringDecoder.decode(byteArrayOf(), 110)).append(defaults)
            return StringHelper.finishWithLabel(byteArrayOf(), 26, builder1)
        }
    }

    class DeeplinkStatusItem: ConsoleItem(StringDecoder.decode(byteArrayOf(), 104)) {
        override suspend fun load(): CharSequence {
            return buildString {
                // For example, ready, debug on and session status 2 renders as the ready text,
                // then "[1", a separator, "2]". A missing session shows -1.
                val status = if (ConsoleStatus.isReady) ooOoO0oo(byteArrayOf(), 86) else StringDecoder.decode(byteArrayOf(), 192)
                append(status)
                append('[')
                append(if (ConsoleStatus.isDebug) 1 else 0)
                append(StringDecoder.decode(byteArrayOf(), 23))
                val count = OnlineConfigStore.getConfigBundle()?.getSession()?.getStatus() ?: -1
                append(count)
                append(']')
            }
        }

        override fun onItemClick(host: Context?, position: Int) {
            val context = host ?: return
            context.getActivity()?.let {
                val fragment = DeeplinkStatusListFragment()
                fragment.arguments = Bundle()
                fragment.showForResult(it.supportFragmentManager, ooOoO0oo(byteArrayOf(), 128))
                    .subscribeBy { }
            }
        }
    }

    class CurrentTimeItem: ConsoleItem(ooOoO0oo(byteArrayOf(), 29)) {
        override suspend fun load(): CharSequence {

            // An exception gives a fallback text, and a null plugin gives an empty string, so the
            // row always renders.
            val version = runCatching { AdGroup.currentPlugin()?.getVersion() ?: "" }
                .getOrElse { ooOoO0oo(byteArrayOf(), 240) }
            val name = runCatching { AdGroup.currentPlugin()?.getName() ?: "" }
                .getOrElse { ooOoO0oo(byteArrayOf(), 204) }
            val config = OnlineConfigStore.getConfigBundle()
            // toString on the nullable chain prints "null" when the bundle, push config or switch
            // is missing.
            val switch = config?.getPushConfig()?.getOutNewsSwitch().toString()
            val builder = StringHelper.builderOf(version)
            StringHelper.appendSeparated(byteArrayOf(), 34, builder, name)
            return builder.append(StringDecoder.decode(byteArrayOf(), 18)).append(switch).append(']').toString()
        }
    }

    class ProxyStateItem : ConsoleItem(StringDecoder.decode(byteArrayOf(), 202)) {

        override suspend fun load(): CharSequence {
            // Bracketed list of proxy state: the safe flag, then startLR, which is true only when
            // params exist and report true, then checkStatus and danger, which print "null" when
            // params are absent.
            val builder = StringHelper.builderOfChar('[')
            val builder1 = builder.append(SafeController.safeEnabled.get())
                .append(ooOoO0oo(byteArrayOf(), 50))
            val data = SafeController.params
            val builder2 = builder1.append(data?.getStartLR() == true)
                .append(ooOoO0oo(byteArrayOf(), 158))
            val checkStatus = SafeController.params?.getCheckStatus()
            val builder3 = builder2.append(checkStatus)
                .append(ooOoO0oo(byteArrayOf(), 115))
            val danger = SafeController.params?.getDanger()
            return builder3.append(danger).append(']').toString()
        }

        /**
         * Overridden with an empty body, so clicking this row does nothing.
         */
        override fun onItemClick(host: Context?, position: Int) {}
    }

    class DeeplinkStatusCi : ConsoleItem(ooOoO0oo(byteArrayOf(), 240)) {

        /**
         * Prefix combined with each item id through KvStorage.key to form that item's stored
         * timestamp key.
         */
        val stateKey: String = ooOoO0oo(byteArrayOf(), 157)

        override suspend fun load(): CharSequence {
            val deeplink = OnlineConfigStore.getConfigBundle()?.getNewsList()
                ?: return StringDecoder.decode(byteArrayOf(), 244)
            if (!deeplink.isEnabled()) {
                return StringDecoder.decode(byteArrayOf(), 188)
            }
            // The returned time is discarded.
            OnlineClock.now()
            val states = deeplink.getItems()?.map { item ->
                val id = item.getId()
                // Two known type strings are replaced by display texts; any other type is shown
                // unchanged.
                val type = when (item.getType()) {
                    ooOoO0oo(byteArrayOf(), 129) -> StringDecoder.decode(byteArrayOf(), 219)
                    StringDecoder.decode(byteArrayOf(), 116) -> ooOoO0oo(byteArrayOf(), 74)
                    else -> item.getType()
                }
                // An item counts as opened when its stored long exceeds 1000. The default 0 means
                // not opened, and a stored 1500 means opened.
                val opened = KvStorage.instance()
                    .getLong(KvStorage.key(stateKey, item.getId()), 0L).get() > 1000L
                id + ":" + type + ":" +
                    (if (opened) StringDecoder.decode(byteArrayOf(), 134) else StringDecoder.decode(byteArrayOf(), 59))
            }?.joinToString(transform = { it })
            // A null item list renders as "[null]".
            return "[$states]"
        }
    }

    /** Shared base: reads the active session/config, bails when absent. */
    abstract class BaseProbe<F>(label: CharSequence) : ConsoleItem(label) {

        /**
         * Returns a fixed text when there is no session or no settings config; otherwise passes
         * both on to buildItem.
         */
        override suspend fun load(): CharSequence {
            val bundle = ApiSessionManager.instance.getSession() ?: return ooOoO0oo(byteArrayOf(), 88)
            val conf = bundle.settingsConfig ?: return o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000.o0000(byteArrayOf(), 197)
            // Because F is erased, the cast itself checks nothing; a mismatched type only fails
            // where buildItem uses the value as F.
            @Suppress("UNCHECKED_CAST")
            return buildItem(bundle, conf as F)
        }

        abstract suspend fun buildItem(bundle: ConfigBundle, item: F): CharSequence
    }

    /**
     * Fixes the probe's config type to AppConfig2 for the concrete probes below.
     */
    abstract class ConfigProbe(label: CharSequence) : BaseProbe<AppConfig2>(label)

    class VersionProbe : ConfigProbe(ooOoO0oo(byteArrayOf(), 2)) {
        /**
         * Ignores both arguments and reports AppProxy.isStartupReady() as true or false.
         */
        override suspend fun buildItem(bundle: ConfigBundle, item: AppConfig2): CharSequence =
            AppProxy.isStartupReady().toString()
    }

    class TimeProbe : ConfigProbe(ooOoO0oo(byteArrayOf(), 176)) {
        override suspend fun buildItem(bundle: ConfigBundle, item: AppConfig2): CharSequence {
            // Uses OnlineClock rather than the device clock; the row appears only after BaseProbe
            // has confirmed a session and config exist.
            val now = OnlineClock.now()
            return SimpleDateFormat(ooOoO0oo(byteArrayOf(), 241))
                .format(Date(now))
        }
    }

    class SegmentProbe : ConfigProbe(ooOoO0oo(byteArrayOf(), 172)) {
        /**
         * For example, a cacheSeconds value of 30 renders as "30s".
         */
        override suspend fun buildItem(bundle: ConfigBundle, item: AppConfig2): CharSequence =
            "${item.cacheSeconds.value}s"
    }

    /**
     * The order of addItem calls is the display order, which differs from the declaration order
     * above. The initial capacity of 16 is below the 19 rows added, so the list grows once.
     */
    override suspend fun getItems(): ArrayList<Item> {
        val list = ArrayList<Item>(16)
        addItem(list, SdkInfoItem())
        addItem(list, VersionItem())
        addItem(list, AppVersionItem())
        addItem(list, RuntimeInfoItem())
        addItem(list, PropsListItem())
        addItem(list, NetworkInfoItem())
        addItem(list, MemoryInfoItem())
        addItem(list, LogFileItem())
        addItem(list, LogInfoItem())
        addItem(list, SdkConfigStateItem())
        addItem(list, DeeplinkStatusItem())
        addItem(list, ProxyStateItem())
        addItem(list, LogStringItem())
        addItem(list, SafeCtrItem())
        addItem(list, DeeplinkStatusCi())
        addItem(list, CurrentTimeItem())
        addItem(list, VersionProbe())
        addItem(list, SegmentProbe())
        addItem(list, TimeProbe())
        return list
    }

    override fun getRecyclerView(): RecyclerView {
        // Valid only after createBinding has assigned binding.
        return binding.recyclerView
    }

    override fun createBinding(  // 创建 ViewDataBinding
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // Inflated without attaching to the container; the binding is returned to the caller.
        binding = ConsoleBinding.inflate(inflater, container, false)
        // Restore the persisted checkbox state.
        binding.refreshCheck.isChecked =
            PrefsStore.getBoolean(StringKeys.refreshKey, false)
        // The listener is attached after the restored state is set, so restoring the checkbox does
        // not fire it.
        binding.refreshCheck.setOnCheckedChangeListener(ConsoleCheckListener)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the data-bound layout access to the view model.
        binding.viewModel = viewModel
        // The observer is registered only after checkAdSwitch completes. If the fragment's
        // lifecycle ends first, the coroutine is cancelled and no observer is added.
        lifecycleScope.launch {
            viewModel.checkAdSwitch()
            viewModel.enabled.observe(this@ConsoleFragment, Observer<Boolean> {
                // Reads the LiveData value again instead of the callback argument and treats null
                // as false.
                val enabled = viewModel.enabled.value == true
                ConsoleCheckListener.let { listener ->
                    if (listener.enabled() != enabled) {
                        listener.enabled(enabled)
                    }
                }
                // The ad manager and console logging follow every emission, whether or not the
                // listener changed.
                AdManagerHolder.getInstance().setEnabled(enabled)
                Log.setConsoleLogOpen(enabled)
            })
        }
    }

    override fun onDestroyView() {
        // Only delegates to the base class; binding keeps its last value after the view is gone.
        super.onDestroyView()
    }

    /**
     * Empty companion, so ConsoleFragment.Companion exists for callers to reference.
     */
    companion object
}
