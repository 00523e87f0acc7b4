/*
 * A landing scene that never attaches a fragment: showing it runs the cacheInfo callback and
 * closes the activity. It supplies a SceneItem carrying the constructor's completion, a RecordSpec
 * with two adjacent ranges, and a SearchQuery over taskItems. That list is filled on the first
 * createExtraInfo call and reused after.
 */
package app.scenes.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.scenes.DrawableRes
import app.scene.model.IntPair
import app.scene.model.NamedAction
import app.scene.model.RecordSpec
import app.scene.model.SceneItem
import app.scene.model.SearchQuery
import app.scenes.landing.ScenesLandingBase
import com.guard.strings.codec.core.StringCipher
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.scene.util.CoroutineUtils
import strings.codec.TextCipher

class WechatCacheCleanScenes(
    private val completion: () -> Unit
) : ScenesLandingBase() {
    /**
     * 准备任务列表
     */
    val taskItems = mutableListOf<NamedAction>()


    override fun showFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The safe call skips the callback when it is null, and the activity is finished either
        // way.
        cacheInfo.callback?.invoke()
        activity.finish()
    }


    override fun createCacheInfo(): SceneItem {
        // The completion lambda is handed over as the final argument.
        return SceneItem(
            100,
            StringCipher.decode(byteArrayOf(), 127),
            StringCipher.decode(byteArrayOf(), 60),
            TextCipher.decode(byteArrayOf(), 88),
            TextCipher.decode(byteArrayOf(), 103),
            TextCipher.decode(byteArrayOf(), 110),
            TextCipher.decode(byteArrayOf(), 165),
            TextCipher.decode(byteArrayOf(), 133),
            "",
            completion
        )
    }


    override fun createConfig(): RecordSpec {
        // The two ranges meet at 60: the first covers 0 to 60 and the second 60 to 114, spans of
        // 60 and 54.
        return RecordSpec(
            "",
            TextCipher.decode(byteArrayOf(), 200),
            null,
            IntPair(0, 60),
            IntPair(60, 114)
        )
    }

    override fun createExtraInfo(): SearchQuery {
        // The guard keeps later calls from appending three more steps, so the list stays at three
        // entries.
        if (taskItems.isEmpty()) {
            taskItems.add(NamedAction(StringCipher.decode(byteArrayOf(), 90)) {
                // Each step suspends 700 ms and reports true, about 2100 ms for all three run one
                // after another.
                CoroutineUtils.delay(700)
                true
            })
            taskItems.add(NamedAction(TextCipher.decode(byteArrayOf(), 46)) {
                CoroutineUtils.delay(700)
                true
            })
            taskItems.add(NamedAction(TextCipher.decode(byteArrayOf(), 29)) {
                CoroutineUtils.delay(700)
                true
            })
        }
        return SearchQuery(
            TextCipher.decode(byteArrayOf(), 42),
            "",
            taskItems
        )
    }

    override fun getWarningIcon(): Int {
        return DrawableRes.ic_wechat_function
    }

    /**
     * Returns true in every case.
     */
    fun isEnabled(): Boolean {
        return true
    }

}
