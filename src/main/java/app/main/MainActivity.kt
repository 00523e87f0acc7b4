/*
 * Runs the app's main tabbed screen. Tab items are registered into the shared PageRegistry, and
 * getItems turns the registry's current config into the visible tabs, which a TabsManager connects
 * to the TabLayout and ViewPager. A local broadcast receiver maps incoming actions either to tab
 * selections or to ARouter navigations. setItem reacts to each selected tab and, on its first
 * call, dispatches the data URI captured from the launch intent through handleDataUri; onNewIntent
 * replaces that URI and dispatches it at once. onDestroy clears the registry's items and
 * unregisters the receiver.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.rzlandroidhsv.wyyctsbanana.R
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play

import org.greenrobot.eventbus.EventBus
import core.app.event.model.TabTaskEvent
import core.app.main.databinding.ActivityMainBinding
import core.app.main.home.MainViewModel
import core.app.main.home.MainViewModelFactory
import core.app.main.home.PrimaryTabTask
import core.app.main.home.SecondaryTabTask
import app.drawer.items.AboutTab
import app.drawer.items.FeedbackMenuItem
import app.drawer.items.FeedbackTab
import app.drawer.items.ProMenuItem
import app.drawer.items.ProUpgradeMenuItem
import app.drawer.items.RateMenuItem
import app.drawer.items.RootCheckTab
import app.drawer.items.ShareMenuItem
import app.drawer.items.ShareTab
import app.drawer.items.StatusCheckTab
import app.drawer.items.ToolsTab
import app.drawer.items.TypedMenuItem1000
import app.drawer.items.TypedMenuItem1200
import app.drawer.items.TypedMenuItem1300
import app.drawer.items.TypedMenuItem1500
import app.drawer.items.TypedMenuItem300
import app.drawer.items.TypedMenuItem601
import app.drawer.items.TypedMenuItem700
import app.drawer.items.TypedMenuItem701
import app.drawer.items.UpdateMenuItem
import app.download.model.MediaSource
import core.app.media.startup.StartupInitializer
import core.app.ui.base.tab.BaseTabActivity
import core.app.util.launch.FeatureLauncher
import android.util.Log as Logcat
import core.arch.live.base.data.observer.SafeObserver
import core.arch.live.base.host.TabContainer
import core.kit.common.data.EventTracker
import core.kit.common.data.config.AppConfig
import core.kit.common.ui.screen.helper.ScreenHelper
import core.kit.common.ui.tab.TabHost
import app.tabs.pager.TabsObserver
import app.tabs.pager.TabsHelper
import app.tabs.pager.item.TabItem
import app.tabs.pager.item.TabItemDefaults
import core.page.data.config.registry.PageRegistry
import app.animation.SourceModelHolder
import core.runtime.call.bridge.CallHelper
import core.runtime.text.codec.impl.StringCipher

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import support.strings.TextDecoder

@Route(path = "/app/main")
class MainActivity : BaseTabActivity<MainViewModel, ActivityMainBinding>(),
    TabHost,
    TabContainer,
    MediaSource {

    /**
     * The data URI from the launching intent or the latest new intent, held as a string; it is
     * null when the intent has no data, and then handleDataUri returns without doing anything.
     */
    private var dataUri: String? = null
    /**
     * Stays true until setItem first gets a non-null item; that first selection calls
     * handleDataUri once, so a launch URI is acted on only after a tab exists.
     */
    private var firstRun = true

    /**
     * Built on first access through tabsManager, with this activity passed for both constructor
     * arguments; initView later reads the manager's host and owner from it.
     */
    private val tabsManagerLazy = lazy {
        TabsManager(this, this)
    }

    /**
     * Listens for the local actions added to the filter in initView and ignores a null intent or
     * action. When the activity is not resumed, it first starts MainActivity again to bring the
     * screen forward. It then maps the action either to a tabsManager.selectTab position or to an
     * ARouter route. Actions that match no branch are only logged.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            Logcat.i(StringCipher.decode(byteArrayOf(), 69), TextDecoder.decode(byteArrayOf(), 21) + action)

            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }

            when (action) {
                StringCipher.decode(byteArrayOf(), 193) -> {
                    // Two selections run back to back, so the tab left selected is whatever
                    // selectTab(101) settles on. Positions such as 100, 200 and 300 are passed as
                    // they stand; TabsManager decides how they are resolved.
                    tabsManager.selectTab(100)
                    tabsManager.selectTab(101)
                }
                StringCipher.decode(byteArrayOf(), 154) -> {
                    tabsManager.selectTab(3)
                }

                StringCipher.decode(byteArrayOf(), 115) -> {
                    tabsManager.selectTab(200)
                }

                StringCipher.decode(byteArrayOf(), 207) -> {
                    tabsManager.selectTab(4)
                }

                StringCipher.decode(byteArrayOf(), 76) -> {
                    tabsManager.selectTab(300)
                }
                StringCipher.decode(byteArrayOf(), 3) -> {
                    // navigation() returns the routed object. canPlay is called only when that
                    // object is an H5Play, and any other result is dropped.
                    ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 38)).navigation().let {
                        if (it is H5Play) {
                            it.canPlay(this@MainActivity)
                        }
                    }
                }
                // Both of these actions lead to the same route, as do the paired actions in the
                // next two branches.
                TextDecoder.decode(byteArrayOf(), 181),
                TextDecoder.decode(byteArrayOf(), 81) -> {
                    ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 34)).navigation()
                }
                StringCipher.decode(byteArrayOf(), 125),
                TextDecoder.decode(byteArrayOf(), 122) -> {
                    ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 51)).navigation()
                }
                StringCipher.decode(byteArrayOf(), 191),
                StringCipher.decode(byteArrayOf(), 215) -> {
                    ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 119)).navigation()
                }
            }
        }
    }

    /**
     * Forces the lazy value, so every caller, including the receiver above, shares one
     * TabsManager.
     */
    val tabsManager: TabsManager
        get() = tabsManagerLazy.value

    override fun getTabLayout(): TabLayout = binding.tabLayout

    /**
     * Walks every tab in the TabLayout and skips tabs that have no text. A label containing the
     * first keyword, with case ignored, posts a TabTaskEvent carrying a PrimaryTabTask, while a
     * label containing the second keyword posts one carrying a SecondaryTabTask. A label
     * containing both keywords posts only the primary task because of the else-if. Afterwards the
     * method broadcasts tab type 4 with slide set and selects the configured default tab.
     */
    override fun refresh() {
        Logcat.i(TextDecoder.decode(byteArrayOf(), 30), TextDecoder.decode(byteArrayOf(), 97))
        val activity = this
        val viewPager = viewPager
        val tabLayout = getTabLayout()
        viewModel.apply {
            Logcat.i(TextDecoder.decode(byteArrayOf(), 55), StringCipher.decode(byteArrayOf(), 40))
            val count = tabLayout.tabCount
            for (i in 0 until count) {
                val tab = tabLayout.getTabAt(i) ?: continue
                val text = tab.text ?: continue
                val label = text.toString()
                if (label.contains(StringCipher.decode(byteArrayOf(), 120), ignoreCase = true)) {
                    EventBus.getDefault().post(
                        TabTaskEvent(
                            1, PrimaryTabTask(activity)
                        )
                    )
                } else if (label.contains(StringCipher.decode(byteArrayOf(), 202), ignoreCase = true)) {
                    EventBus.getDefault().post(
                        TabTaskEvent(
                            1, SecondaryTabTask(activity)
                        )
                    )
                }
            }
        }

        TabsHelper.sendTabBroadcast(this, 4, slide = true)

        // Open the configured default tab; simple mode has its own default
        val config = PageRegistry.getInstance().currentConfig
        // The value is -1 when no config is loaded, and the check below skips selection for any
        // negative position, whether it came from that -1 or from the config itself.
        val position = if (config == null) {
            Logcat.i(TextDecoder.decode(byteArrayOf(), 70), StringCipher.decode(byteArrayOf(), 88))
            -1
        } else if (AppConfig.isSimpleMode()) {
            config.simpleDefaultTab
        } else {
            config.defaultTab
        }
        if (position >= 0) {
            tabsManager.selectTab(position)
        }
    }

    /**
     * Built from this activity's viewModelStore with a MainViewModelFactory, so the same
     * MainViewModel instance comes back across configuration changes.
     */
    override fun createViewModel(): MainViewModel =
        ViewModelProvider(viewModelStore, MainViewModelFactory()).get(MainViewModel::class.java)

    override val viewPager: ViewPager
        get() = binding.viewPager

    /**
     * Builds the tab list in the config's page order. It returns null when there is no config or
     * when the page list is null or empty. Otherwise it returns a list, which may be empty, of the
     * registry items looked up by each page's type, dropping any page whose type has no registered
     * item. For example, in simple mode, pages [type A of kind 1, type B] yield only B's item.
     */
    override fun getItems(): List<TabItem>? {
        val registry = PageRegistry.getInstance()
        val data = registry.currentConfig
        if (data == null) {
            Logcat.i(StringCipher.decode(byteArrayOf(), 197), TextDecoder.decode(byteArrayOf(), 239))
            return null
        }

        val list = data.pages
        if (list.isNullOrEmpty()) {
            Logcat.i(StringCipher.decode(byteArrayOf(), 198), TextDecoder.decode(byteArrayOf(), 116))
            return null
        }

        val removedList = ArrayList<TabItem>()

        for (item in list) {

            // Entries of kind 1 are hidden in simple mode
            if (item.kind == 1 && AppConfig.isSimpleMode()) {
                continue
            }

            val type = item.type
            val menuItem = registry.items[type]
            if (menuItem != null) {
                // The page title wins over the item's defaultLabel(). The label is written onto
                // the registry's own instance, so the returned object carries it.
                val label = item.title ?: menuItem.defaultLabel()
                menuItem.label = label!!
                removedList.add(menuItem)
            }
        }
        return removedList
    }

    /**
     * Called with the newly selected position and item, which are logged; a null item ends the
     * call there. For a non-null item it broadcasts the item's type without slide, dispatches the
     * pending URI only on the first call, lets the registry entry for that type report its
     * selection, and sets the status bar flags from the item's style.
     */
    override fun setItem(position: Int, item: TabItem?) {
        val tag = TextDecoder.decode(byteArrayOf(), 75)
        val builder = StringBuilder()
        CallHelper.appendDecodedInt(byteArrayOf(), 134, builder, position)
        Logcat.i(tag, builder.append(StringCipher.decode(byteArrayOf(), 8)).append(item).toString())
        if (item == null) {
            return
        }

        TabsHelper.sendTabBroadcast(
            this,
            item.type,
            slide = false
        )

        if (firstRun) {
            firstRun = false
            handleDataUri()
        }

        val streamData = PageRegistry.getInstance()
        val containStream = item.type

        val dataItem = streamData.items[containStream]
        dataItem?.reportSelected()

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). Both branches keep
        // LAYOUT_FULLSCREEN, so content is still drawn behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window ?: return
            val view = window.decorView
            // Dark tabs keep light status bar icons
            view.systemUiVisibility = if (item.isDarkStyle()) {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    /**
     * Tests the URI against the prefixes in order and acts on the first match only, so an earlier
     * prefix shadows any later prefix it is the start of. Three prefixes set a SourceModelHolder
     * model and send a local broadcast, one only sends a broadcast, and one starts
     * FeatureLauncher. When no prefix matches, nothing happens. dataUri is left in place
     * afterwards, so calling this again with the same value repeats the action.
     */
    fun handleDataUri() {
        val uri = dataUri ?: return
        Logcat.i(TextDecoder.decode(byteArrayOf(), 134), StringCipher.decode(byteArrayOf(), 90) + uri)

        when {
            uri.startsWith(TextDecoder.decode(byteArrayOf(), 62)) -> {
                SourceModelHolder.setModel(Model.LOTTERY)
                LocalBroadcastManager
                    .getInstance(this).sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 99)))
            }
            uri.startsWith(StringCipher.decode(byteArrayOf(), 3)) -> {
                SourceModelHolder.setModel(Model.PHRASE)
                LocalBroadcastManager
                    .getInstance(this).sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 79)))
            }
            uri.startsWith(TextDecoder.decode(byteArrayOf(), 194)) -> {
                SourceModelHolder.setModel(Model.SCRATCH)
                LocalBroadcastManager
                    .getInstance(this).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 65)))
            }
            uri.startsWith(TextDecoder.decode(byteArrayOf(), 188)) -> {
                LocalBroadcastManager
                    .getInstance(this).sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 113)))
            }
            uri.startsWith(TextDecoder.decode(byteArrayOf(), 16)) -> {
                FeatureLauncher.instance.launch(this)
            }
        }

    }

    /**
     * PageRegistry is reached through getInstance and outlives this activity, so its items are
     * cleared here to drop the entries that initView registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        PageRegistry.getInstance().items.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * Replaces dataUri with the new intent's data, or with null when it has none, and dispatches
     * it immediately instead of waiting for a tab selection.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dataUri = intent?.data?.takeIf { intent != null }?.toString()
        handleDataUri()
    }

    override fun getLayoutId(): Int {
        return R.layout.nx7
    }

    /**
     * Sets the window layout flags and tab text defaults, registers every tab item, then wires up
     * the TabsManager and the local receiver. Items must be registered before refreshTabs, because
     * getItems only returns types that are already present in the registry.
     */
    override fun initView() {
        val window = window
        val decorView = CallHelper.obtainView(byteArrayOf(), 221, window, 0)
        CallHelper.applyFlags(byteArrayOf(), 15, decorView, 1280)
        // layoutInDisplayCutoutMode exists from API 28. SHORT_EDGES lets the window extend into a
        // cutout on the short edges. The attributes are assigned back to the window so the change
        // takes effect.
        if (Build.VERSION.SDK_INT >= 28) {
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attr
        }

        TabItemDefaults.textSize = 12F
        TabItemDefaults.bottomTextResId = R.color.twu
        // Keeps up to five pages on each side of the current page alive, instead of the ViewPager
        // default of one.
        viewPager.offscreenPageLimit = 5

        val container = PageRegistry

        // Twenty items are added to the shared registry, keyed by their types. A config page whose
        // type is not among them is dropped in getItems.
        container.getInstance().register(TypedMenuItem1200())
        container.getInstance().register(TypedMenuItem601())
        container.getInstance().register(ToolsTab())
        container.getInstance().register(TypedMenuItem700())
        container.getInstance().register(TypedMenuItem701())
        container.getInstance().register(TypedMenuItem300())
        container.getInstance().register(TypedMenuItem1000())
        container.getInstance().register(ShareMenuItem())
        container.getInstance().register(UpdateMenuItem())
        container.getInstance().register(StatusCheckTab())
        container.getInstance().register(FeedbackMenuItem())
        container.getInstance().register(FeedbackTab())
        container.getInstance().register(ProMenuItem())
        container.getInstance().register(TypedMenuItem1500())
        container.getInstance().register(ShareTab())
        container.getInstance().register(AboutTab())
        container.getInstance().register(RateMenuItem())
        container.getInstance().register(RootCheckTab())
        container.getInstance().register(ProUpgradeMenuItem())
        container.getInstance().register(TypedMenuItem1300())

        // The selection listener is added and the ViewPager attached before refreshTabs fills the
        // tabs. Then the tab position LiveData is observed through a SafeObserver bound to the
        // manager's owner, and the manager itself is added as an observer of that owner's
        // lifecycle.
        val manager = tabsManager
        manager.host.getTabLayout().addOnTabSelectedListener(manager.tabSelectedListener)
        manager.host.getTabLayout().setupWithViewPager(manager.host.viewPager)
        manager.refreshTabs()
        val data = AppConfig.tabPositionData()
        val owner = manager.owner
        val observer = SafeObserver(TabsObserver<Int>(manager))
        data.observe(owner, observer)
        manager.owner.lifecycle.addObserver(manager)

        // Lists the actions that actionReceiver handles. The receiver is registered only with
        // LocalBroadcastManager and is unregistered in onDestroy.
        val filter = IntentFilter().apply {
            addAction(StringCipher.decode(byteArrayOf(), 122))
            addAction(TextDecoder.decode(byteArrayOf(), 228))
            addAction(StringCipher.decode(byteArrayOf(), 144))
            addAction(TextDecoder.decode(byteArrayOf(), 137))
            addAction(TextDecoder.decode(byteArrayOf(), 79))
            addAction(StringCipher.decode(byteArrayOf(), 111))
            addAction(TextDecoder.decode(byteArrayOf(), 137))
            addAction(TextDecoder.decode(byteArrayOf(), 28))
            addAction(StringCipher.decode(byteArrayOf(), 90))
            addAction(TextDecoder.decode(byteArrayOf(), 54))
            addAction(StringCipher.decode(byteArrayOf(), 187))
            addAction(StringCipher.decode(byteArrayOf(), 151))
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    /**
     * Reads the launch intent's data first, so the first setItem can dispatch it through
     * handleDataUri. Next it sets up ScreenHelper and logs a startup event. It also registers a
     * KHReceiver whose trigger finishes this activity whatever the reason string is, and adds the
     * GuideLifecycle observer.
     */
    override fun initData(bundle: Bundle?) {
        dataUri = intent.data?.toString()

        Logcat.i(
            StringCipher.decode(byteArrayOf(), 22),
            TextDecoder.decode(byteArrayOf(), 175) + dataUri + StringCipher.decode(byteArrayOf(), 200) + bundle
        )

        ScreenHelper.setup(this)

        EventTracker.onEvent(StringCipher.decode(byteArrayOf(), 156))

        KHReceiver(object : KHReceiver.Callback() {
            override fun onTrigger(reason: String) {
                this@MainActivity.finish()
            }
        })
            .register(this@MainActivity)

        lifecycle.addObserver(GuideLifecycle.instance)

        // GlobalScope is not tied to this activity's lifecycle, so StartupInitializer's task keeps
        // running even after the activity is destroyed.
        GlobalScope.launch {
            StartupInitializer.task.execute()
        }
    }
}
