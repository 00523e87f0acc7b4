/*
 * Resolves a feed id into a Fragment for a tab container and reports the outcome as a LoadResult
 * whose code is 0 on success and 1 on failure. loadDataSync looks the feed up, picks a Flowable by
 * feed type, and then suspends on its first item. Every refusal along the way becomes an error
 * Flowable rather than an early return, so the single try block at the end turns each one into a
 * code-1 result.
 */
package app.ui.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.content.feed.core.ShowLimiter
import com.content.feed.core.config.VideoConfig
import com.content.feed.page.data.repo.FeedRepository
import com.content.feed.page.loader.FragmentResultMapper
import com.content.feed.page.loader.KuaiShouFragmentHelper
import com.content.feed.page.loader.KuaiShouFragmentMapper
import com.content.feed.page.loader.VideoFragmentLoader
import app.download.model.ApiResult as LoadResult
import app.framework.core.component.AppComponentHolder as AppComponents
import app.frame.core.component.base.activity.AppComponentHolder as BaseActivity
import app.support.log.file.core.output.FileLogger as Logger
import com.framework.lib.limit.info.LimitInfo
import com.secure.text.codec.util.TextCipher
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import core.crypto.StringCipher
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.reactive.awaitFirstOrNull
import io.reactivex.rxjava3.internal.operators.flowable.FlowableError
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Flowable

class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 142)
        }
    }

    /**
     * The caller must be in a coroutine, since the Flowable is awaited with awaitFirstOrNull. Only
     * the missing-feed case returns before a Flowable is built.
     */
    suspend fun loadDataSync(activity: FragmentActivity, id: String): LoadResult<Fragment> {
        val feedInfo = FeedRepository.findById(id)
            ?: return LoadResult(1, StringCipher.decode(byteArrayOf(), 204))
        val type = feedInfo.type
        val hashCode = type.hashCode()
        // The feed type is matched by hash first, then by value
        val flowable: Flowable<Fragment> =
            if (hashCode == 52 && type == StringCipher.decode(byteArrayOf(), 103)) {
                // When video is disabled, no loader is created and the result becomes code 1
                // through the catch block.
                if (VideoConfig.isVideoDisabled()) {
                    FlowableError(Functions.justSupplier(IllegalStateException(TextCipher.decode(byteArrayOf(), 65))))
                } else {
                    VideoFragmentLoader(feedInfo, activity, true, false).load()
                }
            } else if (hashCode == 51 && type == TextCipher.decode(byteArrayOf(), 194)) {
                // The cast target is the imported alias BaseActivity. Any other activity type gets
                // the error Flowable built in the matching else branch.
                if (activity is BaseActivity) {
                    val helper = KuaiShouFragmentHelper(activity, feedInfo)
                    val feedItem = helper.feedItem
                    // The counter is declared once outside the branches because only one of the
                    // two decoding branches below ever runs per call.
                    var i = 29
                    if (feedItem == null) {
                        Logger.log(StringCipher.decode(byteArrayOf(), 78))
                        // Decodes an inline-encrypted message
                        val bytes = byteArrayOf()
                        // The walk runs from index 29 down to 1, so each byte is combined with its
                        // predecessor before that predecessor is itself changed. Byte 0 is handled
                        // last with its own fixed key.
                        while (i >= 1) {
                            val b = bytes[i]
                            val prev = i - 1
                            bytes[i] = (b.toInt() xor bytes[prev].toInt()).toByte()
                            i = prev
                        }
                        bytes[0] = (168.toByte().toInt() xor bytes[0].toInt()).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        FlowableError(Functions.justSupplier(NullPointerException(message)))
                    } else if (feedItem.type != StringCipher.decode(byteArrayOf(), 160)) {
                        Logger.log(StringCipher.decode(byteArrayOf(), 238) + feedItem.type)
                        // Decodes an inline-encrypted message
                        val bytes = byteArrayOf()
                        while (i >= 1) {
                            val b = bytes[i]
                            val prev = i - 1
                            bytes[i] = (b.toInt() xor bytes[prev].toInt()).toByte()
                            i = prev
                        }
                        bytes[0] = (168.toByte().toInt() xor bytes[0].toInt()).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        FlowableError(Functions.justSupplier(IllegalStateException(message)))
                    } else {
                        val component = AppComponents.baseAppComponent
                        // The limits are checked in a fixed order: daily, then interval, then
                        // count. The first one that trips is the only one recorded with argument 4
                        // and logged, so a single load never records more than one limit.
                        if (ShowLimiter.isDailyLimited(component.application())) {
                            ShowLimiter.recordDailyLimited(4)
                            Logger.log(StringCipher.decode(byteArrayOf(), 25) + LimitInfo.dailyLimitInfo())
                            FlowableError(Functions.justSupplier(IllegalStateException(LimitInfo.limitMessage())))
                        } else if (ShowLimiter.isIntervalLimited()) {
                            ShowLimiter.recordIntervalLimited(4)
                            Logger.log(TextCipher.decode(byteArrayOf(), 207) + LimitInfo.intervalLimitInfo())
                            FlowableError(Functions.justSupplier(IllegalStateException(LimitInfo.limitMessage())))
                        } else if (ShowLimiter.isCountLimited()) {
                            ShowLimiter.recordCountLimited(4)
                            Logger.log(StringCipher.decode(byteArrayOf(), 249) + LimitInfo.countLimitInfo())
                            FlowableError(Functions.justSupplier(IllegalStateException(LimitInfo.limitMessage())))
                        } else {
                            // navigation() called with no context returns the object registered at
                            // that route. A missing route or an object of another class gives null
                            // through the safe cast.
                            val navigation = ARouter.getInstance()
                                .build(StringCipher.decode(byteArrayOf(), 214))
                                .navigation()
                            val video = navigation as? KuaiShouVideo
                            if (video == null) {
                                FlowableError(Functions.justSupplier(IllegalStateException(TextCipher.decode(byteArrayOf(), 203))))
                            } else {
                                // The feed item is emitted on the helper dispatcher's scheduler
                                // and then passed through both mappers in sequence to produce the
                                // Fragment.
                                Flowable.just(feedItem)
                                    .subscribeOn(helper.dispatcher.scheduler())
                                    .map(KuaiShouFragmentMapper(helper, video))
                                    .map(FragmentResultMapper)
                            }
                        }
                    }
                } else {
                    FlowableError(Functions.justSupplier(IllegalStateException(TextCipher.decode(byteArrayOf(), 1))))
                }
            } else {
                FlowableError(Functions.justSupplier(IllegalStateException(TextCipher.decode(byteArrayOf(), 28))))
            }
        // If the Flowable emits an error, awaitFirstOrNull throws it and the catch block handles
        // it. If it completes with no item, the result is null, which takes the code-1 branch
        // below.
        return try {
            val fragment = flowable.awaitFirstOrNull()
            if (fragment != null) {
                LoadResult(0, TextCipher.decode(byteArrayOf(), 42), fragment)
            } else {
                LoadResult(
                    1,
                    StringCipher.decode(byteArrayOf(45, -89, 7, -17, 82, -17, 10, -82, 31, -9, 67, -26), 200)
                )
            }
        } catch (e: Throwable) {
            // The exception's own message is not carried into the result. The returned message
            // always comes from the decoded constant.
            e.printStackTrace()
            LoadResult(1, StringCipher.decode(byteArrayOf(), 167))
        }
    }
}
