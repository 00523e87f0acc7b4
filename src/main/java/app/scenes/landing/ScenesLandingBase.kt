/*
 * Base for scene landing entries: each subclass supplies its own SceneItem, and this class
 * launches ScenesActivity with up to three other scenes chosen as candidates. Launching also logs
 * a shown event and stamps the scene's durationMillis, which collectExpiredIds on every landing
 * later reads to keep that scene out of candidates for five minutes. The show methods pick header
 * and content fragments by the style's ordinal, and layoutType records which content layout was
 * used. When needsPermission is true, startLandingFlow gets storage access first and starts the
 * landing only if it is granted.
 */
package app.scenes.landing

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.framework.core.component.AppComponentHolder
import app.util.file.size.format.readable.ByteSizeFormatter
import app.kit.common.utils.core.ext.CoroutineUtils
import app.common.util.HighlightUtils
import app.scenes.core.R
import app.scene.cache.SceneCacheRefresher
import app.scene.model.IntPair
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SceneQuery
import app.scene.model.SearchQuery
import app.download.cache.PermissionRequester
import app.scenes.detail.ScenesDetailFragment
import app.scenes.core.ui.landing.fragment.content.LandingContentListFragment
import app.scenes.landing.content.LandingContentNewsFragment
import app.landing.header.CleanHeaderFragment
import app.landing.header.DefaultHeaderFragment
import app.landing.header.LandingHeaderFragment
import app.download.model.ResultCallback
import app.cleaner.FragmentHelper
import app.storage.uri.hasPersistedUriPermission
import app.storage.uri.isAndroidROrLater
import app.storage.uri.requestUriPermission
import app.debug.AppLogger
import app.text.build.core.SpanUtils
import app.text.decode.core.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.NoWhenBranchMatchedException
import kotlin.random.Random
import app.scenes.ScenesActivity

abstract class ScenesLandingBase {

    /**
     * Built once on first access, so the durationMillis stamp written by recordShown stays on this
     * same object, where later expiry checks read it.
     */
    val cacheInfo by lazy {
        createCacheInfo()
    }

    abstract fun createCacheInfo(): SceneItem

    open fun getWarningIcon(): Int = R.drawable.scenes_icon_guide_warnning


    open fun needsPermission(): Boolean = false

    /**
     * Read by collectExpiredIds on any landing; a dismissed scene is never offered as a candidate.
     */
    var dismissed = false

    /**
     * Holds the last result of collectCandidateIds and is replaced on each call.
     */
    var pendingIds: List<Int> = ArrayList()

    /** Set when a scan finds too little (or the target app isn't installed) for the scene's clean to be worth it. */
    var skipClean = false

    fun recordShown() = recordShown(this, null, 1, null)

