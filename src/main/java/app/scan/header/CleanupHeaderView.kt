/*
 * Renders a cleanup screen header whose toolbar, animation and summary text follow the state
 * carried by each MediaPage. bindData branches on the page's count: 100 or 101 starts a looping
 * Lottie animation, 102 hands the page to a coroutine, and 105 picks a result layout from the
 * clean strategy. bindSummary writes one of three randomly chosen spanned summaries for a scanned
 * group. showCleanedState fills the finished state and calls onEmpty when little was cleaned.
 * lastType and lastSize carry the previous page's count and group offset between calls, and
 * createView must run before any bind method because it sets binding.
 */
package app.scan.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding

import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer

import kotlin.random.Random

import app.common.core.ui.view.util.BackgroundResUtils
import app.util.file.size.format.readable.ByteSizeFormatter
import app.guard.strings.codec.core.impl.StringDecoder
import app.scan.cleanup.R
import app.scan.cleanup.databinding.CleanupHeaderBinding
import app.download.model.MediaGroup
import app.download.model.MediaPage
import app.fragment.util.ScopeHelper
import app.net.model.UrlComponents
import app.clean.util.StorageUtils as SpanUtils
import androidx.databinding.DataBindingUtil as BindingUtils
import lib.strings.StringCodec

class CleanupHeaderView(
    context: Context,
    val headerType: Int,
    private val onEmpty: () -> Unit
) : BaseViewContainer<MediaPage>(context) {

    /** 上次展示状态 */
    private var lastType = 0
    /** 上次的扫描大小 */
    private var lastSize = 0L
    /**
     * Set only in createView; reading it in bindData or bindSummary before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupHeaderBinding
    /** Lottie 动画的图片目录与动画文件 */
    var animationInfo: UrlComponents? = null

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        attachRootView(view)
        // The view is inflated without a parent, attached as root, then bound; the cast with !!
        // throws if the layout yields no CleanupHeaderBinding.
        val viewBinding: ViewDataBinding? = BindingUtils.bind(rootView)
        binding = (viewBinding!! as CleanupHeaderBinding).apply {
            toolbarLayout.headerBackground.setBackgroundResource(android.R.color.transparent)
            // The listener is added only here, and it removes all listeners when the animation
            // ends or is cancelled, so later plays run without it.
            animationView.addAnimatorListener(AnimationStopListener(animationView))
        }
        return rootView
    }

    fun bindSummary(group: MediaGroup) {
        // Sums the sizes of each track's inner track list and counts null lists as zero; for
        // example, inner sizes 3, null and 2 give 5.
        val scanTrackCount = group.tracks?.map { it.tracks?.size ?: 0 }?.fold(0L) { total, next -> total + next } ?: 0L
        val size = group.offset
        // The range excludes 4, so random is 1, 2 or 3, and each value chooses one text branch
        // below.
        val random = (1 until 4).random(Random.Default)
        binding.summaryText.text = SpannableStringBuilder().apply {
            when (random) {
                1 -> {
                    TxUiHelper.appendScanSize(this, size)
                }
                2 -> {
                    // 以 20 MB 为单位计数
                    val units = size / 20971520L
                    // Sizes under one unit fall back to the same text as branch 1; for example, 50
                    // MB gives units 2 and the longer spanned text, while 10 MB gives 0.
                    if (units < 1L) {
                        TxUiHelper.appendScanSize(this, size)
                    } else {
                        append(StringDecoder.decode(byteArrayOf(), 35))
                            .append(SpanUtils.buildColoredText(
                                ByteSizeFormatter.formatValue(size) + ByteSizeFormatter.formatUnit(size),
                                Color.parseColor(StringCodec.decode(byteArrayOf(), 110))))
                            .append(SpanUtils.buildColoredText(StringDecoder.decode(byteArrayOf(), 156),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 94))))
                            .append(StringDecoder.decode(byteArrayOf(), 61))
                            .append(SpanUtils.buildColoredText(StringDecoder.decode(byteArrayOf(), 197),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 14))))
                            .append(SpanUtils.buildColoredText(units.toString(),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 53))))
                            .append(SpanUtils.buildColoredText(StringCodec.decode(byteArrayOf(), 67),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 236))))
                    }
                }
                3 -> {
                    append(StringCodec.decode(byteArrayOf(), 73))
                        .append(SpanUtils.buildColoredText(scanTrackCount.toString(),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 154))))
                        .append(SpanUtils.buildColoredText(StringDecoder.decode(byteArrayOf(), 127),
                            Color.parseColor(StringCodec.decode(byteArrayOf(), 71))))
                        .append(StringDecoder.decode(byteArrayOf(), 154))
                        .append(SpanUtils.buildColoredText(StringDecoder.decode(byteArrayOf(), 137),
                            Color.parseColor(StringCodec.decode(byteArrayOf(), 204))))
                        .append(SpanUtils.buildColoredText(SpanUtils.getStorageUsage().toString(),
                            Color.parseColor(StringCodec.decode(byteArrayOf(), 95))))
                }
            }
        }
    }

    override fun bindData(context: Context, data: MediaPage) {
        val toolbar = binding.toolbarLayout.toolbar
        when(headerType) {
            2 -> toolbar.title = StringDecoder.decode(byteArrayOf(), 152)
            4 -> toolbar.title = StringCodec.decode(byteArrayOf(), 231)
        }
        toolbar.setNavigationOnClickListener(CloseActivityListener(this, context))
        // count serves as the state code that the branches below match; any other value only
        // updates the stored state.
        val curType = data.count
        when (curType) {
            105 ->  {
                val scanResult = data.group
                val cleanedSize = scanResult?.offset ?: 0L
                // lastSize still holds the previous page's offset here, because it is only
                // overwritten at the end of this method.
                val cleanSpace = lastSize - cleanedSize
                var videoSize = 0L
                // When several tracks have type 1, the last one's duration wins; with none,
                // videoSize stays 0.
                scanResult?.tracks?.forEach {
                    if (it.type == 1) {
                        videoSize = it.duration
                    }
                }
                // Matches on ordinal, so the order of the strategy constants decides which branch
                // runs; an ordinal above 2 leaves the header unchanged.
                when (TxUiHelper.getCleanStrategy(videoSize).ordinal) {
                    0 -> {
                        showCleanedState(cleanedSize)
                    }
                    1 -> {
                        val red = BackgroundResUtils.getBackgroundRes(this.context)
                        binding.iconBackground.setBackgroundResource(red)
                        binding.summaryText.text = TxUiHelper.buildCleanResult(cleanSpace, cleanedSize)
                        binding.detailText.text = StringDecoder.decode(byteArrayOf(), 122)
                    }
                    2 -> {
                        binding.iconBackground.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        binding.summaryText.text = TxUiHelper.buildCleanResult(cleanSpace, cleanedSize)
                        binding.detailText.text = StringDecoder.decode(byteArrayOf(), 185)
                    }
                }
            }
            100, 101 -> {
                // Skips the restart when the previous page was 101, so repeated 101 pages leave a
                // running animation alone, while 100 after 100 restarts it.
                if (lastType != 101) with(binding.animationView) {
                    setRepeatCount(ValueAnimator.INFINITE)
                    setRepeatMode(ValueAnimator.RESTART)
                    // protocol and host of animationInfo supply the assets folder and the
                    // animation file; when animationInfo is null, null is passed to both.
                    setImageAssetsFolder(animationInfo?.protocol)
                    setAnimation(animationInfo?.host)
                    playAnimation()
                    binding.summaryText.text = StringDecoder.decode(byteArrayOf(), 145)
                    binding.detailText.visibility = View.GONE
                }
            }
            102 -> ScopeHelper.launch(ScanHeaderUpdateCoroutine(this@CleanupHeaderView, data))
        }
        // Stored after the branches so that the next call compares against this page.
        lastType = data.count
        lastSize = data.group?.offset ?: 0L
    }

    fun showCleanedState(cleanedSize: Long) {
        binding.summaryText.text = StringDecoder.decode(byteArrayOf(), 199)
        binding.detailText.visibility = View.GONE
        // onEmpty fires only when cleanedSize is below 1024000; for example, 500000 triggers it
        // and 2000000 does not.
        if (cleanedSize < 1024000L) onEmpty()
    }

    /** 动画结束或取消时通知动画视图 */
    class AnimationStopListener(val animationView: LottieAnimationView) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Removes every listener on the view, this one included, so it reacts at most once.
            animationView.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.removeAllAnimatorListeners()
        }
    }
}
