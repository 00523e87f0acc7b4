/*
 * Shows a cleaning report panel for the scene held by the activity-scoped JunkViewModel.
 * setupViews parses the scene's type into a size and stores it in the fragment-scoped reportState.
 * It also keeps a larger stored figure in PrefsStore and binds a tip text to
 * reportState.valueHolder. observeData reads that size back to fill in the title, junk, memory,
 * three cache lines and a banded score. When ScenesManager reports, it also wires a recommend
 * button and attaches a guide animation, which onDestroyView detaches.
 */
package app.landing.header

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.framework.core.component.AppComponentHolder as ComponentHolder
import app.util.file.size.format.readable.ByteSizeFormatter as CacheStore
import app.base.lib.common.storage.prefs.PrefsStore
import app.guide.helper.GuideAnimation
import app.debug.AppLogger
import app.scenes.R
import app.scenes.binding.ReportBinding
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory as JunkViewModelFactory
import app.text.codec.string.impl.StringDecoder
import app.text.format.helper.TextAppender
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import oO00ooOO.oo00o0o0.o0000

/**
 * 1,048,576 bytes; every band edge of the score in observeData is a multiple of this.
 */
private const val MEGABYTE = 1024 * 1024L

/**
 * Function：清理面板
 *
 */
class LandingReportFragment : BaseBindingFragment<ReportBinding, BaseViewModel>() {

    /**
     * Created on first use, including in onDestroyView if activateGuide never ran.
     */
    private val headerManager by lazy {
        GuideAnimation()
    }
    /**
     * Scoped to this fragment, unlike viewModel, which createViewModel scopes to the activity.
     */
    val reportState by lazy {
        ViewModelProvider(this).get(CacheTimeFormatter::class.java)
    }
    /**
     * Last guide view returned by headerManager; null until activateGuide adds one.
     */
    var headerView: View? = null

    override fun getLayoutId2(): Int = R.layout.scenes_fragment_landing_header_report