    companion object {
        // 上报展示事件，记录展示时间并刷新场景缓存
        @JvmStatic
        fun recordShown(self: ScenesLandingBase, path: String?, type: Int, content: Any?) {
            // Logs the event, then sets durationMillis to now and refreshes the cache with false,
            // so this scene stays out of every collectExpiredIds result for the next 300000 ms.
            val name = self.cacheInfo.path
            val params = SpanUtils.mapOfDecoded(byteArrayOf(), 145, name)
            params.put(StringDecoder.decode(byteArrayOf(), 164), name)
            AppLogger.logEvent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 85), params as Map<String, String>)
            params.clear()
            self.cacheInfo.durationMillis = System.currentTimeMillis()
            SceneCacheRefresher.instance.refresh(false)
        }
    }


    fun startLanding(context: Context) {
        // collectCandidateIds runs while the query is built, so pendingIds is overwritten before
        // the activity starts.
        val query =
            SceneQuery(cacheInfo.type, collectCandidateIds(), StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 39), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 71))
        ScenesActivity.startActivity(context, query)
        // Stamped after the candidates are chosen; since getDefaultIds contains this scene's own
        // type, a scene keyed by that type is never its own candidate anyway.
        recordShown(this, null, 1, null)
    }

    // 按样式序号选择内容页，并记录布局类型（201 列表，202 图文）
    open fun showFragment(activity: FragmentActivity, parent: ViewGroup, type: ScenesLandingStyle) {
        // For ordinals 1 and 2, fewer than three expired scenes gives the news layout (202), e.g.
        // two expired gives 202 and three give 201; ordinal 7 always gives 202; other ordinals
        // show nothing and leave layoutType unchanged.
        val landingContentFragment = when (type.ordinal) {
            1, 2 -> {
                if (collectExpiredIds().size < 3) {
                    layoutType = 202
                    LandingContentNewsFragment()
                } else {
                    layoutType = 201
                    LandingContentListFragment()
                }
            }

            7 -> {
                layoutType = 202
                LandingContentNewsFragment()
            }

            else -> null
        }
        landingContentFragment?.let {
            FragmentHelper.show(activity.supportFragmentManager, it, parent.id, "")
        }
    }

    /**
     * Stays 0 until showFragment picks a content fragment.
     */
    var layoutType = 0

    /**
     * Reads the full installed package list on each call, skipping entries with no
     * applicationInfo, this app and system-flagged apps; only types 2 and 4 are checked against a
     * package name, and any other type returns false.
     */
    open fun hasInstalledTarget(type: Int): Boolean {
        val context = AppComponentHolder.baseAppComponent.appContext()
        val pm = context.packageManager
        val installedPkgs: MutableList<PackageInfo> = ArrayList()
        val pkgList = pm.getInstalledPackages(0)
        for (pi in pkgList) {
            val info = pi?.applicationInfo ?: continue

            if (pi.packageName == context.packageName || info.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                continue
            }

            installedPkgs.add(pi)
        }
        return when (type) {
            2 -> {
                installedPkgs.any { it.packageName == StringDecoder.decode(byteArrayOf(), 201) }
            }

            4 -> {
                installedPkgs.any { it.packageName == StringDecoder.decode(byteArrayOf(), 121) }
            }

            else -> false
        }
    }

    /**
     * Fixed ids plus this scene's own type; ordinal 0 includes 27 and ordinal 1 leaves it out, and
     * any other ordinal throws.
     */
    open fun getDefaultIds(): MutableList<Int> =
        when (ScenesManager.instance.algorithmType.ordinal) {

            0 -> arrayListOf(17, 20, 18, 27, 28, 29, cacheInfo.type)

            1 -> arrayListOf(17, 20, 18, 28, 29, cacheInfo.type)

            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * getDefaultIds is rebuilt for every map entry. A scene stamped at time t is not expired at
     * t+299999 ms and is expired at t+300000 ms, unless it is dismissed.
     */
    open fun collectExpiredIds(): List<Int> {
        val expired = arrayListOf<Int>()
        ScenesManager.instance.scenes.forEach {
            if (!getDefaultIds().contains(it.key)) {
                val cacheItem = it.value.cacheInfo
                if ((System.currentTimeMillis() - cacheItem.durationMillis >= 5 * 60 * 1000)
                    && !it.value.dismissed
                    ) {
                    expired.add(it.key)
                }
            }

        }
        return expired
    }

    /**
     * Shuffles the expired ids and keeps at most three, so the result can be shorter, or empty
     * when nothing has expired.
     */
    open fun collectCandidateIds(): List<Int> {
        val all = collectExpiredIds()
        val take: List<Int> = CoroutineUtils.shuffle(all).take(3)
        pendingIds = take
        return take
    }


    open fun createExtraInfo(): SearchQuery? {
        return null
    }


    /**
     * The three IntPair ranges are adjacent: 0 to 40, 40 to 80 and 80 to 94.
     */
    open fun createConfig(): RecordSpec {
        return RecordSpec(
            "", oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 34),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }

    /** The scene this landing opened on (its cache info), as the landing list's click log names it. */
    fun getSelectedScene(): SceneItem = cacheInfo

    /**
     * Returns the path of the scene under that key, or an empty string when no scene has that key.
     */
    open fun findNameById(id: Int): String =
        ScenesManager.instance.scenes.entries.find { it.key == id }?.value?.cacheInfo?.path ?: ""

    /**
     * Does nothing by default; subclasses may override it.
     */
    open fun setListener(listener: (() -> Unit)?) {

    }

    /**
     * On Android R or later, a persisted URI permission answers true at once; otherwise access is
     * requested for cacheInfo.path. On older versions the request is made only when context is a
     * FragmentActivity, and otherwise the callback is never called.
     */
    fun ensurePermission(context: Context, callback: (Boolean) -> Unit) {
        if (isAndroidROrLater()) {
            if (hasPersistedUriPermission(context)) {
                callback(true)
            } else {
                requestUriPermission(context, cacheInfo.path, callback)
            }
        } else {
            val activity = context as? FragmentActivity
            activity?.let { PermissionRequester.requestPermission(it, callback) }
        }
    }

    /**
     * Returns true in every branch, even when permission is denied or still pending, since
     * startLanding may run later from the callback.
     */
    open fun startLandingFlow(context: Context): Boolean {
        if (needsPermission()) {
            ensurePermission(context) { granted ->
                if (granted) {
                    startLanding(context)
                }
            }
        } else {
            startLanding(context)
        }
        return true
    }

    /**
     * Style 7 shows LandingHeaderFragment only when ScenesManager reports all scenes, and
     * CleanHeaderFragment otherwise; ordinals without a branch show nothing.
     */
    open fun showStyledFragment(activity: FragmentActivity, parent: ViewGroup, style: ScenesLandingStyle) {
        val fragment = when (style.ordinal) {
            0 -> {
                DefaultHeaderFragment()
            }

            1 -> LandingHeaderFragment()

            2 -> {
                CleanHeaderFragment()
            }

            7 -> {
                if (ScenesManager.instance.hasAllScenes()) {
                    LandingHeaderFragment()
                } else {
                    CleanHeaderFragment()
                }
            }

            else -> {
                null
            }
        }
        fragment?.let {
            FragmentHelper.show(activity.supportFragmentManager, it, parent.id, "")
        }
    }

    /**
     * The callback is set before the fragment is shown, so it is in place before the fragment is
     * attached.
     */
    open fun showWithCallback(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) {
        ScenesDetailFragment().apply {
            loadingCallback = callback
            FragmentHelper.show(activity.supportFragmentManager, this, parent.id, "")
        }
    }

    /**
     * When min is at most 10485760 bytes, e.g. 5000000, the size text is a random value from 10.0
     * to 15.9 such as 12.3; larger values like 20971520 go through ByteSizeFormatter. A max of 10
     * or less is likewise replaced with a random 10 to 15.
     */
    open fun formatSizeRange(min: Long, max: Long): CharSequence {
        val sizeText = if (min <= 10 * 1024 * 1024L) {
            // 小于 10MB 时使用随机值
            SpanUtils.appendDecodedAndBuild(
                byteArrayOf(), 149,
                SpanUtils.builderOf("${IntRange(10, 15).random(Random)}.${IntRange(0, 9).random(Random)}")
            )
        } else {
            // 使用自定义的ByteSize格式化方法
            val formatter = ByteSizeFormatter
            formatter.formatValue(min) + formatter.formatUnit(min)
        }

        val sizeBuilder = StringBuilder()
        SpanUtils.appendDecoded(byteArrayOf(), 246, sizeBuilder, sizeText)
        // Only the sizeText part of the built string is highlighted, with 22 as the highlight
        // argument.
        val sizeHighlight = HighlightUtils.highlight(SpanUtils.appendDecodedAndBuild(byteArrayOf(), 58, sizeBuilder), arrayOf(sizeText), 22)

        val time = (if (max <= 10L) {
            IntRange(10, 15).random(Random).toLong()
        } else {
            max
        })

        val timeBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 45)).append(time)

        val timeHighlight = HighlightUtils.highlight(SpanUtils.appendDecodedAndBuild(byteArrayOf(), 76, timeBuilder), arrayOf("$time"), 22)

        val results = ArrayList<CharSequence>()
        // results is always empty here, so both lines are added, and the shuffle then returns one
        // of the two at random.
        if (results.isEmpty()) {
            results.add(sizeHighlight)
            results.add(timeHighlight)
        }
        return CoroutineUtils.shuffle(results).take(1)[0]
    }

}