    /**
     * Uses the activity as owner, so the same JunkViewModel is shared with the host activity and
     * its other fragments.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun setupViews() {
        // The type is turned into a string and parsed, so a non-numeric type throws
        // NumberFormatException here.
        val sceneId = java.lang.Long.valueOf((viewModel as JunkViewModel).sceneCacheInfo().type.toString())
        val reportState = this.reportState //数据缓存的状态
        reportState.unitMillis = sceneId//扫描出的垃圾的大小
        val longCacheSize =
            PrefsStore.getLong(o0000.ooOoO0oo(byteArrayOf(), 23), 0L)
        //最大缓存
        val max = if (longCacheSize <= sceneId) {
            // Taken when the stored value is not above the scan size: the scan size is written
            // back and shown. For example, the default 0 and an 80 MB scan show 80 MB; otherwise
            // the stored value is shown.
            PrefsStore.putLong(o0000.ooOoO0oo(byteArrayOf(), 140), sceneId)
            sceneId
        } else {
            longCacheSize
        }
        // The value is set before the observer is added, and the observer formats whatever
        // valueHolder holds.
        reportState.valueHolder.value = max
        //数据变化 关于缓存的文案
        reportState.valueHolder.observe(this, Observer {
            // Value and unit come from separate CacheStore calls and are joined with fixed text
            // around them.
            val value = CacheStore.formatValue(it)
            val unit = CacheStore.formatUnit(it)
            val tvTip = binding.tvTip
            tvTip.text = TextAppender.newBuilder(byteArrayOf(), 237, tvTip)
                .append(o0000.ooOoO0oo(byteArrayOf(), 177))
                .append(value)
                .append(unit)
                .append(o0000.ooOoO0oo(byteArrayOf(), 68))
                .toString()
        })
    }

    override fun observeData() {
        AppLogger.logWarning(o0000.ooOoO0oo(byteArrayOf(), 119))
        // Keeps the scene title with extra text appended unless it equals one decoded string, in
        // which case a fixed decoded string replaces it.
        val sceneTitle = (viewModel as JunkViewModel).sceneCacheInfo().title.let {
            if (StringDecoder.decode(byteArrayOf(), 127) != it) {
                TextAppender.finishWith(byteArrayOf(), 22, StringBuilder().append(it.toString()))
            } else {
                StringDecoder.decode(byteArrayOf(), 38)
            }
        }
        binding.tvTitle.text = sceneTitle
        //垃圾
        val unitMillis = reportState.unitMillis
        // Uses the size stored by setupViews in reportState.unitMillis.
        val value = CacheStore.formatValue(unitMillis)
        val unit = CacheStore.formatUnit(unitMillis)
        binding.tvTrash.text = buildString {
            append(value)
            append(unit)
            append(o0000.ooOoO0oo(byteArrayOf(), 72))
        }
        //内存
        val memorySize = (unitMillis / (Math.random() + 4)).roundToLong()
        // Math.random() is in [0, 1), so the divisor is in [4, 5) and the figure lies between a
        // fifth and a quarter of the size; 100 MB gives just over 20 MB up to 25 MB.
        val memoryValue = CacheStore.formatValue(memorySize)
        val memoryUnit = CacheStore.formatUnit(memorySize)
        binding.tvMemory.text = buildString {
            append(memoryValue)
            append(memoryUnit)
            append(StringDecoder.decode(byteArrayOf(), 248))
        }
        // All three lines pass reportState's own fields through its formatElapsed.
        val midCacheSize = reportState.formatElapsed(reportState.midCacheSize)
        val maxCacheSize = reportState.formatElapsed(reportState.maxCacheSize)
        val minCacheSize = reportState.formatElapsed(reportState.minCacheSize)
        val tvCache3 = binding.tvCache3
        tvCache3.text = TextAppender.newTextBuilder(byteArrayOf(), 26, tvCache3)
            .append(o0000.ooOoO0oo(byteArrayOf(), 22))
            .append(midCacheSize)
            .toString()
        val tvCache2 = binding.tvCache2
        tvCache2.text = TextAppender.newBuilder(byteArrayOf(), 152, tvCache2)
            .append(o0000.ooOoO0oo(byteArrayOf(), 52))
            .append(maxCacheSize)
            .toString()
        val tvCache1 = binding.tvCache1
        tvCache1.text = TextAppender.newTextBuilder(byteArrayOf(), 24, tvCache1)
            .append(StringDecoder.decode(byteArrayOf(), 141))
            .append(minCacheSize)
            .toString()

        //手机健康值 根据unitMillis计算
        val batteryScore = when (reportState.unitMillis) {
            in 0..8L * MEGABYTE -> {
                // Each band is linear and starts where the last ended. For example, 0 to 8 MB maps
                // to 0 to 10, and 16 MB in the next band gives (8/8)/3*10+10 ≈ 13. The edges at
                // 32, 80, 160, 400, 800, 1600 and 4000 MB give 20, 30, 40, 50, 70, 85 and 98.
                reportState.unitMillis.toFloat().div(8 * MEGABYTE).times(10).plus(0).roundToInt().toString()
            }
            in (8 * MEGABYTE + 1)..(32 * MEGABYTE) -> {
                (reportState.unitMillis - 8 * MEGABYTE).toFloat().div(8 * MEGABYTE).div(3).times(10).plus(10)
                    .roundToInt().toString()
            }
            in (32 * MEGABYTE + 1)..(80 * MEGABYTE) -> {
                (reportState.unitMillis - 32 * MEGABYTE).toFloat().div(8 * MEGABYTE).div(6).times(10).plus(20)
                    .roundToInt().toString()
            }
            in (80 * MEGABYTE + 1)..(160 * MEGABYTE) -> {
                (reportState.unitMillis - 80 * MEGABYTE).toFloat().div(8 * MEGABYTE).div(10).times(10).plus(30)
                    .roundToInt().toString()
            }
            in (160 * MEGABYTE + 1)..(400 * MEGABYTE) -> {
                (reportState.unitMillis - 160 * MEGABYTE).toFloat().div(8 * MEGABYTE).div(30).times(10).plus(40)
                    .roundToInt().toString()
            }
            in (400 * MEGABYTE + 1)..(800 * MEGABYTE) -> {
                (reportState.unitMillis - 400 * MEGABYTE).toFloat().div(8 * MEGABYTE).div(25).times(10).plus(50)
                    .roundToInt().toString()
            }
            in (800 * MEGABYTE + 1)..(1600 * MEGABYTE) -> {
                (reportState.unitMillis - 800 * MEGABYTE).toFloat().div(8 * MEGABYTE).div(100).times(15).plus(70)
                    .roundToInt().toString()
            }
            in (1600 * MEGABYTE + 1)..(4000 * MEGABYTE) -> {
                (reportState.unitMillis - 1600 * MEGABYTE).toFloat().div(8 * MEGABYTE).div(300).times(13).plus(85)
                    .roundToInt().toString()
            }
            else -> {
                // Reached for negative sizes and for anything above 4000 MB.
                o0000.ooOoO0oo(byteArrayOf(), 34)
            }
        }

        val tvScore = binding.tvScore
        val scoreBuilder = TextAppender.newBuilder(byteArrayOf(), 3, tvScore)
        TextAppender.appendWith(byteArrayOf(), 207, scoreBuilder, batteryScore)
        tvScore.text = scoreBuilder.append(StringDecoder.decode(byteArrayOf(), 195)).toString()
        // Without a report the recommend block keeps its layout visibility and no guide is
        // attached.
        if (ScenesManager.instance.hasReport) {
            binding.clRecommend.visibility = View.VISIBLE
            val adSceneIds = (viewModel as JunkViewModel).scene.pendingIds
            // Null when pendingIds is null, which leaves the button text null and passes a null id
            // to the listener.
            val adId = adSceneIds?.get(0)
            val adIdTitle = adId?.let { (viewModel as JunkViewModel).scene.findNameById(it) }

            binding.btnRecommend1.text = adIdTitle
            binding.btnRecommend1.setOnClickListener(SceneClickListener(this, adId))
            activateGuide()
        }
    }

    /**
     * 激活引导
     */
    fun activateGuide() {
        binding.btnRecommend1.apply {
            // Places the guide only once the button has a settled layout; otherwise it waits for a
            // layout change.
            if (isLaidOut && !isLayoutRequested) {
                // Removes any earlier guide first so repeated calls do not stack views.
                headerManager.removeFromParent(headerView)
                val appResources = ComponentHolder.baseAppComponent.context().resources
                // The offset scales -30 by display density, then adds 0.5 and truncates toward
                // zero.
                headerView =
                    headerManager.addAnimationView(
                        binding.clRecommend,
                        binding.clReport,
                        20,
                        (TextAppender.displayMetricsOf(byteArrayOf(), 155, appResources).density * -30.0f + 0.5f).toInt(),
                        100.0f
                    )
            } else {
                // The listener gets the fragment, not the button.
                addOnLayoutChangeListener(LayoutChangeListener(this@LandingReportFragment))
            }
        }
    }

    fun onPageVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the guide view that activateGuide last added.
        headerManager.removeFromParent(headerView)
    }

}
